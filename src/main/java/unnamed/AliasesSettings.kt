package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import health.hms.sync.StaffMember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

// Holders for the names the settings helper's merged Java blocks (ContentBlockLambda) call, joined
// to the real Compose functions and to ScreenKit's palette.

/** The merged blocks' text colours (packed Color values); WARNING and INFO are sets of a card. */
class ColorSet(@JvmField val value: Long) {
    companion object {
        // The medicine editor (MedicineEditorContent): k title, a Save button, h the card.
        @JvmField val k: Long = Ink.asLong()
        @JvmField val a: Long = Accent.asLong()
        @JvmField val h: Long = Color.White.asLong()
        @JvmField val PRIMARY: Long = Ink.asLong()
        @JvmField val SECONDARY: Long = Muted.asLong()
        @JvmField val ACCENT: Long = Accent.asLong()
        @JvmField val DANGER: Long = Alert.asLong()
        // ComposableLambdaImpl's names: body text, and the trial's days left.
        @JvmField val TEXT: Long = Ink.asLong()
        @JvmField val HIGHLIGHT: Long = OnWarning.asLong()
        @JvmField val WARNING = ColorSet(OnWarning.asLong())
        @JvmField val INFO = ColorSet(Accent.asLong())
        @JvmField val TEXT_PRIMARY: Long = Ink.asLong()
        @JvmField val TEXT_SECONDARY: Long = Muted.asLong()
        @JvmField val BADGE_BACKGROUND: Long = Color(0xFFE3F1E6).asLong()
        @JvmField val BADGE_CONTENT: Long = Color(0xFF2E7D32).asLong()
        // The queue cards (PatientCardRenderer).
        @JvmField val textHint = Faint.asLong()
        @JvmField val badgeBackground = Color(0xFFE3F0FC).asLong()
        @JvmField val badgeText = Accent.asLong()
        @JvmField val alertText = Alert.asLong()
        @JvmField val alertBackground = ErrorTint.asLong()
        @JvmField val noteText = OnWarning.asLong()
        @JvmField val noteBackground = WarningContainer.asLong()
        // The prescription-sheet files' names (PrescriptionSheet, DoctorFormLambda).
        @JvmField val primary: Long = Ink.asLong()
        @JvmField val accentColor: Long = Accent.asLong()
        @JvmField val chipBackground: Long = TabTrack.asLong()
        @JvmField val secondaryText: Long = Muted.asLong()
        @JvmField val dividerColor: Long = Hairline.asLong()
        // The charge form's rows (ChargeFormLambda).
        @JvmField val selectedFill: Long = TabTrack.asLong()
        @JvmField val plainFill: Long = CardColor.asLong()
        @JvmField val plainText: Long = Ink.asLong()
        @JvmField val link: Long = Accent.asLong()
        @JvmField val surface: Long = CardColor.asLong()
        // The patient edit dialog (PatientEditContent): its surface and title.
        @JvmField val dialogSurface: Long = CardColor.asLong()
        @JvmField val titleText: Long = Ink.asLong()
        // The palette of the given Java card bodies (ScreenContent and its cluster), as packed Color longs.
        @JvmField val textPrimary = Ink.asLong()
        @JvmField val textSecondary = Muted.asLong()
        @JvmField val textMuted = Faint.asLong()
        @JvmField val textTertiary = Faint.asLong()
        @JvmField val muted = Muted.asLong()
        @JvmField val MUTED = Muted.asLong()
        @JvmField val accent = Accent.asLong()
        @JvmField val colorPrimary = Accent.asLong()
        @JvmField val colorSecondary = Muted.asLong()
        @JvmField val emphasis = Accent.asLong()
        @JvmField val success = Positive.asLong()
        @JvmField val positive = Positive.asLong()
        @JvmField val successDark = Color(0xFF1B5E20).asLong()
        @JvmField val danger = Alert.asLong()
        @JvmField val negative = Alert.asLong()
        @JvmField val warning = OnWarning.asLong()
        @JvmField val cardBackground = CardColor.asLong()
        @JvmField val screenBackground = ScreenBackground.asLong()
        @JvmField val sectionTint = TabTrack.asLong()
        @JvmField val inputBackground = CardColor.asLong()
        @JvmField val inputBorder = Hairline.asLong()
        @JvmField val inputCursor = Accent.asLong()
        @JvmField val avatarBackground = Color(0xFFE3F2FD).asLong()
        @JvmField val avatarForeground = Accent.asLong()
        @JvmField val certificateAccent = Color(0xFF2E7D32).asLong()
        @JvmField val receiptAccent = Color(0xFF1565C0).asLong()
        // ComposableBlock's names.
        @JvmField val TEXT_HINT: Long = Faint.asLong()
        @JvmField val DIVIDER: Long = Hairline.asLong()
        @JvmField val PRIMARY_CONTAINER: Long = Color(0xFFE3F0FC).asLong()
        @JvmField val SECONDARY_CONTAINER: Long = TabTrack.asLong()
        @JvmField val AVATAR_BACKGROUND: Long = Color(0xFFE3F2FD).asLong()
        @JvmField val AVATAR_TEXT: Long = Accent.asLong()
        @JvmField val WARNING_TEXT: Long = OnWarning.asLong()
        @JvmField val WARNING_BACKGROUND: Long = WarningContainer.asLong()
        @JvmField val PLACEHOLDER_BACKGROUND: Long = TabTrack.asLong()
    }
}

