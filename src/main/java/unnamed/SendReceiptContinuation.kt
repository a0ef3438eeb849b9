/*
 * Records a receipt for the patient and issues a numbered receipt document. It then renders the
 * document to a file and opens a share chooser for it. Cancellation is passed on, and any other
 * failure sets the error state instead.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import health.hms.data.Patient
import kotlin.coroutines.cancellation.CancellationException

/**
 * Records the receipt, issues its document, then hands the generated file to any app that can
 * share it. On failure the error message is shown instead.
 */
class SendReceiptContinuation(
    private val billing: HmsRepository,
    private val patientId: Patient,
    private val amountRupees: Long,
    private val context: Context,
    private val towards: MutableState<String>,
    private val purpose: MutableState<String>,
    private val input: MutableState<String>,
    private val error: MutableState<String?>
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        try {
            val settings = billing.loadSettings()
            billing.recordReceipt(patientId.id, amountRupees, towards.value)
            val patient = patientId.id
            val name = patientId.name
            // The amount is stored in paisa, so 250 rupees becomes 25000. A blank purpose becomes
            // "Consultation" and is encoded together with the towards value.
            val number = billing.issueDocument(type = "RECEIPT", patientId = patient, patientName = name, purpose = encodeTowardsMode(purpose.value.trim().ifBlank { "Consultation" }, towards.value), amountPaisa = amountRupees * 100).number
            val patients = billing.fetchAll()
            // Trims purpose and applies the same default, so the rendered receipt shows the
            // purpose that was recorded.
            val document = ReceiptRenderer(settings = settings, patients = patients, receiptNumber = number, patient = patientId, purpose = purpose.value.trim().ifBlank { "Consultation" }, towards = towards.value, amount = amountRupees)
            val file = CertificateFileProvider.writeFile(context, number, document)
            context.startActivity(Intent.createChooser(PrescriptionPdfWriter.createShareIntent(context, file), "Send receipt"))
            // Cleared only once the chooser has started. After a failure the input is kept.
            input.value = ""
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine is not reported as a receipt error.
            throw e
        } catch (e: Throwable) {
            // Falls back to a fixed message when the exception has none.
            error.value = e.message ?: "Could not generate the receipt."
        }
    }
}
