@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import health.hms.data.Medicine
import health.hms.data.Patient
import health.hms.data.PrescriptionItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

// The handlers and slots StringMatcher.kt's PrescriptionScreen, ClinicLogo and CaptionText build under
// the shrinker's class names (their bodies are not in the first commit): written from the screen's
// labels, states and the issue's jobs. The kind arguments pick the body where one class serves several.

/** The changed flags a restart passes on (updateChangedFlags(changed | 1)). */
private fun restartFlags(changed: Int): Int = Bits.changedFlags(changed or 1)

/** ClinicLogo's restart. */
class pk(private val size: Float, private val modifier: wj1?, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = ClinicLogo(size, modifier, np0.of(composer), restartFlags(changed))
}

/** PrescriptionScreen's restart. */
class vy(private val repository: ClinicRepository, private val navController: vo1, private val patientId: String,
    private val prefill: String?, private val changed: Int, private val defaults: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        PrescriptionScreen(repository, navController, patientId, prefill, np0.of(composer), restartFlags(changed), defaults)
}

/** CaptionText's restart. */
class tu(private val text: String, private val background: Long, private val color: Long, private val modifier: wj1?,
    private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = CaptionText(text, background, color, modifier, np0.of(composer), restartFlags(changed))
}

/** Loads the patient into the header. */
class x3(private val repository: ClinicRepository, private val patientId: String, private val patient: cn1,
    private val continuation: Continuation<*>?, private val kind: Int) : ro0 {
    override fun e(scope: Any?, continuation: Any?): Any? = runSuspend(continuation) {
        patient.value = repository.dao.patientById(patientId)
    }
}

/**
 * A correction (prefill = the encounter it corrects) starts from that visit: the given loader
 * (PrescriptionLoadContinuation kind 0) fills its texts, a copy of its medicines, and the
 * prescription it supersedes in [editing].
 */
class fz(private val prefill: String?, private val repository: ClinicRepository, private val complaint: cn1, private val diagnosis: cn1,
    private val advice: cn1, private val medicines: cn1, private val editing: cn1, private val continuation: Continuation<*>?) : ro0 {
    override fun e(scope: Any?, continuation: Any?): Any? = runSuspend(continuation) {
        PrescriptionLoadContinuation(prefill, repository, complaint, diagnosis, advice, medicines, editing)(scope as kotlinx.coroutines.CoroutineScope)
    }
}

/** A template picked on the templates screen: its medicines join the list, and the pick is taken out of the saved state. */
class xb(private val template: cn1, private val repository: ClinicRepository, private val saved: og2?, private val medicines: cn1,
    private val continuation: Continuation<*>?) : ro0 {
    override fun e(scope: Any?, continuation: Any?): Any? = runSuspend(continuation) {
        val id = template.value as String? ?: return@runSuspend Unit
        val items = repository.dao.templateItems(id).map {
            PrescriptionItem(it.sortOrder, it.durationDays, "", it.medicineName, it.dosage, it.frequency, it.foodTiming)
        }
        medicines.value = (medicines.value as List<PrescriptionItem>) + items
        saved?.remove<String>("templateId")
    }
}

/** "Use template": the templates screen for this patient; the pick comes back as "templateId". */
class xy(private val navController: vo1, private val patientId: String, private val kind: Int) : co0 {
    override fun b(): Any? { navController.navigate("templates/$patientId"); return Unit }
}

/** A field's text into its state (7 complaint, 8 diagnosis, 9 advice, 10 the medicine search, 11 a new medicine's name). */
class q3(private val state: cn1, private val kind: Int) : no0 {
    override fun invoke(value: Any?): Any? { state.value = value; return Unit }
}

/** A follow-up chip: its day count (null: none). */
class m6(private val days: Int?, private val followUp: cn1, private val kind: Int) : co0 {
    override fun b(): Any? { followUp.value = days; return Unit }
}

/** "Repeat last": the medicines of the patient's latest visit. */
class t3(private val scope: j20, private val repository: ClinicRepository, private val patientId: String, private val medicines: cn1,
    private val kind: Int) : co0 {
    override fun b(): Any? = scope.launch {
        val last = repository.dao.observeEncounters(patientId).first().firstOrNull()
        if (last != null) medicines.value = repository.prescriptionItems(last.encounterId)
    }
}

/** The picker's texts of a library medicine: 10 its key (id), 11 its label (name and dose). */
class lk(private val kind: Int) : no0 {
    override fun invoke(value: Any?): Any? {
        val medicine = value as Medicine
        return if (kind == 10) medicine.id else listOfNotNull(medicine.name, medicine.dosage).joinToString(" \u00b7 ")
    }
}

/** A picked medicine joins the list (0) or leaves it (1); the picker closes with its search cleared. */
class bz(private val medicines: cn1, private val query: cn1, private val open: cn1, private val kind: Int) : no0 {
    override fun invoke(value: Any?): Any? {
        val medicine = value as Medicine
        val list = medicines.value as List<PrescriptionItem>
        medicines.value = if (kind == 0) {
            list + PrescriptionItem(list.size, medicine.durationDays, "", medicine.name, medicine.dosage, medicine.frequency, medicine.foodTiming)
        } else {
            list.filter { it.medicineName != medicine.name }
        }
        query.value = ""
        open.value = false
        return Unit
    }
}