/** material3 Text as the merged blocks call it (TextKit.text's arguments; DEFAULT weight is semi-bold). */
object ButtonComposable {
    @JvmStatic
    fun button(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, weight: ButtonColors?, letterSpacing: Long, decoration: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) = TextKit.text(
        text, modifier, color, fontSize, if (weight == ButtonColors.DEFAULT) FontWeights.SEMI_BOLD else null, letterSpacing, decoration,
        lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults,
    )

    @JvmStatic
    fun button(
        text: String, modifier: Modifier?, colors: ColorSet, fontSize: Long, weight: ButtonColors?, letterSpacing: Long, decoration: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) = button(text, modifier, colors.value, fontSize, weight, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)

    /** Text as the given Java slot bodies call it (a button's label; see a33). */
    @JvmStatic
    fun label(
        text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, decoration: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = a33.text(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, composer, defaults)

    /** Text; a TextAlignValue in the decoration slot (UiHelpers' mode chips) aligns it through the text style. */
    @JvmStatic
    fun text(
        text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, decoration: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = if (decoration is TextAlignValue) composeIn(composer) {
        androidx.compose.material3.ProvideTextStyle(androidx.compose.material3.LocalTextStyle.current.copy(textAlign = decoration.align())) {
            a33.text(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines,
                androidx.compose.runtime.currentComposer, defaults)
        }
    } else a33.text(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, composer, defaults)

    /** The same Text under StaffMemberCard's name (EMPHASIS is semi-bold too). */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, weight: ButtonColors?, letterSpacing: Long, decoration: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) = TextKit.text(
        text, modifier, color, fontSize, if (weight == ButtonColors.DEFAULT || weight == ButtonColors.EMPHASIS || weight == ButtonColors.STRONG) FontWeights.SEMI_BOLD else null,
        letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults,
    )

    /** Text (TextKit.text) with the weight and alignment types PrescriptionSheet passes. */
    @JvmStatic fun textLabel(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, weight: TextWeight?, letterSpacing: Long, align: TextAlignment?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) = TextKit.text(text, modifier, color, fontSize, if (weight != null) FontWeights.SEMI_BOLD else null, letterSpacing, align, lineHeight, overflow, softWrap, maxLines, minLines, style,
        composer, changed, changed1, defaults)

    /** Text as TextLayoutInvoker replays it: the weight as em0, the alignment as yz2, the style as r33. */
    @JvmStatic fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, weight: em0?, letterSpacing: Long, align: yz2?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: r33?, composer: Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) = text(text, modifier, color, fontSize, weight, letterSpacing, align?.let { TextAlignValue(it.value) }, lineHeight, overflow, softWrap,
        maxLines, minLines, style?.style, composer, changed, changed1, defaults)
}

/** The arrangements the merged rows and columns use. */
object ModifierSource {
    /** The medicine editor's column. */
    @JvmField val d: Arrangement.Vertical = Arrangement.Top
    @JvmField val PRIMARY: Arrangement.Horizontal = Arrangement.Start
    @JvmField val SECONDARY: Arrangement.Vertical = Arrangement.Top
    @JvmField val ROW_ARRANGEMENT: Arrangement.Horizontal = Arrangement.Start
    @JvmField val COLUMN_ARRANGEMENT: Arrangement.Vertical = Arrangement.Top
    @JvmField val horizontal: Arrangement.Horizontal = Arrangement.Start
    @JvmField val vertical: Arrangement.Vertical = Arrangement.Top
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    // ChargeFormLambda: the rows' arrangement and its two buttons' labels.
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmStatic fun testTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
    @JvmField val labelContent: Any = SlotContent { androidx.compose.material3.Text("Add a charge") }
    @JvmField val submitContent: Any = SlotContent { androidx.compose.material3.Text("Save charge") }
    // ComposableBlock's arrangements.
    @JvmField val ARRANGE_TOP = VerticalArrangement(Arrangement.Top)
    @JvmField val ARRANGE_START: Arrangement.Horizontal = Arrangement.Start
    @JvmField val ARRANGE_CENTER: Arrangement.Horizontal = Arrangement.Center

