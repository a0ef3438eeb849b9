/*
 * Provides the pieces of the patients and documents screens as plain function classes: taps that
 * navigate or write Compose state, dialog buttons and content bodies run with the composer they
 * are handed, restart blocks that rerun a screen, and the certificate page with its PDF export. A
 * tap reaches an action, which changes a MutableState the screens read. Saves and deletes launch
 * on the screen scope and clear their dialog state only after the repository call returns.
 * Exporting starts a PdfDocument page, lets a CollectorSuspend such as CertificateContent draw on
 * it, and writes the file to the cache.
 */
@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.PopupPositionProvider
import health.hms.data.AppSettings
import health.hms.data.IssuedDocument
import health.hms.data.Patient
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// The app's lambda classes of DocumentScreensKt.kt (patients, documents, certificate, receipt).

/** A composable body run with the composer a content lambda was handed. */
private fun show(composer: Composer, body: @Composable () -> Unit) = composeIn(composer, body)

// Patient fields under the names the document code reads.
val Patient.place: String? get() = null
/**
 * firstName yields the patient's id and lastName the full name, so code joining the two puts the
 * id first.
 */
val Patient.firstName: String get() = id
val Patient.lastName: String get() = fullName

/**
 * Both number and fileName read documentNumber, so an exported file is named after its document
 * number.
 */
val IssuedDocument.number: String get() = documentNumber
val IssuedDocument.fileName: String? get() = documentNumber

/** The certificate's details as stored with the issued document. */
fun describeCertificate(diagnosis: String, days: Int, place: String?) = encodeDiagnosisRecord(diagnosis, days, place)

/**
 * Building the intent is left to PrescriptionPdfWriter.createShareIntent.
 */
fun shareIntentFor(context: Context, file: File): Intent = PrescriptionPdfWriter.createShareIntent(context, file)

/** The screens' navigation taps, by the code the screen gives. */
class NavigateAction(private val callbacks: AuthCallbacks, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        // Kind 6 opens "certificate", 7 "receipt", 8 and 9 "ward", and 19 "register"; any other
        // kind, such as 0, goes back.
        when (kind.toInt()) {
            6 -> callbacks.navigate("certificate")
            7 -> callbacks.navigate("receipt")
            8, 9 -> callbacks.navigate("ward")
            19 -> callbacks.navigate("register")
            else -> callbacks.onBack()
        }
    }
}

class ClearStateAction(private val state: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        // Whatever the kind, the state becomes null.
        state.value = null
    }
}

class ToggleAction(private val state: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        // The state must hold a Boolean, which flips from false to true and back; a null or
        // non-Boolean value throws at the cast.
        state.value = !(state.value as Boolean)
    }
}

