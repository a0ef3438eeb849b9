package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import health.hms.data.Patient

// The names the given patient edit dialog (PatientEditContent) calls, joined to the app's code.

/** listOf, as the shrinker names it (D: the list of the given items). */
object ps {
    /** listOf(one). */
    @JvmStatic fun <T> C(value: T): List<T> = listOf(value)
    @JvmStatic fun <T> D(vararg items: T): List<T> = items.toList()
}

/**
 * The edit dialog's submit: the patient with the form's values (an age that is not a number keeps
 * the old one, bit 0x100 keeps the status), handed to the dialog's onSubmit.
 */
class PatientFormAction(
    private val onSubmit: no0, private val patient: Patient, private val name: MutableState<Any?>, private val age: MutableState<Any?>,
    private val ageUnit: MutableState<Any?>, private val gender: MutableState<Any?>, private val mobile: MutableState<Any?>,
    private val allergies: MutableState<Any?>, private val knownCase: MutableState<Any?>, private val kind: Byte,
) : co0 {
    override fun b(): Any? {
        val ageValue = (age.value as String).trim().toIntOrNull() ?: patient.ageValue
        onSubmit.invoke(Patient.copy(patient, (name.value as String).trim(), ageValue, ageUnit.value as String, gender.value as String,
            (mobile.value as String).trim(), (allergies.value as String).trim(), (knownCase.value as String).trim(), 0x100))
        return Unit
    }
}

/** A click that raises its state (the edit dialog's delete button asks for confirmation this way). */
class StateClickAction(private val state: MutableState<Any?>, private val kind: Byte) : co0 {
    override fun b(): Any? {
        state.value = true
        return Unit
    }
}

/** The edit dialog's button labels (UiHelpers' outlined, filled and elevated button contents). */
val editCancelLabel: @Composable RowScope.() -> Unit = { Text("Cancel") }
val editSaveLabel: @Composable RowScope.() -> Unit = { Text("Save") }
val editDeleteLabel: @Composable RowScope.() -> Unit = { Text("Delete patient") }
