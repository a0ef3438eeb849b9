package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import health.hms.data.Patient

/** One visit of a patient's history: DatabaseQuery kind 5 reads these rows. */
typealias EncounterSummary = VisitRow

val VisitRow.id: String get() = encounterId

// The names PatientDetail.kt reads on a patient, over the record's own fields.
val Patient.name: String get() = fullName
val Patient.age: Int get() = ageValue
val Patient.sex: String get() = gender
val Patient.phone: String? get() = mobile
val Patient.conditions: String? get() = chronicConditions

/** The patient record keeps no address, so none is shown. */
val Patient.address: String? get() = null

/**
 * Edits a patient's details in the given dialog (PatientEditContent, kind 0 the surface): full name,
 * age and its unit, gender, mobile, allergies, known case of. Save hands the edited patient to
 * onSave; Delete patient asks first and then calls onDelete.
 */
@Composable
fun EditPatientDialog(
    patient: Patient,
    onDismiss: () -> Unit,
    onDelete: () -> Unit,
    onSave: (Patient) -> Unit,
) {
    val name = remember { States.mutableOf(patient.fullName) }
    val age = remember { States.mutableOf(patient.ageValue.toString()) }
    val ageUnit = remember { States.mutableOf(patient.ageUnit) }
    val gender = remember { States.mutableOf(patient.gender) }
    val mobile = remember { States.mutableOf(patient.mobile ?: "") }
    val allergies = remember { States.mutableOf(patient.allergies ?: "") }
    val knownCase = remember { States.mutableOf(patient.chronicConditions ?: "") }
    val confirmDelete = remember { States.mutableOf(false) }
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        val delete = co0 { onDelete() }
        val cancel = co0 { onDismiss() }
        val submit = object : no0 { override fun invoke(p: Any?): Any? = onSave(p as Patient) }
        PatientEditContent(delete, name, age, ageUnit, gender, mobile, allergies, knownCase, cancel, submit, patient, confirmDelete, 0)
            .invoke(currentComposer, 0)
    }
    if (confirmDelete.value == true) {
        AlertDialog(
            onDismissRequest = { confirmDelete.value = false },
            confirmButton = { TextButton(onClick = { confirmDelete.value = false; onDelete() }) { Text("Delete") } },
            dismissButton = { TextButton(onClick = { confirmDelete.value = false }) { Text("Keep") } },
            title = { Text("Delete ${patient.fullName}?") },
        )
    }
}