    /** Modifier.clickable(enabled, label, role = none, onClick) as the merged classes call it. */
    @JvmStatic
    fun clickable(modifier: Modifier, disabled: Boolean, label: String?, onClick: Function0<Any?>, defaults: Int): Modifier =
        modifier.clickable(enabled = defaults and 1 != 0 || !disabled, onClickLabel = label) { onClick() }
}

/** The alignments the merged rows and columns use. */
object ActionKeys {
    // ComposableLambdaImpl's names.
    @JvmField val VERTICAL_TOP = VerticalAlign(Alignment.Top)
    @JvmField val VERTICAL_CENTER: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val HORIZONTAL_START: Alignment.Horizontal = Alignment.Start
    // The medicine editor: u its column, r its rows, i its boxes.
    @JvmField val u: Alignment.Horizontal = Alignment.Start
    @JvmField val r = VerticalAlignment(Alignment.CenterVertically)
    @JvmField val i = HorizontalAlignment(Alignment.TopStart)
    @JvmField val ICON: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val MODIFIER: Alignment.Horizontal = Alignment.Start
    @JvmField val ROW_ALIGNMENT: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val HEADER_ROW_ALIGNMENT: Alignment.Vertical = Alignment.Top
    @JvmField val COLUMN_ALIGNMENT: Alignment.Horizontal = Alignment.Start
    @JvmField val rowDefault: Alignment.Vertical = Alignment.Top
    @JvmField val rowCentered: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val columnDefault: Alignment.Horizontal = Alignment.Start
    @JvmField val defaultKey: Alignment.Vertical = Alignment.Top
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val topStart: Alignment = Alignment.TopStart
    // UiHelpers (collect a payment, day close, templates)
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val bottomEnd: Alignment = Alignment.BottomEnd
    // ComposableBlock's alignments.
    @JvmField val CENTER_VERTICALLY = VerticalAlignment(Alignment.CenterVertically)
    @JvmField val TOP = VerticalAlignment(Alignment.Top)
    @JvmField val START = HorizontalAlignment(Alignment.TopStart)
    @JvmField val CENTER_HORIZONTALLY = HorizontalAlignment(Alignment.TopCenter)
    @JvmField val CENTER: Alignment = Alignment.Center
    @JvmStatic fun textFieldColors(focusedContainer: Long, unfocusedContainer: Long, cursor: Long, border: Long, composer: Composer): TextStyleHolder =
        UiFields.colors(focusedContainer, unfocusedContainer, cursor, border, composer)
}

