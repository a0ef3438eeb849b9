package unnamed

import android.app.Activity
import androidx.compose.runtime.MutableState
import com.razorpay.Checkout
import health.hms.sync.PlanOption
import org.json.JSONObject
import kotlinx.coroutines.launch

private suspend fun startPayment(
    currentActivity: Activity?,
    repository: HmsRepository,
    plan: PlanOption,
    errorLiveData: MutableState<String?>,
    loadingLiveData: MutableState<Boolean>,
    readyLiveData: MutableState<Boolean>,
) {
    val activity = currentActivity
    // Without an activity Checkout cannot open, so report the error and clear loading.
    if (activity == null) {
        errorLiveData.value = "Could not open the payment screen."
        loadingLiveData.value = false
        return
    }

    // On failure this returns from startPayment itself, falling back to a generic message when the
    // error has none.
    val order = repository.fetchRemoteRecord(plan.code).getOrElse { error ->
        errorLiveData.value = error.message ?: "Could not start the payment."
        loadingLiveData.value = false
        return
    }

    readyLiveData.value = order.testMode

    // Settings supply the Razorpay prefill.
    val settings = repository.loadSettings()
    repository.api.fetchCatalog()
    val hospitalName = settings.hospitalName
    val email = settings.email
    // Keeps at most the first ten characters of phones.
    val phone = settings.phones.take(10)

    val checkout = Checkout()
    checkout.setKeyID(order.keyId)
    val options = JSONObject()
    options.put("name", "Brightwell")
    options.put(
        "description",
        "${order.planName} · ${hospitalName.ifBlank { "your hospital" }}",
    )
    options.put("currency", order.currency)
    options.put("amount", order.amountPaise)
    options.put("order_id", order.orderId)
    options.put("theme", JSONObject().put("color", "#0E3B34"))
    options.put("retry", JSONObject().put("enabled", true).put("max_count", 2))
    val prefill = JSONObject()
    // A blank email or phone is left out, but prefill is still sent, possibly empty.
    email?.takeIf(String::isNotBlank)?.let { prefill.put("email", it) }
    phone.takeIf(String::isNotBlank)?.let { prefill.put("contact", it) }
    options.put("prefill", prefill)
    checkout.open(activity, options)
}

/**
 * The click on a plan that can be bought (PlanScreen): clears the screen's notices, marks it busy
 * and starts the payment. The busy mark stays while Checkout is open; the payment result reader
 * (vu1) clears it.
 */
@Suppress("UNCHECKED_CAST")
class es0(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val busyState: MutableState<Any?>,
    private val noticeState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val activity: Activity?,
    private val repository: HmsRepository,
    private val option: PlanOption,
    private val paymentNoteState: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        busyState.value = true
        noticeState.value = null
        errorState.value = null
        scope.launch {
            startPayment(
                activity, repository, option, errorState as MutableState<String?>,
                busyState as MutableState<Boolean>, paymentNoteState as MutableState<Boolean>,
            )
        }
    }
}
