package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role

/** Kotlin's Result for Java callers (its box-impl is not a Java name). */
object Results {
    /** Boxes a suspend function's raw Result value into a kotlin.Result. */
    @JvmStatic @JvmName("box") fun box(value: Result<Any?>): Any = value
}

object StringUtil {
    /** String.equals(other, ignoreCase). */
    @JvmStatic fun sameText(a: String?, b: String?, ignoreCase: Boolean): Boolean = a.equals(b, ignoreCase)
}

/** WorkManager's Data.fromByteArray. */
object cg3 {
    @JvmStatic fun a(bytes: ByteArray): androidx.work.Data = androidx.work.Data.fromByteArray(bytes)
}

/** Room's count of rows the last statement changed. */

/** SemanticsPropertyReceiver.role = Role (by its code, Role.Button 0 .. Role.DropdownList 6). */
object xk2 {
    @JvmStatic fun c(receiver: androidx.compose.ui.semantics.SemanticsPropertyReceiver, role: Int) {
        receiver.role = when (role) {
            0 -> Role.Button
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            else -> Role.DropdownList
        }
    }
}

typealias MutableValue = androidx.compose.runtime.MutableState<Any?>

// PrescriptionLoadContinuation's names for the encounter's fields (Encounter.complaint, diagnosis, advice).
val health.hms.data.Encounter.notes: String? get() = complaint
val health.hms.data.Encounter.allergies: String get() = diagnosis
val health.hms.data.Encounter.status: String? get() = advice

// Its names for the clinic settings it reads: the clinic's name, the charge heads (comma-separated), the fee.
val health.hms.data.AppSettings.label: String get() = hospitalName
val health.hms.data.AppSettings.optionsCsv: String get() = chargeHeads
val health.hms.data.AppSettings.number: Long get() = consultationFee

/** A copy of the item under another id and prescription (PrescriptionLoadContinuation's repeated items). */
fun health.hms.data.PrescriptionItem.copy(id: String, prescriptionId: String) =
    health.hms.data.PrescriptionItem(id, prescriptionId, sortOrder, medicineName, dosage, frequency, durationDays, foodTiming)

/** The patient of [id] (HmsRepository.queryById). */
suspend fun HmsRepository.findRecord(id: String) = queryById(id)

/** The items of the encounter's prescriptions (HmsRepository.prescriptionItems). */
suspend fun HmsRepository.loadList(encounterId: String) = prescriptionItems(encounterId)

/** The certificate and receipt forms' issue button (DocumentScreensKt) is the given SubmitAction. */
typealias IssueDocumentAction = SubmitAction