/** Writes what a field or picker hands it into its state. */
class StateSetter(private val state: MutableState<Any?>, private val kind: Byte) : DbTask, NoOp, no0 {
    /**
     * Several names here end in the same call. commit, updateNode, commitKey, syncKeyHash,
     * finishKeyHash, applyCompositeHash and applyKeyHash all reach ComposeKit.finishHashUpdate,
     * while fill, spacer and render all emit ComposeKit.spacer.
     */
    companion object {
        /** Updater.set: a node property, set when inserting or changed (ContentBlockLambda). */
        @JvmStatic fun set(key: NodeSetter, composer: androidx.compose.runtime.Composer, value: Any?) = ComposeKit.setNode(key, composer, value)

        /** The end of the key-hash update (nothing left in Compose 1.7.6). */
        @JvmStatic fun commit(composer: androidx.compose.runtime.Composer) = ComposeKit.finishHashUpdate(composer)
        /** The same end of the key-hash update (ChargeFormLambda's box). */
        @JvmStatic fun updateNode(composer: androidx.compose.runtime.Composer) = ComposeKit.finishHashUpdate(composer)

        /** A spacer over [modifier] (ContentBlockLambda case 17's rounded fill). */
        @JvmStatic fun fill(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier) = ComposeKit.spacer(composer, modifier)

        /** Spacer(modifier) (StaffMemberCard). */
        @JvmStatic fun spacer(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier) = ComposeKit.spacer(composer, modifier)

        /** The end of the key-hash update, as commit (StaffMemberCard's name). */
        @JvmStatic fun commitKey(composer: androidx.compose.runtime.Composer) = ComposeKit.finishHashUpdate(composer)

        // Layout-node property steps under the names the given Java slot bodies use (see o70).
        @JvmStatic fun update(setter: fv, composer: androidx.compose.runtime.Composer, value: Any?) = o70.M(setter, composer, value)
        @JvmStatic fun applyHash(composer: androidx.compose.runtime.Composer) = o70.H(composer)
        @JvmStatic fun syncKeyHash(composer: androidx.compose.runtime.Composer) = ComposeKit.finishHashUpdate(composer)
        @JvmStatic fun finishKeyHash(composer: androidx.compose.runtime.Composer) = ComposeKit.finishHashUpdate(composer)
        /** The end of the key-hash update, as commit (ComposableLambdaImpl's name). */
        @JvmStatic fun applyCompositeHash(composer: androidx.compose.runtime.Composer) = ComposeKit.finishHashUpdate(composer)
        /** Spacer(modifier) (ActionDispatcher kind 27's 30 dp gap). */
        @JvmStatic fun render(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier) = ComposeKit.spacer(composer, modifier)
        /** The end of the key-hash update (ComposableBlock's name). */
        @JvmStatic fun applyKeyHash(composer: androidx.compose.runtime.Composer) = ComposeKit.finishHashUpdate(composer)
    }

    /**
     * Stores the value as given, with no type check, and returns Unit to fit DbTask's result.
     */
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }

}

class QueryUpdater(private val state: MutableState<Any?>, private val kind: Byte) : DbTask {
    /**
     * Same write as StateSetter: the query state takes the new text and Unit is returned.
     */
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}

class DropdownDismissAction(private val query: MutableState<Any?>, private val expanded: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        // Only the dropdown closes; unlike PatientPickAction, the typed query is left as it is.
        expanded.value = false
    }
}

/** Picking a patient hands it on, clears the search and closes the dropdown. */
class PatientPickAction(
    private val onPick: DbTask, private val query: MutableState<Any?>, private val expanded: MutableState<Any?>, private val kind: Byte,
) : DbTask {
    /**
     * onPick runs first; if it throws, the query and dropdown stay as they were.
     */
    override fun invoke(value: Any?): Any? {
        onPick.invoke(value)
        query.value = ""
        expanded.value = false
        return Unit
    }
}

/** 23: a patient's line in the picker (name · age sex · mobile); 24: its key (the id). */
class PatientFormatter(private val kind: Byte) : DbTask {
    override fun invoke(value: Any?): Any? {
        val patient = value as Patient
        // Kind 24 returns the id. Any other kind builds the line: a patient X aged 34, sex "F" and
        // no phone gives "X · 34 f", and a phone adds " · " followed by the number.
        return if (kind.toInt() == 24) patient.id
        else patient.name + " \u00b7 " + patient.age + " " + patient.sex.lowercase(Locale.ROOT) + (patient.phone?.let { " \u00b7 $it" } ?: "")
    }
}

/** Delete from the edit dialog: the patient is removed (soft) and the dialog closes. */
class PatientDeleteAction(
    private val scope: ScreenScope, private val repository: HmsRepository, private val patient: Patient,
    private val editing: MutableState<Any?>, private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        // The dialog state clears only after deletePatient returns, so a failing delete leaves the
        // dialog open.
        scope.launch {
            repository.deletePatient(patient)
            editing.value = null
        }
    }
}

