/*
 * Admits one patient to one bed through the repository, sending the trimmed reason and notes texts
 * as the daily plan and history, then either puts an error message into errorState or runs the
 * onAdmitted callback.
 */
package unnamed

import health.hms.data.Bed
import health.hms.data.Patient
import kotlinx.coroutines.CoroutineScope

internal class BedAdmitAction(
    private val repository: HmsRepository,
    private val patient: Patient,
    private val bed: Bed,
    private val onAdmitted: ComposableAction,
    private val reasonState: ActionState,
    private val notesState: ActionState,
    private val errorState: ActionState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val admissionResult = repository.admitPatient(
            patientId = patient.id,
            bedId = bed.id,
            dailyPlan = (reasonState.value as String).trim(),
            historyText = (notesState.value as String).trim(),
        )
        // A null result means another admission took the bed first.
        if (admissionResult == null) {
            // onAdmitted is not run in this branch, so this message is the only outcome the caller
            // sees.
            errorState.value = "Bed ${bed.name} was just taken. Pick another."
        } else {
            onAdmitted()
        }
    }
}
