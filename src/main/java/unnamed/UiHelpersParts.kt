/*
 * Holds the loaders, click actions, card bodies and restart blocks behind UiHelpers' payment
 * collection and day close screens. PaymentTargetLoader fills the patient and amount-owed states
 * when the payment screen opens. SelectModeAction and CollectPaymentAction work on MutableState
 * slots the screen passes in for the chosen mode, the typed amount and the balance, and the latter
 * writes the new balance back after posting. StateCardContent and CashCardContent draw the amount
 * cards from those values. Each restart class stores a composable's arguments and calls that
 * composable again with its changed flags plus bit 0.
 */
@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import health.hms.data.Patient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

// The app's own pieces of UiHelpers' money screens: collect a payment (CollectPaymentScreen2,
// route payment/{patientId}) and day close (LedgerScreen, route dayclose). Written from their callers.

/** Collect a payment, on opening: the patient and what they owe (kind 1). */
class PaymentTargetLoader(
    private val repository: HmsRepository,
    private val patientId: String,
    private val patient: MutableState<Any?>,
    private val due: MutableState<Any?>,
    private val unused: Any?,
    private val kind: Byte,
) : ComposableFunction {
    /**
     * Both reads go through the repository by patientId, patient first and then the balance; if
     * queryById throws, due is never set.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? = runSuspend(continuation) {
        patient.value = repository.queryById(patientId)
        due.value = repository.outstandingBalance(patientId)
    }
}

/** A payment mode chip: that mode becomes the chosen one (kind 4). */
class SelectModeAction(private val mode: String, private val selected: MutableState<Any?>, private val kind: Byte) : BedListener {
    /**
     * Stores the chip's mode string; CollectPaymentAction casts its mode state's value to String,
     * so the value put here has to stay a String.
     */
    override fun act() {
        selected.value = mode
        return Unit
    }
}

/**
 * "Record payment": the amount typed (rupees) in the chosen mode is posted to the patient's ledger; the
 * balance owed is read again and "Payment recorded" shown. An amount that is not a number above 0 is
 * refused (the button is off for it too).
 */
class CollectPaymentAction(
    private val scope: CoroutineScope,
    private val amountText: MutableState<Any?>,
    private val repository: HmsRepository,
    private val patientId: String,
    private val mode: MutableState<Any?>,
    private val due: MutableState<Any?>,
    private val recorded: MutableState<Any?>,
) : BedListener {
    override fun act() {
        // The typed text is parsed as whole rupees: "250" gives 250, while "250.50", "", " 250" or
        // "abc" give null.
        val amount = (amountText.value as String).toLongOrNull()
        // Zero and negative amounts stop here as well as unparsable ones, so nothing is launched
        // and no state changes.
        if (amount == null || amount <= 0L) return Unit
        // act returns as soon as the coroutine is launched; the three state writes below happen
        // only after recordPayment completes, and none of them happens if it throws.
        scope.launch {
            // The amount goes to the repository times 100, e.g. 250 typed becomes 25000; the
            // repository's return value replaces the owed amount on screen.
            due.value = repository.recordPayment(patientId, amount * 100, mode.value as String)
            // Once the post completes the field is emptied, so a later tap parses "" to null and
            // posts nothing until a new amount is typed.
            amountText.value = ""
            // The recorded flag only ever goes to true in this action.
            recorded.value = true
        }
        return Unit
    }
}

/**
 * The cards that show an amount from a state: 4 "Payment recorded" with the new balance, 5 day close's
 * balance, 6 what the patient owes before paying.
 */
class StateCardContent(private val amount: State<Any?>, private val kind: Byte) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * The state is read during composition, so the card follows changes to its value; the value
     * must be a Number, and a null value fails the cast.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composeIn(composer) {
        val value = (amount.value as Number).toLong()
        // Kinds 4 and 5 pick their own layout; 6 and any other kind fall to the balance-due pair
        // of texts.
        when (kind.toInt()) {
            4 -> Text("Payment recorded. Balance is now " + UiHelpers.formatRupees(value), color = Color.White, fontSize = 14.sp)
            5 -> {
                Text("BALANCE", color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Bold)
                Text(UiHelpers.formatRupees(value), color = Color.White, fontSize = 24.sp, fontWeight = FontWeight.Bold)
            }
            else -> {
                Text("Balance due", color = Muted, fontSize = 12.sp, fontWeight = FontWeight.Bold)
                Text(UiHelpers.formatRupees(value), color = Ink, fontSize = 24.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}

/** Day close's cash card: the cash collected today. */
class CashCardContent(private val cash: Long) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * Unlike StateCardContent, the amount is a plain Long fixed when the instance is built, so
     * showing a different figure needs a new instance.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composeIn(composer) {
        Text("CASH IN HAND", color = Muted, fontSize = 12.sp, fontWeight = FontWeight.Bold)
        Text(UiHelpers.formatRupees(cash), color = Ink, fontSize = 24.sp, fontWeight = FontWeight.Bold)
    }
}

/** LedgerScreen's restart (kind 7). */
class ScreenUpdater(private val repository: HmsRepository, private val callbacks: AuthCallbacks, private val changed: Int, private val kind: Byte) :
    (Composer, Int) -> Unit {
    /**
     * ORing 1 into the stored changed flags sets bit 0, the bit Compose-generated code reads as a
     * forced run, the same bit FollowKit's shouldExecute tests.
     */
    override fun invoke(composer: Composer, force: Int) =
        UiHelpers.LedgerScreen(repository, callbacks, composer, changed or 1)
}

/** CollectPaymentScreen2's restart (kind 3). */
class PaymentScreenScope(
    private val repository: HmsRepository, private val callbacks: AuthCallbacks, private val patientId: String,
    private val changed: Int, private val kind: Byte,
) : (Composer, Int) -> Unit {
    /**
     * patientId is passed again so the restarted call gets the same patient id as the first one.
     */
    override fun invoke(composer: Composer, force: Int) =
        UiHelpers.CollectPaymentScreen2(repository, callbacks, patientId, composer, changed or 1)
}

// The restarts of UiHelpers' other composables: each calls its function again with the same arguments.

class ContentCardScope(
    private val onClick: BedListener, private val modifier: androidx.compose.ui.Modifier, private val enabled: Boolean, private val shape: CornerShape,
    private val colors: ButtonColorSet, private val elevation: SurfaceOptions?, private val border: BorderSpec?, private val padding: ShapeSpec?,
    private val content: ComposableContent3, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * defaults goes back unchanged, not ORed like changed, so parameters that took their default
     * values on the first call take them again on restart.
     */
    override fun invoke(composer: Composer, force: Int) =
        UiHelpers.baseButton(onClick, modifier, enabled, shape, colors, elevation, border, padding, content, composer, changed or 1, defaults)
}

/**
 * Restarts SectionHeader with the same group and content it was first called with.
 */
class SectionHeaderScope(private val group: FlowGroup, private val content: ButtonClickListener, private val changed: Int, private val kind: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = UiHelpers.SectionHeader(group, content, composer, changed or 1)
}

/**
 * Restarts UiHelpers.CollectPaymentScreen with the stored click, modifier, enabled flag, colours,
 * shape and content, keeping defaults as first given.
 */
class IconButtonScope(
    private val onClick: BedListener, private val modifier: androidx.compose.ui.Modifier, private val enabled: Boolean, private val colors: IconColors,
    private val shape: CornerShape, private val content: ButtonClickListener, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        UiHelpers.CollectPaymentScreen(onClick, modifier, enabled, colors, shape, content, composer, changed or 1, defaults)
}

/**
 * Argument order follows iconButtonContent, which takes modifier before onClick, unlike
 * IconButtonScope's call; there is no defaults mask to carry here.
 */
class IconButtonContentScope(
    private val modifier: androidx.compose.ui.Modifier, private val onClick: BedListener, private val enabled: Boolean, private val shape: CornerShape,
    private val colors: IconColors, private val content: ButtonClickListener, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        UiHelpers.iconButtonContent(modifier, onClick, enabled, shape, colors, content, composer, changed or 1)
}

/**
 * The nullable border and padding are carried exactly as given; a null stays null on restart.
 */
class OutlinedButtonScope(
    private val onClick: BedListener, private val modifier: androidx.compose.ui.Modifier, private val enabled: Boolean, private val shape: CornerShape,
    private val colors: ButtonColorSet, private val border: BorderSpec?, private val padding: ShapeSpec?, private val content: ComposableContent3,
    private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        UiHelpers.outlinedButton(onClick, modifier, enabled, shape, colors, border, padding, content, composer, changed or 1, defaults)
}

/**
 * Like OutlinedButtonScope but with no border, restarting ElevatedContentCard.
 */
class ElevatedButtonScope(
    private val onClick: BedListener, private val modifier: androidx.compose.ui.Modifier, private val enabled: Boolean, private val shape: CornerShape,
    private val colors: ButtonColorSet, private val padding: ShapeSpec?, private val content: ComposableContent3, private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        UiHelpers.ElevatedContentCard(onClick, modifier, enabled, shape, colors, padding, content, composer, changed or 1, defaults)
}

/**
 * The same items list object, not a copy, is passed back to TemplateItem on restart, along with
 * the isNew flag.
 */
class TemplateEditorScope(
    private val repository: HmsRepository, private val template: health.hms.data.Template, private val items: List<*>, private val isNew: Boolean,
    private val onDismiss: BedListener, private val onSave: ComposableFunction, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        UiHelpers.TemplateItem(repository, template, items, isNew, onDismiss, onSave, composer, changed or 1)
}

/**
 * consultationId may be null and is then passed back as null.
 */
class TemplatesScreenScope(
    private val repository: HmsRepository, private val callbacks: AuthCallbacks, private val consultationId: String?, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = UiHelpers.TemplatesScreen(repository, callbacks, consultationId, composer, changed or 1)
}

/** A button's label body (scr's so0 bodies are Function3) under the type baseButton takes. */
class ButtonLabel(private val body: Function3<Any?, Any?, Any?, Any?>) : ComposableContent3 {
    /**
     * Forwards the three arguments in order and returns whatever body returns, so baseButton can
     * take a Function3 body through the ComposableContent3 type.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? = body.invoke(first, second, third)
}
