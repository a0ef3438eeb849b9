package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import health.hms.data.Bed
import health.hms.data.Patient
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The small handlers and composable bodies BedScreens.java names (its lambdas), written from their
// fields and the labels of the screens around them.

@Suppress("UNCHECKED_CAST")
private fun MutableState<*>.put(value: Any?) { (this as MutableState<Any?>).value = value }

/** Sets one state: 22 clears the bed to retire, 24 opens the patient picker, 25/27 close it, 28 opens "Add a bed". */
class StateToggle(private val state: MutableState<*>, private val kind: Byte) : BedListener {
    override fun act() = when (kind.toInt()) {
        22 -> state.put(null)
        24, 28 -> state.put(true)
        else -> state.put(false)
    }
}

/** 7: closes the bed card (nothing added or edited); 6: closes the patient search, clearing its query. */
class TwoStateAction(private val first: MutableState<*>, private val second: MutableState<*>, private val kind: Byte) : BedListener {
    override fun act() {
        if (kind.toInt() == 7) {
            first.put(false)
            second.put(null)
        } else {
            first.put("")
            second.put(false)
        }
    }
}

/** The screen's back arrow. */
class BackAction(private val auth: AuthCallbacks, private val kind: Byte) : BedListener {
    override fun act() { auth.goBack() }
}

/** Passes a card's tap on to its handler. */
class ClickRelay(private val onClick: BedListener, private val kind: Byte) : BedListener {
    override fun act() { onClick() }
}

/** The search field's text into its state. */
class StateWriter(private val state: MutableState<*>, private val kind: Byte) : ValueCallback {
    override fun invoke(value: Any?): Any? { state.put(value); return Unit }
}

/** A picked patient's line in the search: 15 the name, 16 age, sex and mobile. */
class FixedCallback(private val kind: Byte) : ValueCallback {
    override fun invoke(value: Any?): Any? {
        val patient = value as Patient
        return if (kind.toInt() == 15) patient.fullName
        else listOfNotNull("${patient.ageValue} ${patient.ageUnit.lowercase()}", patient.gender, patient.mobile).joinToString(" · ")
    }
}

/**
 * 3: the patient picked in the search (chosen, query cleared, search closed). 4: the beds list,
 * each bed a card that opens it for editing, with a way to retire it.
 */
class ThreeStateAction(private val a: State<*>, private val b: MutableState<*>, private val c: MutableState<*>, private val kind: Byte) : ValueCallback {
    override fun invoke(value: Any?): Any? {
        if (kind.toInt() == 3) {
            (a as MutableState<*>).put(value)
            b.put("")
            c.put(false)
        } else {
            (value as LazyListScope).items(a.value as List<*>) { bed -> BedCard(bed as Bed, { b.put(bed) }, { c.put(bed) }) }
        }
        return Unit
    }
}

/** The bed's card: the given CardContentRenderer kind 4 (bed, ward, charge per day), opening the bed; Retire beside it. */
@Composable
private fun BedCard(bed: Bed, onEdit: () -> Unit, onRetire: () -> Unit) {
    Card(
        Modifier.fillMaxWidth().clickable { onEdit() },
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = CardColor),
    ) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) { CardContentRenderer(bed, 4).invoke(ColumnScopeRef.INSTANCE, currentComposer, 0) }
            TextButton(onClick = onRetire) { Text("Retire", color = Alert) }
        }
    }
}

/**
 * 8: saves the bed of the card (added or edited), then closes the card. 9: the ward's list, one
 * card per patient in a bed, opening the stay's bill.
 */
class ScopeTask(private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?, private val kind: Byte) : ValueCallback {
    override fun invoke(value: Any?): Any? {
        if (kind.toInt() == 8) {
            val repository = b as HmsRepository
            (a as CoroutineScope).launch {
                repository.saveBed(value as Bed)
                (c as MutableState<*>).put(false)
                (d as MutableState<*>).put(null)
            }
        } else {
            val auth = d as AuthCallbacks
            (value as LazyListScope).items((b as State<*>).value as List<*>) { admission ->
                val stay = admission as AdmissionView
                BedScreens.showAdmission(stay, ClickRelay(Navigate(auth, "admission/${stay.admission.id}"), 6), UiComposer(currentComposer), 0)
            }
        }
        return Unit
    }
}