/** Row's measure policy (rowMeasurePolicy), as ModifierState: the given Java bodies declare it so. */
object ModifierFactory {
    /** The medicine editor's rows. */
    @JvmStatic fun a(spec: StrokeSpec, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        RowMeasurePolicy(create(spec, alignment, composer, changed))

    @JvmStatic
    fun create(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): ModifierState =
        ModifierState(RowPolicies.row(arrangement, alignment, composer, changed))

    @JvmStatic
    fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        RowPolicies.row(arrangement, alignment, composer, changed)

    /** A row's measure policy: children spaced by [spec], aligned vertically by [alignment]. */
    @JvmStatic fun create(spec: StrokeSpec, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        RowPolicies.row(Arrangement.spacedBy(spec.space.dp), alignment, composer, changed)

    @JvmStatic fun rowMeasurePolicy(spec: ShapeSpec, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        RowPolicies.row(Arrangement.spacedBy(spec.space.dp), alignment, composer, changed)

    /** ComposableBlock's rows. */
    @JvmStatic fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: VerticalAlignment, composer: Composer, changed: Int): ModifierState =
        ModifierState(RowPolicies.row(arrangement, alignment, composer, changed))
}

/** A row's measure policy as the given Java bodies declare it; the layout-node steps set the policy behind it. */
class ModifierState(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy {
    /** The layout-node steps as the medicine editor calls them (o70's, with its policy types). */
    companion object {
        @JvmStatic fun M(setter: SetComposerLambda, composer: Composer, value: Any?) {
            val v = when (value) {
                is Current -> value.policy
                is RowMeasurePolicy -> value.policy
                is BoxMeasurePolicy -> value.policy
                else -> o70.real(value)
            }
            val c = np0.real(composer)
            if (c.inserting || c.rememberedValue() != v) {
                c.updateRememberedValue(v)
                c.apply(v, setter)
            }
        }

        @JvmStatic fun H(composer: Composer) = o70.H(composer)

        @JvmStatic fun d(composer: Composer, modifier: Modifier) = o70.d(composer, modifier)
    }
}

/** Column's measure policy (columnMeasurePolicy). */
object ModifierUtil {
    /** The medicine editor's column. */
    @JvmStatic fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        Current(ColumnPolicies.column(arrangement, alignment, composer, changed))

    @JvmStatic fun clip(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape): Modifier = modifier.clip(shape)
    @JvmStatic
    fun create(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy {
        return ColumnPolicies.column(arrangement, alignment, composer, changed)
    }

    /** The modifier made ready for a node (materializeModifier). */
    @JvmStatic fun resolve(composer: Composer, modifier: Modifier): Modifier = RememberUtil.remember(composer, modifier)

    @JvmStatic fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ColumnPolicies.column(arrangement, alignment, composer, changed)

    /** ComposableBlock's columns. */
    @JvmStatic fun columnPolicy(arrangement: VerticalArrangement, alignment: HorizontalAlignment, composer: Composer, changed: Int): Stacked =
        Stacked(ColumnPolicies.column(arrangement, horizontalOf(alignment), composer, changed))
}

object SpacerSizes {
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
}

object PaddingModifiers {
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    // ComposableBlock's sizes.
    @JvmStatic fun height(modifier: Modifier, height: Float) = CoroutineScope2(ScrMods.real(modifier).height(height.dp))
    @JvmStatic fun width(modifier: Modifier, width: Float) = CoroutineScope2(ScrMods.real(modifier).width(width.dp))
    @JvmStatic fun size(modifier: Modifier, size: Float) = CoroutineScope2(ScrMods.real(modifier).size(size.dp))
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float) = CoroutineScope2(ScrMods.real(modifier).fillMaxWidth(fraction))
}

/** Arrangement.spacedBy([space] dp). */
fun spaced(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/**
 * StaffMemberCard's clicks: record [staff] in [state] (0 change roles, 1 remove access); the staff
 * screen opens its dialog from that state.
 */
class RoleChangeAction(private val staff: StaffMember, private val state: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        state.value = staff
    }
}

/** The staff screen's pieces as StaffMemberCard calls them: role labels, the owner badge and chips. */
object StaffAccessScreen {
    @JvmField val ROLE_LABELS: List<LabelPair> = roles.map { LabelPair(it.first, it.second) }

    private val chipBlock: @Composable (String, Long, Long) -> Unit = { text, background, color ->
        if (color == 0L) LabeledValue(text, background) else LabeledValue(text, background, color(color))
    }
    private val ownerBlock: @Composable (Long, Long) -> Unit = { background, color -> OwnerLabel(color(background), color(color)) }

    /** A tag of [text] on [background] (ARGB), in [color] (packed; 0 for the text colour). */
    @JvmStatic fun chip(text: String, background: Long, color: Long, composer: Composer, changed: Int) {
        (chipBlock as ComposableLambda).invoke(text, background, color, composer, 0)
    }

    /** The "Owner" badge in packed colours. */
    @JvmStatic fun ownerBadge(background: Long, color: Long, composer: Composer, changed: Int) {
        (ownerBlock as ComposableLambda).invoke(background, color, composer, 0)
    }
}

/** The rounded fill of ContentBlockLambda case 17: the whole space, clipped to corners of [radius] dp. */
object ShapeUtil {
    @JvmStatic fun roundedShape(modifier: Modifier, radius: Float): Modifier = modifier.fillMaxSize().clip(RoundedCornerShape(radius.dp))
}

/** Spacer of [height] dp, then the text size of [sp] that the next text takes (Concat.spacedSize). */
fun spacedSize(modifier: Modifier, height: Float, composer: Composer, sp: Int): Long {
    ComposeKit.spacer(composer, modifier.height(height.dp))
    return Units.sp(sp)
}

/** Sets the open row's modifier, then gives the weighted modifier of its next child (Concat.weighted). */
fun weighted(composer: Composer, rowModifier: Modifier, modifierKey: NodeSetter, weight: Float, fill: Boolean): Modifier {
    ComposeKit.setNode(modifierKey, composer, rowModifier)
    return WeightModifier(weight, fill)
}
