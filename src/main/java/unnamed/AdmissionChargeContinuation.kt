package unnamed

import androidx.compose.runtime.MutableState
import health.hms.data.Admission

/**
 * Posts a charge (method 0) or records a payment (any other method) for an admission, then
 * reloads the admission's total and clears the loading flag.
 */
class AdmissionChargeContinuation(
    private val billing: HmsRepository,
    private val admission: Admission,
    private val amountPaisa: Long,
    private val type: String,
    private val total: MutableState<Long?>,
    private val loading: MutableState<Boolean?>,
    private val method: Byte
) {
    suspend operator fun invoke() {
        when (method.toInt()) {
            // A blank type is posted as "Charge"; for a payment the same string is passed
            // unchanged as the payment method.
            0 -> { billing.postCharge(admission = admission, amountPaisa = amountPaisa, type = type.ifBlank { "Charge" }) }
            else -> { billing.recordPayment(admission = admission, amountPaisa = amountPaisa, method = type) }
        }
        // The total is reloaded only after the post or payment returns, so it includes the amount
        // just recorded.
        val admissionTotal = (runSuspendingQuery((billing.dao as BillingDaoImpl).database, true, false, DaoQuery(admission.id, 4)) as Number).toLong()
        // Read only for its initialisation side effect.
        dateTimeFormat
        // Reached only if posting and reloading succeed; an exception leaves both states
        // unchanged.
        total.value = admissionTotal
        loading.value = false
    }
}