/** Goes to a route. */
class Navigate(private val auth: AuthCallbacks, private val route: String) : BedListener {
    override fun act() { auth.navigate(route) }
}

/** The patient's card in the ward: name, bed and ward, since when. */
class AdmissionRowContent(private val view: AdmissionView, private val kind: Byte) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composeIn(composer) {
        Column(Modifier.padding(16.dp)) {
            Text(view.patientName, color = Ink, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            Text("Bed ${view.bedName} · ${view.ward}", color = Muted, fontSize = 13.sp)
            Text("since ${BedScreens.DAY_MONTH_FORMAT.format(Date(view.admission.admittedAt))}", color = Faint, fontSize = 12.sp)
        }
    }
}

/** The retire question's Cancel. */
class CancelButton(private val deleting: MutableState<*>, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) { TextButton(onClick = { deleting.put(null) }) { Text("Cancel") } }
}

/** The retire question's title. */
class DeleteTitle(private val bed: Bed, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) { Text("Retire bed ${bed.name}?") }
}

/** The bed card's ward chip (7): choosing it puts its ward in the state. */
class r3(private val ward: String, private val state: cn1, private val kind: Byte) : co0 {
    override fun b(): Any? {
        state.value = ward
        return Unit
    }
}

/**
 * 4: the bed card's Save (onSave, bed, name, ward, charge): the bed with the typed values, the
 * charge from whole rupees to paise. 3: the retire question's Retire (scope, repository, bed,
 * error, deleting): a failure shows in the error line.
 */
class ConfirmButton(private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?, private val e: Any?, private val kind: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) {
        if (kind.toInt() == 4) {
            val bed = b as Bed
            val name = ((c as State<*>).value as String).trim()
            TextButton(onClick = {
                val rupees = ((e as State<*>).value as String).trim().toLongOrNull() ?: 0L
                val ward = ((d as State<*>).value as String).trim().ifEmpty { "General" }
                (a as ValueCallback)(Bed(bed.id, name, ward, rupees * 100, bed.status, bed.sortOrder))
            }) { Text("Save") }
        } else {
            TextButton(onClick = {
                (a as CoroutineScope).launch {
                    runCatching { (b as HmsRepository).retireBed(c as Bed) }.onFailure { (d as MutableState<*>).put(it.message) }
                    (e as MutableState<*>).put(null)
                }
            }) { Text("Retire", color = Alert) }
        }
    }
}

/** 7: the "Under" field starts with the clinic's doctor. */
class RepositoryEffect(private val repository: HmsRepository, private val doctor: MutableState<*>, private val unused: Any?, private val kind: Byte) : EffectBody {
    override suspend fun run(scope: CoroutineScope) {
        if ((doctor.value as String).isEmpty()) doctor.put(repository.dao.getSettings()?.doctorName ?: "")
    }
}

/** 16: on opening the ward, each stay's bed days are brought up to today. */
class RepositoryJob(private val repository: HmsRepository, private val unused: Any?, private val kind: Byte) : EffectBody {
    override suspend fun run(scope: CoroutineScope) = repository.chargeOpenStays()
}

// How each screen runs again when state it read changes (its restart block).
class SheetRestart(
    private val repository: HmsRepository, private val freeBeds: java.util.ArrayList<*>, private val onDismiss: BedListener, private val onDone: BedListener,
    private val changed: Int, private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        BedScreens.showPatientPicker(repository, freeBeds, onDismiss, onDone, UiComposer(composer), changed or 1)
}

class RowRestart(private val kind: Byte, private val changed: Int, private val admission: AdmissionView, private val onClick: BedListener) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        BedScreens.showAdmission(admission, onClick, UiComposer(composer), changed or 1)
}

class DialogRestart(
    private val bed: Bed, private val isNew: Boolean, private val onDismiss: BedListener, private val onSave: ValueCallback, private val changed: Int, private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        BedScreens.showBedCard(bed, isNew, onDismiss, onSave, UiComposer(composer), changed or 1)
}
