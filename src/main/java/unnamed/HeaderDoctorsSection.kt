/*
 * Shows the letterhead doctors as a list and edits them in a dialog. The list lives in Compose
 * state, refilled from the repository whenever a reload counter changes. Every write goes through
 * the local save helper, which runs on the caller's scope and bumps that counter afterwards.
 * Tapping a row or "Add doctor" puts a doctor into the editing state, which opens
 * DoctorFormDialog. The up arrow rewrites two doctors' sort orders through the same helper, and a
 * picked signature image is copied into app storage with its path put into the form.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import health.hms.data.HeaderDoctor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File
import java.util.UUID

/**
 * The doctors printed in the letterhead (table header_doctor, in sortOrder): each row opens
 * DoctorFormLambda's form to edit it, "Add doctor" opens it empty, the arrow moves a doctor up.
 * Written: the first commit has the form but no list around it.
 */
@Composable
fun HeaderDoctorsSection(repository: HmsRepository, scope: CoroutineScope) {
    val context = LocalContext.current
    // Starts empty, so the first frame shows only the title and button until the effect below has
    // run.
    val doctors = remember { mutableStateOf<List<HeaderDoctor>>(emptyList()) }
    val reload = remember { mutableIntStateOf(0) }
    // Keyed on the counter, so the list is replaced each time a save increments it; the first run
    // happens on entry with the counter at 0.
    LaunchedEffect(reload.intValue) { doctors.value = repository.loadRecords() }
    // Non-null while the dialog is open: an existing doctor, or a blank one for Add.
    val editing = remember { mutableStateOf<HeaderDoctor?>(null) }
    // Writes, then runs [after], then increments the counter, in one coroutine, so the reload
    // comes only after both steps; for a move, [after] writes the second doctor.
    fun save(doctor: HeaderDoctor, after: suspend () -> Unit = {}) = scope.launch {
        repository.saveHeaderDoctor(doctor)
        after()
        reload.intValue++
    }

    Column(Modifier.fillMaxWidth().padding(top = 16.dp)) {
        CardKit.sectionTitle("Doctors on the letterhead")
        doctors.value.forEachIndexed { index, doctor ->
            Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f).clickable { editing.value = doctor }) {
                    Text(doctor.fullName, color = Ink, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                    if (doctor.qualification.isNotBlank()) Text(doctor.qualification, color = Muted, fontSize = 12.sp)
                }
                // The first doctor gets no arrow, as nothing is above it.
                if (index > 0) {
                    val above = doctors.value[index - 1]
                    // Moving up swaps the two doctors' places in the order.
                    Text("\u2191", Modifier.testTag("doctor-up-${doctor.id}").clickable {
                        // Orders come from list positions, not stored values: with doctors at
                        // positions 0, 1, 2, the arrow on position 2 saves it with order 1, then
                        // the one above with order 2.
                        save(doctor.copyAt(index - 1)) { repository.saveHeaderDoctor(above.copyAt(index)) }
                    }.padding(8.dp), color = Accent, fontSize = 18.sp)
                }
            }
        }
        // A new doctor has a blank id, empty texts, no signature and an order equal to the list
        // size, so with three doctors it gets 3 and goes last.
        OutlinedButton({ editing.value = HeaderDoctor("", "", "", "", "", "", null, doctors.value.size) }, Modifier.fillMaxWidth()) {
            Text("Add doctor")
        }
    }
    // Dismissing only clears the editing state; saving writes first and clears it in the same
    // coroutine, before the reload.
    editing.value?.let { doctor -> DoctorFormDialog(doctor, context, { editing.value = null }) { saved -> save(saved) { editing.value = null } } }
}

/** The doctor at another place in the order. */
private fun HeaderDoctor.copyAt(order: Int) = HeaderDoctor(id, fullName, qualification, registrationNo, specialisation, timings, signaturePath, order)

/** DoctorFormLambda (mode 0) in a dialog, over the doctor's six fields; a new doctor gets an id on save. */
@Composable
private fun DoctorFormDialog(doctor: HeaderDoctor, context: Context, onDismiss: () -> Unit, onSave: (HeaderDoctor) -> Unit) {
    // Keyed on the doctor, so opening another doctor builds fresh states; this order fixes indexes
    // 0 to 5, with 5 the signature path.
    val states = remember(doctor) {
        listOf(doctor.fullName, doctor.qualification, doctor.registrationNo, doctor.specialisation, doctor.timings, doctor.signaturePath)
            .map { mutableStateOf<Any?>(it) }
    }
    // A picked image lands in states[5], the state the form reads for the signature.
    val picker = rememberLauncherForActivityResult(PickImageContract(1)) { uri -> pickSignature(context, uri, states[5]) }
    @Suppress("UNCHECKED_CAST")
    val doctorContext = remember(picker) { DoctorContext(ActivityLauncher(picker as ActivityResultLauncher<Any?>)) }
    // A blank id means a new doctor: it is rebuilt with a random UUID and the other fields
    // unchanged; an existing id passes through as is.
    val save = DbTask { value ->
        val entered = value as HeaderDoctor
        onSave(if (entered.id.isBlank()) HeaderDoctor(UUID.randomUUID().toString(), entered.fullName, entered.qualification,
            entered.registrationNo, entered.specialisation, entered.timings, entered.signaturePath, entered.sortOrder) else entered)
    }
    Dialog(onDismiss, DialogProperties(usePlatformDefaultWidth = false)) {
        val form = DoctorFormLambda(doctor, doctorContext, states[0], states[1], states[2], states[3], states[4], states[5],
            { onDismiss() }, save, 0)
        // Runs the form's composable lambda in this composition, passing the current composer and
        // 0 for its changed flags.
        @Suppress("UNCHECKED_CAST")
        (form as (Composer, Int) -> Any?)(currentComposer, 0)
    }
}

/** A picked signature image is copied into the app's files; its path goes into the form's signature field. */
private fun pickSignature(context: Context, uri: Uri?, state: MutableState<Any?>) {
    // A null uri, as when the picker closes without a choice, changes nothing.
    uri ?: return
    // The millisecond time in the name gives each pick its own file.
    val file = File(context.filesDir, "signature-${System.currentTimeMillis()}.png")
    // The file is opened only once an input stream exists; with no stream the state keeps its old
    // value.
    context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return
    state.value = file.absolutePath
}