/** Save from the edit dialog: the edited patient is stored and the dialog closes. */
class PatientSaveAction(private val scope: ScreenScope, private val repository: HmsRepository, private val editing: MutableState<Any?>, private val kind: Byte) : DbTask {
    override fun invoke(value: Any?): Any? {
        scope.launch {
            // The value must be a Patient, or the cast throws inside the launched coroutine; the
            // dialog clears only after the update finishes.
            repository.updatePatient(value as Patient)
            editing.value = null
        }
        return Unit
    }
}

/** The patients list: each row opens the history; Edit and Delete open their dialogs. */
class PatientListItems(
    private val results: State<Any?>, private val callbacks: AuthCallbacks, private val editing: MutableState<Any?>,
    private val deleting: MutableState<Any?>, private val kind: Byte,
) : DbTask {
    override fun invoke(value: Any?): Any? {
        val scope = value as LazyListScope
        // The value must be a LazyListScope and results must hold a List of Patient. Rows are
        // keyed by id, so a row keeps its state when the list reorders, and Compose rejects
        // duplicate ids.
        scope.items(results.value as List<Patient>, key = { it.id }) { patient -> PatientRow(patient) }
        return Unit
    }

    @Composable
    private fun PatientRow(patient: Patient) {
        // A tap on the row opens "history/" plus the id, so id P7 opens history/P7. Edit and
        // Delete only set editing or deleting to this patient, and the screen reads those states
        // to open its dialogs.
        Row(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(CardColor)
                .clickable { callbacks.navigate("history/${patient.id}") }.padding(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(patient.name, color = Ink, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                // Reuses the picker's kind-23 line, so the row matches what the picker shows.
                Text(PatientFormatter(23).invoke(patient) as String, color = Muted, fontSize = 12.5.sp)
            }
            TextButton({ editing.value = patient }) { Text("Edit") }
            TextButton({ deleting.value = patient }) { Text("Delete", color = Alert) }
        }
    }
}

class ConfirmDeleteButton(
    private val scope: ScreenScope, private val repository: HmsRepository, private val patient: Patient,
    private val deleting: MutableState<Any?>, private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = show(composer) {
        // Deletes on the screen scope and clears deleting only after the repository returns.
        TextButton({
            scope.launch {
                repository.deletePatient(patient)
                deleting.value = null
            }
        }) { Text("Delete", color = Alert) }
    }
}

/** Cancel: clears the state (the documents screens) or runs the dismiss handler (5, BedScreens' bed card). */
class DismissButton(private val state: Any, private val kind: Byte) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = show(composer) {
        // A BedListener is called; any other value must be a MutableState, which is set to null,
        // or the cast throws.
        TextButton({ if (state is BedListener) state() else (state as MutableState<Any?>).value = null }) { Text("Cancel") }
    }
}

class DeleteDialogTitle(private val patient: Patient, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = show(composer) { Text("Delete ${patient.name}?") }
}

