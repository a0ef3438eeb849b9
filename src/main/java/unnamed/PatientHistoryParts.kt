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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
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
 * Edits a patient's details (the fields of PatientEditContent: full name, age and its unit, gender,
 * mobile, allergies, known case of). Save is offered only once a name is entered; Delete removes the
 * patient.
 */
@Composable
fun EditPatientDialog(
    patient: Patient,
    onDismiss: () -> Unit,
    onDelete: () -> Unit,
    onSave: (Patient) -> Unit,
) {
    val name = remember { mutableStateOf(patient.fullName) }
    val age = remember { mutableStateOf(patient.ageValue.toString()) }
    val ageUnit = remember { mutableStateOf(patient.ageUnit) }
    val gender = remember { mutableStateOf(patient.gender) }
    val mobile = remember { mutableStateOf(patient.mobile ?: "") }
    val allergies = remember { mutableStateOf(patient.allergies ?: "") }
    val knownCase = remember { mutableStateOf(patient.chronicConditions ?: "") }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                enabled = name.value.isNotBlank(),
                onClick = {
                    // Bit 0x100 keeps the status; an age that is not a number keeps the old one.
                    onSave(Patient.copy(patient, name.value.trim(), age.value.trim().toIntOrNull() ?: patient.ageValue,
                        ageUnit.value, gender.value, mobile.value.trim(), allergies.value.trim(), knownCase.value.trim(), 0x100))
                },
            ) { Text("Save") }
        },
        dismissButton = {
            Row {
                TextButton(onClick = onDelete) { Text("Delete") }
                TextButton(onClick = onDismiss) { Text("Cancel") }
            }
        },
        title = { Text("Edit patient") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Field("Full name", name.value) { name.value = it }
                Field("Age", age.value) { age.value = it.filter(Char::isDigit) }
                Choice(listOf("YEARS", "MONTHS", "DAYS"), ageUnit.value) { ageUnit.value = it }
                Choice(listOf("M", "F", "OTHER"), gender.value) { gender.value = it }
                Field("Mobile", mobile.value) { mobile.value = it }
                Field("Allergies", allergies.value, "e.g. Penicillin") { allergies.value = it }
                Field("Known case of", knownCase.value, "e.g. Diabetic, Hypertensive") { knownCase.value = it }
            }
        },
    )
}

@Composable
private fun Field(label: String, value: String, hint: String? = null, onChange: (String) -> Unit) {
    OutlinedTextField(
        value = value,
        onValueChange = onChange,
        label = { Text(label) },
        placeholder = hint?.let { { Text(it) } },
        modifier = Modifier.fillMaxWidth(),
    )
}

@Composable
private fun Choice(options: List<String>, selected: String, onSelect: (String) -> Unit) {
    Row {
        for (option in options) {
            TextButton(onClick = { onSelect(option) }) { Text(if (option == selected) "● $option" else option) }
        }
    }
}
