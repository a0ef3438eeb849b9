/*
 * Builds a certificate for one patient and offers it through the system share chooser. It loads
 * settings and records from the repository, issues a "CERTIFICATE" document, and exports content
 * built from those values, the patient, the three field values and the current date. Failures go
 * to errorField instead of the caller.
 */
package unnamed

import android.content.Context
import android.content.Intent
import health.hms.data.AppSettings
import health.hms.data.IssuedDocument
import health.hms.data.Patient
import java.util.Date
import kotlin.coroutines.cancellation.CancellationException

class CertificateSender(
    private val repository: HmsRepository,
    private val patient: Patient,
    private val context: Context,
    private val nameField: SettingsToken<String>,
    private val surnameField: SettingsToken<String>,
    private val dobField: SettingsToken<String>,
    private val errorField: SettingsToken<String?>,
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        // Any exception from loading, issuing, exporting or opening the chooser, other than
        // cancellation, is caught here and reported through errorField rather than thrown.
        val error = runCatching {
            val settings: AppSettings = repository.loadSettings()
            // surnameField is read as a count that falls back to 1 when it is not an integer, so
            // "abc" yields 1. A blank dobField becomes null.
            val description = describeCertificate(
                nameField.value.trim(),
                surnameField.value.toIntOrNull() ?: 1,
                dobField.value.trim().ifBlank { null },
            )
            val document: IssuedDocument = repository.issueDocument(
                "CERTIFICATE",
                patient.firstName,
                patient.lastName,
                description,
                null,
            )
            val records: List<*> = repository.loadRecords()
            val name = nameField.value.trim()
            // These re-read the same fields with the same defaults for the exported content.
            val count = surnameField.value.toIntOrNull() ?: 1
            val date = Date()
            val extra = dobField.value.trim().ifBlank { null }
            val fileName = document.fileName
            // If the issued document has no fileName, the export uses a name built from the
            // current epoch milliseconds.
            context.startActivity(
                Intent.createChooser(
                    shareIntentFor(
                        context,
                        DocumentExporter.export(
                            context,
                            fileName ?: "certificate-${System.currentTimeMillis()}",
                            CertificateContent(settings, records, patient, name, count, date, extra),
                        ),
                    ),
                    "Send certificate",
                )
            )
        }.exceptionOrNull()
        // Cancellation is rethrown so the surrounding coroutine still stops, instead of the
        // cancellation being shown to the user as an error.
        if (error is CancellationException) throw error
        if (error != null) {
            // An exception without a message falls back to a fixed text.
            errorField.value = error.message ?: "Could not generate the certificate."
        }
    }
}