/** The fixed texts of the documents screens: 23 nothing issued, 24 the footer note, 25 and 26 the issue buttons. */
class DocumentContent(private val kind: Byte) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = show(composer) {
        // Kind 23 shows the empty note, 24 the footer, 25 the certificate button label, and every
        // other kind "Issue receipt".
        when (kind.toInt()) {
            23 -> Text("Nothing issued yet.", color = Muted, fontSize = 14.sp)
            24 -> Text("Certificates and receipts are numbered in order and kept here.", color = Muted, fontSize = 12.5.sp)
            25 -> Text("Issue certificate", fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            else -> Text("Issue receipt", fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}

/** Panel bodies of the copied menu code; the screens show none. */
class PanelContent(private val kind: Byte) : (Any?, Composer, Int) -> Unit {
    /**
     * Every kind draws nothing.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = Unit
}

/**
 * 4: the picked patient on the picker card (or the prompt), a surface's content; 5: an issued
 * document's row, a card's column body. Its arity tells a remembered composable lambda which of the
 * two it is (a plain class with both function types counts as the two-argument one).
 */
class SummaryContent(private val item: Any?, private val kind: Byte) : (Composer, Int) -> Unit, (Any?, Composer, Int) -> Unit,
    kotlin.jvm.internal.FunctionBase<Unit> {
    /**
     * Kind 4 reports arity 2 and every other kind reports 3.
     */
    override val arity get() = if (kind.toInt() == 4) 2 else 3

    /**
     * The scope is ignored, and the same body runs as in the two-argument form.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = invoke(composer, changed)

    override fun invoke(composer: Composer, changed: Int) = show(composer) {
        // With kind 4 a null item shows the prompt in the muted colour. Any other kind expects an
        // IssuedDocument, and the cast throws otherwise.
        if (kind.toInt() == 4) {
            val patient = item as Patient?
            Text(patient?.name ?: "Tap to choose a patient", Modifier.padding(14.dp), color = if (patient == null) Muted else Ink, fontSize = 16.sp)
        } else {
            val document = item as IssuedDocument
            Text(document.documentKind + " " + document.documentNumber, color = Ink, fontWeight = FontWeight.SemiBold, fontSize = 15.sp)
            // issuedAt is read as epoch milliseconds and formatted with DATE_FORMAT after the
            // patient's name.
            Text(document.patientName + " \u00b7 " + DATE_FORMAT.format(Date(document.issuedAt)), color = Muted, fontSize = 12.5.sp)
        }
    }
}

class ErrorContent(private val error: String, private val kind: Byte) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = show(composer) { Text(error, color = Alert, fontSize = 13.sp) }
}

class DocumentTileContent(private val accent: Long, private val background: Long, private val title: String, private val subtitle: String) :
    (Any?, Composer, Int) -> Unit {
    /**
     * Accent and background are packed colours turned into Colors by asColor: the background fills
     * a 40 dp rounded box, and the accent tints the title after a 14 dp gap.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = show(composer) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(40.dp).clip(RoundedCornerShape(12.dp)).background(background.asColor()))
            Spacer(Modifier.width(14.dp))
            Column {
                Text(title, color = accent.asColor(), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                Text(subtitle, color = Muted, fontSize = 12.5.sp)
            }
        }
    }
}

class SurfaceContent(private val content: Any, private val kind: Byte) : (Composer, Int) -> Unit {
    /**
     * The content is cast on each call, so a value of another function type fails here and not at
     * construction.
     */
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}

class HandleContent(
    private val viewConfig: ViewConfig, private val color: Long, private val pointsLeft: Boolean, private val modifier: Modifier,
    private val handle: OffsetProvider,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = show(composer) {
        // Draws a 25 dp square of the given colour over the passed modifier.
        Box(modifier.size(25.dp).background(color.asColor()))
    }
}

class IconButtonFactory(private val onClick: Thunk, private val enabled: Boolean) : (Modifier, Composer, Int) -> Modifier {
    /**
     * With enabled false, clickable handles no clicks, so onClick never runs.
     */
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = modifier.clickable(enabled) { onClick() }
}

/** Places a popup at the handle's offset, aligned by the alignment. */
class HandlePositionProvider(private val alignment: AnchorAlignment, private val handle: OffsetProvider) : PopupPositionProvider {
    override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize): IntOffset {
        val offset: Offset = handle()
        val aligned = alignment.align(IntSize.Zero, popupContentSize, layoutDirection)
        // The handle offset is truncated to whole pixels and shifted by the alignment of the
        // content size within a zero-sized box. For example, with anchor left 100 and top 200,
        // offset (30.7, 10.2) and an alignment result of (20, 0), the popup goes to (110, 210).
        return IntOffset(anchorBounds.left + offset.x.toInt() - aligned.x, anchorBounds.top + offset.y.toInt() - aligned.y)
    }
}

class HandleSemantics(private val handle: OffsetProvider, private val isStartHandle: Boolean, private val pointsLeft: Boolean) : DbTask {
    /**
     * Returns Unit and adds no semantics properties.
     */
    override fun invoke(value: Any?): Any? = Unit
}

// Restart blocks: rerun the function with the same arguments.
class ScreenRestart(private val repository: HmsRepository, private val callbacks: AuthCallbacks, private val changed: Int, private val kind: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The saved changed flags are passed on with bit 0 set, which Compose reads as a forced
        // recomposition. Kind 2 reruns the certificate form, 3 the receipt, 4 the documents list,
        // 23 and 24 the bed screens with the composer wrapped in UiComposer, and every other kind
        // the patients screen.
        when (kind.toInt()) {
            2 -> renderCertificateForm(repository, callbacks, composer, changed or 1)
            3 -> renderReceiptScreen(repository, callbacks, composer, changed or 1)
            4 -> renderDocumentsScreen(repository, callbacks, composer, changed or 1)
            23 -> BedScreens.showBedsOverview(repository, callbacks, UiComposer(composer), changed or 1)
            24 -> BedScreens.showWardOverview(repository, callbacks, UiComposer(composer), changed or 1)
            else -> renderPatientsScreen(repository, callbacks, composer, changed or 1)
        }
    }
}

class DocumentTileRestart(
    private val title: String, private val subtitle: String, private val accent: Long, private val background: Long, private val onClick: Thunk,
    private val changed: Int, private val kind: Byte,
) : (Composer, Int) -> Unit {
    /**
     * Reruns the tile with its saved arguments, forcing recomposition through bit 0 as
     * ScreenRestart does.
     */
    override fun invoke(composer: Composer, ignored: Int) = renderDocumentTile(title, subtitle, accent, background, onClick, composer, changed or 1)
}

class PatientPickerRestart(
    private val repository: HmsRepository, private val patient: Patient?, private val onPick: DbTask, private val changed: Int, private val kind: Byte,
) : (Composer, Int) -> Unit {
    /**
     * Reruns the patient card with the same patient and pick handler, including a null patient.
     */
    override fun invoke(composer: Composer, ignored: Int) = renderPatientCard(repository, patient, onPick, composer, changed or 1)
}

class IconButtonRestart(private val modifier: Modifier, private val onClick: Thunk, private val enabled: Boolean, private val changed: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = renderIconButton(modifier, onClick, enabled, composer, changed or 1)
}

class HandlePopupRestart(
    private val handle: OffsetProvider, private val alignment: AnchorAlignment, private val content: ComposableLambda, private val changed: Int,
    private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = renderMenuItems(handle, alignment, content, composer, changed or 1)
}

class SurfaceRestart(
    private val modifier: Modifier, private val shape: androidx.compose.ui.graphics.Shape, private val colors: SurfaceColors,
    private val elevation: SurfaceElevation, private val content: ComposableLambda, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = renderSurface(modifier, shape, colors, elevation, content, composer, changed or 1, defaults)
}

class HandleRestart(
    private val handle: OffsetProvider, private val isStartHandle: Boolean, private val direction: TextDirection, private val handlesCrossed: Boolean,
    private val color: Long, private val size: Float, private val modifier: Modifier, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        renderDirectionalSwitch(handle, isStartHandle, direction, handlesCrossed, color, size, modifier, composer, changed or 1)
}

/** Draws a medical certificate page (header of the clinic, patient, diagnosis, rest, date, place). */
class CertificateContent(
    private val settings: AppSettings, private val records: List<*>, private val patient: Patient, private val diagnosis: String,
    private val days: Int, private val date: Date, private val place: String?,
) : CollectorSuspend {
    /**
     * Each argument is cast to its type, so a wrong type throws before anything is drawn. Text
     * starts 24 points below the header's end, and the heading is centred: on a 595-wide page, a
     * 200-wide heading starts at x 197.5.
     */
    override fun draw(canvasArg: Any, widthArg: Any, heightArg: Any, marginArg: Any, contextArg: Any): Any {
        val canvas = canvasArg as Canvas
        val width = widthArg as Int
        val height = heightArg as Int
        val margin = marginArg as Float
        val context = contextArg as Context
        val title = Paint().apply { textSize = 13f; isAntiAlias = true; typeface = Typeface.create(Typeface.SERIF, Typeface.BOLD) }
        val body = Paint().apply { textSize = 10.5f; isAntiAlias = true }
        var y = PdfHeader.layoutHeader(canvas, context, settings, records, width, margin) + 24f
        val heading = "MEDICAL CERTIFICATE"
        canvas.drawText(heading, (width - title.measureText(heading)) / 2f, y, title)
        y += 32f
        // Body lines are 20 points apart. One day reads "day" and any other count, 0 included,
        // reads "days"; a null place adds no Place line.
        val lines = listOf(
            "Date: " + CertificateFileProvider.dateFormat.format(date),
            "This is to certify that ${patient.fullName} (${patient.ageValue} ${patient.ageUnit.lowercase(Locale.ROOT)}, " +
                "${patient.gender.lowercase(Locale.ROOT)}) was examined by me",
            "and is suffering from $diagnosis.",
            "He / she is advised rest for $days day" + (if (days == 1) "" else "s") + " from the above date.",
        ) + (place?.let { listOf("Place: $it") } ?: emptyList())
        for (line in lines) {
            canvas.drawText(line, margin, y, body)
            y += 20f
        }
        // The signature rule is 140 points wide and ends at the right margin, 70 points above the
        // bottom. On a 595 by 842 page with a 36 margin it runs from x 419 to 559 at y 772, with
        // the name 14 points below and "Doctor" used when the name is blank.
        val signatureY = height - 70f
        canvas.drawLine(width - margin - 140f, signatureY, width - margin, signatureY, body)
        canvas.drawText(settings.doctorName.ifBlank { "Doctor" }, width - margin - 140f, signatureY + 14f, body)
        return Unit
    }
}

/** Writes a document page (A4, 36 pt margins) to cache/documents/<name>.pdf through the platform's PDF engine. */
object DocumentExporter {
    @JvmStatic
    fun export(context: Context, name: String, content: CollectorSuspend): File {
        val document = PdfDocument()
        try {
            // 595 by 842 points is A4 at 72 points per inch, and this is page 1; the same size and
            // margin go to the drawer.
            val page = document.startPage(PdfDocument.PageInfo.Builder(595, 842, 1).create())
            content.draw(page.canvas, 595, 842, 36f, context)
            document.finishPage(page)
            val dir = File(context.cacheDir, "documents")
            // mkdirs creates the folder when it is missing, and FileOutputStream replaces any file
            // already there with the same name.
            dir.mkdirs()
            val file = File(dir, "$name.pdf")
            FileOutputStream(file).use { document.writeTo(it) }
            return file
        } finally {
            // The document is closed on success and on failure alike; the file is returned only
            // when writing completes.
            document.close()
        }
    }
}

/** The receipt document's file: cache/documents/<number>.pdf, shared through the app's FileProvider. */
object CertificateFileProvider {
    @JvmField
    val dateFormat = SimpleDateFormat("d MMM yyyy", Locale.ENGLISH)

    @JvmStatic
    fun writeFile(context: Context, number: String, document: CollectorSuspend): File = DocumentExporter.export(context, number, document)
}

/** ReceiptRenderer with the argument names SendReceiptContinuation gives (towards is the payment mode). */
fun ReceiptRenderer(settings: AppSettings, patients: Collection<*>, receiptNumber: String, patient: Patient, purpose: String, towards: String, amount: Long): ReceiptRenderer =
    ReceiptDocuments.create(settings, patients.toList(), receiptNumber, patient, purpose, towards, amount)