/** The picker closes, its search cleared. */
class cz(private val query: cn1, private val open: cn1, private val kind: Int) : co0 {
    override fun b(): Any? { query.value = ""; open.value = false; return Unit }
}

/** A new medicine's name confirmed: it goes into the library and onto the prescription. */
class ty(private val scope: j20, private val repository: ClinicRepository, private val medicines: cn1, private val newMedicine: cn1,
    private val query: cn1, private val open: cn1) : uo0 {
    override fun invoke(): Any? = scope.launch {
        val name = (newMedicine.value as String? ?: return@launch).trim()
        val medicine = Medicine(name, null, null, null, null, 0, 0x40)
        repository.saveMedicine(medicine)
        val list = medicines.value as List<PrescriptionItem>
        medicines.value = list + PrescriptionItem(list.size, null, "", medicine.name, null, null, null)
        newMedicine.value = null
        query.value = ""
        open.value = false
    }
}

/** A medicine's card: its name and directions, and "Remove" taking it off the list. */
class wy(private val index: Int, private val item: PrescriptionItem, private val medicines: cn1, private val kind: Int) :
    (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composeIn(composer) {
        Row(Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(item.medicineName, fontWeight = FontWeight.Bold)
                val days = item.durationDays?.let { "$it days" }
                Text(listOfNotNull(item.dosage, item.frequency, days, item.foodTiming).joinToString(" \u00b7 "), color = Muted, fontSize = 12.sp)
            }
            Text("Remove", Modifier.clickable {
                medicines.value = (medicines.value as List<PrescriptionItem>).filterIndexed { i, _ -> i != index }
            }, color = Alert)
        }
    }
}

/** Issues the prescription (a correction supersedes [editing]'s); its number opens the issued dialog. */
class yy(private val patient: Patient?, private val scope: j20, private val medicines: cn1, private val savedId: cn1,
    private val repository: ClinicRepository, private val patientId: String, private val navController: vo1, private val editing: cn1,
    private val complaint: cn1, private val diagnosis: cn1, private val advice: cn1, private val followUp: cn1) : co0 {
    override fun b(): Any? = scope.launch {
        val issued = repository.issuePrescription(patientId, editing.value as String?, complaint.value as String, diagnosis.value as String,
            advice.value as String, medicines.value as List<PrescriptionItem>, followUp.value as Int?)
        savedId.value = issued.displayNumber
    }
}

/**
 * The issued dialog's buttons: "Print the bill too" (ComposableBlock tag 0, kept as the clinic's
 * default), "Open prescription" (print and share it there), and "Save and see the next patient" (the
 * form cleared; the bill first when the bill is printed too).
 */
class uy(private val scope: j20, private val savedId: cn1, private val editing: cn1, private val complaint: cn1, private val diagnosis: cn1,
    private val advice: cn1, private val medicines: cn1, private val followUp: cn1, private val navController: vo1,
    private val repository: ClinicRepository, private val patientId: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) {
        // The row shows once the clinic's default is read, so a tap is not undone by the read.
        val printBill = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<Any?>(null) }
        androidx.compose.runtime.LaunchedEffect(Unit) { printBill.value = repository.loadSettings().printBillWithPrescription }
        Column {
        if (printBill.value != null) {
            ComposableBlock(scope, repository, printBill, 0.toByte()).invoke(BlockScopes, np0.of(androidx.compose.runtime.currentComposer), 0)
        }
        Row {
            TextButton({
                val number = savedId.value as String
                savedId.value = null
                navController.navigate("issued/$number")
            }) { Text("Open prescription") }
            TextButton({
                savedId.value = null
                editing.value = null
                complaint.value = ""
                diagnosis.value = ""
                advice.value = ""
                medicines.value = emptyList<PrescriptionItem>()
                followUp.value = null
                scope.launch {
                    if (printBill.value == true) {
                        AuthCallbacks(navController).replace("payment/$patientId")
                    } else {
                        seeNextPatient(repository, AuthCallbacks(navController))
                    }
                }
            }) { Text("Save and see the next patient") }
        }
        }
    }
}

/** The issued dialog's "Close". */
class c8(private val savedId: cn1, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) {
        TextButton({ savedId.value = null }) { Text("Close") }
    }
}

/** The issued dialog's text: the number, and the patient marked seen. */
class p3(private val patient: Patient?, private val number: String, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) {
        Text("Prescription $number issued. ${patient?.fullName ?: ""} has been marked seen.")
    }
}

/** The header's patient details and chips: the mobile, the allergies (warning) and the long-term conditions (note). */
val Patient.detail: String? get() = mobile
val Patient.warning: String? get() = allergies
val Patient.note: String? get() = chronicConditions

