/*
 * Builds a Razorpay Checkout for a plan and opens it. startPayment first needs an activity and an
 * order fetched by plan code, then loads settings to prefill contact data and fills the checkout
 * options. es0 captures one of two click actions in a lambda that b() runs, one of them launching
 * startPayment.
 */
package unnamed

import android.app.Activity
import androidx.compose.runtime.MutableState
import com.razorpay.Checkout
import health.hms.data.Bed
import health.hms.data.Patient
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
    // Both early exits set an error and clear loading before returning.
    if (activity == null) {
        errorLiveData.value = "Could not open the payment screen."
        loadingLiveData.value = false
        return
    }

    // The return inside getOrElse leaves startPayment itself. A null error message falls back to a
    // generic one.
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
    // Keeps at most the first ten characters; for example "+919876543210" becomes "+919876543".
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
    // Each prefill key is added only when its value is non-blank. An empty prefill object is still
    // sent.
    email?.takeIf(String::isNotBlank)?.let { prefill.put("email", it) }
    phone.takeIf(String::isNotBlank)?.let { prefill.put("contact", it) }
    options.put("prefill", prefill)
    checkout.open(activity, options)
}

/**
 * es0, the click the given code builds in two forms: admit (AdmitPatientContent: runs BedAdmitAction
 * on the sheet's scope, "Bed X was just taken" into the message) and buying a plan (PlanScreen:
 * clears the screen's notices, marks it busy and starts the payment; the busy mark stays while
 * Checkout is open and the payment result reader, vu1, clears it).
 */
@Suppress("UNCHECKED_CAST")
class es0 private constructor(private val run: () -> Unit) : co0 {
    constructor(
        scope: j20, patient: cn1, bed: cn1, repository: fc2, onAdmitted: co0, diagnosis: cn1, doctor: cn1, message: cn1,
    ) : this({
        // The casts run when the click fires, inside the launched coroutine, so a mismatched type
        // fails there rather than at construction.
        scope.launch {
            BedAdmitAction(repository as HmsRepository, patient.value as Patient, bed.value as Bed, { onAdmitted.invoke() },
                diagnosis as ActionState, doctor as ActionState, message as ActionState)(this)
        }
    })

    constructor(
        scope: kotlinx.coroutines.CoroutineScope,
        busyState: MutableState<Any?>,
        noticeState: MutableState<Any?>,
        errorState: MutableState<Any?>,
        activity: Activity?,
        repository: HmsRepository,
        option: PlanOption,
        paymentNoteState: MutableState<Any?>,
    ) : this({
        // Busy is set and notices are cleared at once, before the coroutine starts, so the screen
        // reacts on the click itself.
        busyState.value = true
        noticeState.value = null
        errorState.value = null
        scope.launch {
            startPayment(
                activity, repository, option, errorState as MutableState<String?>,
                busyState as MutableState<Boolean>, paymentNoteState as MutableState<Boolean>,
            )
        }
    })

    /**
     * Runs whichever action the chosen constructor captured, then returns Unit.
     */
    override fun b(): Any? {
        run()
        return Unit
    }
}
