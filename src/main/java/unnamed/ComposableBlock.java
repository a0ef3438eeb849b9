/*
 * Renders one of seven small Compose UI pieces, chosen by the tag byte, from three captured values
 * kept in untyped fields: a "print the bill" switch row, an auth form, a "Not in the list?" footer
 * with option cards, a patient row, a pre-printed letterhead switch with an offset slider, a
 * letterhead preview, and a sign-in button label. The composer calls invoke with a layout-scope
 * receiver, itself, and a boxed changed-flags integer. Each branch casts first, second and third
 * to its own types, then either emits its content or calls skipToGroupEnd. Handlers live in
 * remembered slots and are rebuilt only when their captured inputs are reported changed. Layout
 * nodes are opened with startReusableNode, configured through StateSetter, and closed with
 * endGroup(true) in strict nesting order.
 */
package unnamed;

import android.graphics.Bitmap;

import health.hms.MainActivity;
import health.hms.data.AppSettings;
import health.hms.data.HeaderDoctor;
import health.hms.data.Patient;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each instance serves exactly one branch of invoke, fixed by tag at construction. What first,
 * second and third mean depends entirely on that branch, so the constructor used and the slot
 * order must match the casts in the chosen case.
 */
public final class ComposableBlock implements ComposableContent3 {
    /**
     * Picks the branch of invoke. Values 0 to 5 select the matching case. Every other value,
     * including the 6 set by the sign-in constructor, falls to the default label branch.
     */
    public final byte tag;

    /**
     * The three captured values are typed as Object and cast inside invoke. A value of the wrong
     * type for the tag is not caught at construction; it fails with ClassCastException only when
     * the content is composed.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds the letterhead switch content (tag 4). The slot order is easy to get wrong: settings
     * goes to second, preprintedLetterhead to first and topOffsetMm to third, matching the casts
     * in case 4.
     */
    public ComposableBlock(AppSettings settings, MutableState preprintedLetterhead, MutableState topOffsetMm) {
        this.tag = 4;

        this.second = settings;
        this.first = preprintedLetterhead;
        this.third = topOffsetMm;
    }

    /**
     * General constructor for any tag. The caller must place values in the slots that the chosen
     * case casts. For tag 3, for example, first is the Patient, second the view action and third
     * the change action. For tag 2, first is the query String and second and third are the
     * optional handlers.
     */
    public ComposableBlock(Object second, Object third, Object first, byte tag) {
        this.tag = tag;

        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * Builds the sign-in label content (tag 6, which the default branch handles). The loading,
     * passwordMode and email states land in first, second and third.
     */
    public ComposableBlock(MutableState loading, MutableState passwordMode, MutableState email) {
        this.tag = 6;

        this.first = loading;
        this.second = passwordMode;
        this.third = email;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        byte tag = this.tag;
        // Sentinel compared against rememberedValue results. A slot still holding it has never
        // been written, so a handler must be created even if no input changed.
        Object empty = Composition.EMPTY;
        ModifierRoot modifier = ModifierRoot.INSTANCE;
        Unit result = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Stays false throughout. In the default branch it only serves as the else value of the
        // skip test, which makes that test equivalent to the one in the other branches.
        boolean fallback = false;
        switch (tag) {
            case 0:
                {
                    // "Print the bill too" row with a switch
                    CoroutineScope scope = (CoroutineScope) second;
                    // Case 0: the coroutine scope and repository exist only to build the toggle
                    // handler. printBill is read both for the subtitle and for the switch
                    // position.
                    HmsRepository repository = (HmsRepository) third;
                    MutableState printBill = (MutableState) first;
                    ActionScope actionScope = (ActionScope) receiver;
                    ComposerHolder composer = (ComposerHolder) composerArg;
                    int changed = (Integer) changedArg;
                    // The result is discarded. The call throws NullPointerException if the
                    // receiver scope is null, before any composition work starts.
                    actionScope.getClass();
                    // shouldExecute decides from the changed flags whether this body must run.
                    // When it returns false, skipToGroupEnd keeps what was emitted previously
                    // instead of rebuilding it.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        VerticalAlignment centerVertically = ActionKeys.CENTER_VERTICALLY;
                        // Row arrangement places children from the start and centres them
                        // vertically. The result is installed below as the row node's policy
                        // through setPolicy.
                        ModifierState rowPolicy = ModifierFactory.rowPolicy(ModifierSource.ARRANGE_START, centerVertically,
                                composer, 48);
                        // Long.hashCode folds the 64-bit compositeKeyHash into an int by XOR-ing
                        // its high and low halves. That int is boxed and stored on the node once
                        // the node is open.
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        // The local map and the materialized modifier are taken before the node
                        // opens. They are then applied to the node in the fixed order that
                        // follows.
                        LocalState localMap = composer.currentLocalMap();
                        CoroutineScope2 rowModifier = ErrorPaymentResult.materialize(composer, modifier);
                        ClickableLambdaPool.NODE_FACTORY.getClass();
                        // Opens the row node. createNode builds a new node while the composer is
                        // inserting; otherwise useNode takes the existing node at this position.
                        // The matching endGroup(true) is the last call of the branch.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        SemanticsKey setPolicy = HomeScreenUi.FIELDS_FONT_KEY;
                        // The node setters always run in the same order: policy, locals, key hash,
                        // then modifier. Every node in this class repeats that order.
                        StateSetter.set(setPolicy, composer, rowPolicy);
                        SemanticsKey setLocals = HomeScreenUi.LAYOUT_FONT_KEY;
                        StateSetter.set(setLocals, composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        SemanticsKey setKeyHash = HomeScreenUi.HOLLOW_SIZE_KEY;
                        StateSetter.set(setKeyHash, composer, boxedKeyHash);
                        // The raw hash set is followed by applyKeyHash. The inner nodes do both
                        // steps in one Concat.setKeyHash call instead.
                        StateSetter.applyKeyHash(composer);
                        SemanticsKey setModifier = HomeScreenUi.backgroundModifier;
                        // Receives the row modifier, the modifier setter and weight 1.0F with fill
                        // true. Its result becomes the text column's modifier, so the column takes
                        // the row width the switch does not use.
                        WeightModifier weight = Concat.setModifierWithWeight(composer, rowModifier, setModifier, 1.0F, true);
                        // Inner column for the title and the subtitle, arranged from the top and
                        // aligned to the start.
                        Stacked columnPolicy = ModifierUtil.columnPolicy(ModifierSource.ARRANGE_TOP, ActionKeys.START,
                                composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalState columnLocals = composer.currentLocalMap();
                        CoroutineScope2 columnModifier = ErrorPaymentResult.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        StateSetter.set(setPolicy, composer, columnPolicy);
                        StateSetter.set(setLocals, composer, columnLocals);
                        Concat.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                        StateSetter.set(setModifier, composer, columnModifier);
                        long titleSize = SizeUtil.sp(15);
                        FontWeightSet bold = FontWeightSet.BOLD;
                        // Bold 15 sp title in the primary text colour; it is fixed text that does
                        // not depend on state.
                        ButtonComposable.text("Print the bill too", null, ColorSet.TEXT_PRIMARY, titleSize, bold, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                        // The subtitle follows the switch: true gives the two-document sentence,
                        // false gives "Prescription only.". Because printBill is read during
                        // composition, flipping it recomposes this text.
                        String subtitle = ((Boolean) printBill.getValue()).booleanValue()
                                ? "Two documents: the prescription, and the bill." : "Prescription only.";
                        long subtitleSize = SizeUtil.spDecimal(12.5);
                        ButtonComposable.text(subtitle, null, ColorSet.TEXT_SECONDARY, subtitleSize, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 24960, 0, 262122);
                        // Closes the text column. The switch that follows becomes the column's
                        // sibling inside the row.
                        composer.endGroup(true);
                        boolean checked = (Boolean) printBill.getValue();
                        // Both captures are checked with the non-short-circuit |. Each
                        // changedInstance call reads its own slot in order, so both must run every
                        // time to keep later slots aligned.
                        boolean inputsChanged = composer.changedInstance(scope) | composer.changedInstance(repository);
                        Object onToggle = composer.rememberedValue();
                        // A new BillToggleAction is built when scope or repository changed, or
                        // when the slot is still EMPTY. Otherwise the stored instance is reused.
                        // printBill is not part of the check; the state object captured at
                        // creation stays in use.
                        if (inputsChanged || onToggle == empty) {
                            onToggle = new BillToggleAction(scope, printBill, repository);
                            composer.updateRememberedValue(onToggle);
                        }
                        // checked was read just before, so the switch shows the current printBill
                        // value. The modifier carries the "with-bill" tag through
                        // ModifierSource.testTag.
                        SwitchComposable.switchToggle(checked, (DbTask) onToggle,
                                ModifierSource.testTag(modifier, "with-bill"), false, null, composer, 384, 120);
                        // Closes the row opened at the start of the branch.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 1:
                {
                    AuthCallbacks callbacks = (AuthCallbacks) second;
                    // Case 1 wraps AuthForm in a box scope. input holds the text passed to the
                    // form as its current value.
                    HmsRepository repository = (HmsRepository) third;
                    MutableState input = (MutableState) first;
                    BoxArea box = (BoxArea) receiver;
                    ComposerHolder composer = (ComposerHolder) composerArg;
                    int changed = (Integer) changedArg;
                    int activityId = MainActivity.DEFAULT_ID;
                    box.getClass();
                    // When the incoming flags carry no verdict about the box,
                    // composer.changed(box) is asked directly. Its answer is folded into changed
                    // before the skip test reads the flags.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(box) ? 4 : 2;
                    }
                    // Same skip test as the other branches, but it now also sees the bits just
                    // added for the box.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        String value = (String) input.getValue();
                        // Null check on the current input string. A null value stops composition
                        // here with NullPointerException instead of reaching the form.
                        value.getClass();
                        // Bottom padding equals the box's bottomInset, so the form ends above that
                        // inset; only the bottom side gets a non-zero value.
                        float bottom = box.bottomInset();
                        CoroutineScope2 formModifier = SizeModifiers.paddingOf(ModifierRoot.INSTANCE, 0.0F, 0.0F, 0.0F,
                                bottom, 7);
                        // The submit handler is rebuilt when repository or callbacks change. The |
                        // keeps both slot reads running, as in case 0.
                        boolean inputsChanged = composer.changedInstance(repository) | composer.changedInstance(callbacks);
                        Object onSubmit = composer.rememberedValue();
                        if (inputsChanged || onSubmit == empty) {
                            onSubmit = new TaggedAction(repository, callbacks, (byte) 26);
                            composer.updateRememberedValue(onSubmit);
                        }
                        // Only callbacks, the current value, the padded modifier and the submit
                        // handler are supplied; the other optional parameters stay null.
                        AuthForm.render(callbacks, value, formModifier, null, null, null, null, null, null, null,
                                (DbTask) onSubmit, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 2:
                {
                    // "Not in the list?" footer with up to two option cards
                    DbTask onFirstOption = (DbTask) second;
                    // Case 2 receives two optional handlers and the query text. A null handler
                    // drops its card, but the fixed header of the footer is always drawn.
                    DbTask onSecondOption = (DbTask) third;
                    String query = (String) first;
                    ColumnArea column = (ColumnArea) receiver;
                    ComposerHolder composer = (ComposerHolder) composerArg;
                    int changed = (Integer) changedArg;
                    // Null check on the column scope, as in the other branches.
                    column.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // A spacer of 4 and then a divider open the footer above the caption.
                        StateSetter.spacer(composer, PaddingModifiers.height(modifier, 4.0F));
                        DividerComposable.divider(null, 0.0F, ColorSet.DIVIDER, composer, 384);
                        // The long returned by Concat.spacerThenSp is used as the caption's font
                        // size.
                        long hintSize = Concat.spacerThenSp(modifier, 10.0F, composer, 12);
                        FontWeightSet bold = FontWeightSet.BOLD;
                        long letterSpacing = SizeUtil.spDecimal(1.1);
                        // Bold caption with 1.1 sp letter spacing, in the secondary text colour.
                        ButtonComposable.text("Not in the list?", null, ColorSet.TEXT_SECONDARY, hintSize, bold,
                                letterSpacing, null, 0L, 0, false, 0, 0, null, composer, 102261126, 0, 261802);
                        StateSetter.spacer(composer, PaddingModifiers.height(modifier, 10.0F));
                        // An absent handler still opens and closes an empty replace group. Its key
                        // differs from the present case, so the composer tells the two states
                        // apart and keeps the following groups aligned.
                        if (onFirstOption == null) {
                            composer.startReplaceGroup(-1371651010);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1371651009);
                            CoroutineScope2 cardModifier = PaddingModifiers.fillMaxWidth(modifier, 1.0F);
                            // The click handler captures both the option and the query, so a
                            // change to either one rebuilds it.
                            boolean inputsChanged = composer.changed(onFirstOption) | composer.changed(query);
                            Object onClick = composer.rememberedValue();
                            if (inputsChanged || onClick == empty) {
                                // OptionClickAction gets the handler, the query and selector 1.
                                // The second card builds the same action with selector 2.
                                onClick = new OptionClickAction(onFirstOption, query, (byte) 1);
                                composer.updateRememberedValue(onClick);
                            }
                            // The card fills the width and is clickable through the remembered
                            // handler. It has corners rounded by 14 and primary-container colours,
                            // and its body is a CategorizedStatus built from the query with
                            // selector 6.
                            DocumentScreensKt.renderSurface(
                                    ModifierSource.clickable(cardModifier, false, null, (Function0) onClick, 15),
                                    CornerShapes.rounded(14.0F),
                                    CardColorFactory.forContainer(ColorSet.PRIMARY_CONTAINER, composer, 6), null,
                                    LambdaFactory.composable(803460497, new CategorizedStatus(query, (byte) 6), composer),
                                    composer, 196608, 24);
                            // The gap of 8 follows only the first card. With a single card, or
                            // with only the second, no gap trails the last card.
                            StateSetter.spacer(composer, PaddingModifiers.height(modifier, 8.0F));
                            composer.endGroup(false);
                        }
                        if (onSecondOption == null) {
                            composer.startReplaceGroup(-1370714996);
                            composer.endGroup(false);
                        } else {
                            // The second card mirrors the first but uses secondary-container
                            // colours, action selector 2 and status selector 7.
                            composer.startReplaceGroup(-1370714995);
                            CoroutineScope2 cardModifier = PaddingModifiers.fillMaxWidth(modifier, 1.0F);
                            boolean inputsChanged = composer.changed(onSecondOption) | composer.changed(query);
                            Object onClick = composer.rememberedValue();
                            if (inputsChanged || onClick == empty) {
                                onClick = new OptionClickAction(onSecondOption, query, (byte) 2);
                                composer.updateRememberedValue(onClick);
                            }
                            DocumentScreensKt.renderSurface(
                                    ModifierSource.clickable(cardModifier, false, null, (Function0) onClick, 15),
                                    CornerShapes.rounded(14.0F),
                                    CardColorFactory.forContainer(ColorSet.SECONDARY_CONTAINER, composer, 6), null,
                                    LambdaFactory.composable(1594728968, new CategorizedStatus(query, (byte) 7), composer),
                                    composer, 196608, 24);
                            // Closes the second card's replace group; the footer adds nothing
                            // after it.
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 3:
                {
                    // Patient row: initials avatar, name, details, alert and action buttons
                    Function0 onView = (Function0) second;
                    // Case 3: the patient supplies all text in the row. onView and onChange are
                    // passed straight to the trailing action buttons.
                    Function0 onChange = (Function0) third;
                    Patient patient = (Patient) first;
                    ActionScope actionScope = (ActionScope) receiver;
                    ComposerHolder composer = (ComposerHolder) composerArg;
                    int changed = (Integer) changedArg;
                    actionScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Padding around the whole patient row, with four separate side values.
                        CoroutineScope2 patientModifier = SizeModifiers.paddingEach(modifier, 14.0F, 10.0F, 4.0F, 10.0F);
                        VerticalAlignment centerVertically = ActionKeys.CENTER_VERTICALLY;
                        ModifierState rowPolicy = ModifierFactory.rowPolicy(ModifierSource.ARRANGE_START, centerVertically,
                                composer, 48);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalState localMap = composer.currentLocalMap();
                        CoroutineScope2 rowModifier = ErrorPaymentResult.materialize(composer, patientModifier);
                        ClickableLambdaPool.NODE_FACTORY.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        SemanticsKey setPolicy = HomeScreenUi.FIELDS_FONT_KEY;
                        StateSetter.set(setPolicy, composer, rowPolicy);
                        SemanticsKey setLocals = HomeScreenUi.LAYOUT_FONT_KEY;
                        StateSetter.set(setLocals, composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        SemanticsKey setKeyHash = HomeScreenUi.HOLLOW_SIZE_KEY;
                        StateSetter.set(setKeyHash, composer, boxedKeyHash);
                        StateSetter.applyKeyHash(composer);
                        SemanticsKey setModifier = HomeScreenUi.backgroundModifier;
                        StateSetter.set(setModifier, composer, rowModifier);
                        // Avatar: a 44 square clipped to a shape rounded by 22, half the side, so
                        // it is fully round, then filled with the avatar background.
                        CoroutineScope2 avatarModifier = SizeModifiers.background(
                                DocumentScreensKt.withSurfaceShape(PaddingModifiers.size(modifier, 44.0F),
                                        CornerShapes.rounded(22.0F)),
                                ColorSet.AVATAR_BACKGROUND, ShapeSet.CIRCLE);
                        // The box centres the initials inside the avatar.
                        BoxPolicy boxPolicy = BoxLayouts.boxPolicy(ActionKeys.CENTER, false);
                        int boxKeyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalState boxLocals = composer.currentLocalMap();
                        CoroutineScope2 boxModifier = ErrorPaymentResult.materialize(composer, avatarModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        StateSetter.set(setPolicy, composer, boxPolicy);
                        StateSetter.set(setLocals, composer, boxLocals);
                        Concat.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
                        StateSetter.set(setModifier, composer, boxModifier);
                        // Initials are whatever TextUtil.takeFirst returns for 2 on the full name,
                        // upper-cased with Locale.ROOT. For example, a name starting "ri" shows
                        // "RI" whatever the device locale, with no locale-specific case mapping
                        // such as Turkish dotted I.
                        String initials = TextUtil.takeFirst(2, patient.fullName);
                        Locale locale = Locale.ROOT;
                        String upperInitials = initials.toUpperCase(locale);
                        upperInitials.getClass();
                        long initialsSize = SizeUtil.sp(15);
                        FontWeightSet bold = FontWeightSet.BOLD;
                        ButtonComposable.text(upperInitials, null, ColorSet.AVATAR_TEXT, initialsSize, bold, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 1597824, 0, 262058);
                        // Closes the avatar box before the spacer and the text column are added to
                        // the row.
                        composer.endGroup(true);
                        StateSetter.spacer(composer, PaddingModifiers.width(modifier, 13.0F));
                        // Weight 1 with fill lets the text column take the width the avatar and
                        // action buttons leave.
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        Stacked columnPolicy = ModifierUtil.columnPolicy(ModifierSource.ARRANGE_TOP, ActionKeys.START,
                                composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalState columnLocals = composer.currentLocalMap();
                        CoroutineScope2 columnModifier = ErrorPaymentResult.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        StateSetter.set(setPolicy, composer, columnPolicy);
                        StateSetter.set(setLocals, composer, columnLocals);
                        Concat.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                        StateSetter.set(setModifier, composer, columnModifier);
                        String name = patient.fullName;
                        long nameSize = SizeUtil.spDecimal(15.5);
                        ButtonComposable.text(name, null, ColorSet.TEXT_PRIMARY, nameSize, bold, 0L, null, 0L, 0, false, 0,
                                0, null, composer, 1597824, 0, 262058);
                        // Details line: age, the lower-cased first character of the unit, gender,
                        // and the phone only when it is non-null, joined by middle dots. For
                        // example, age 34, a unit whose first character is 'Y', gender "F" and no
                        // mobile give "34y · F".
                        int age = patient.ageValue;
                        String ageUnit = String.valueOf(TextUtil.firstChar(patient.ageUnit));
                        // Null checks on the unit string before and after lower-casing; both use
                        // Locale.ROOT, like the initials.
                        ageUnit.getClass();
                        String ageUnitLower = ageUnit.toLowerCase(locale);
                        ageUnitLower.getClass();
                        String sex = patient.gender;
                        String phone = patient.mobile;
                        String details = age + ageUnitLower + " \u00b7 " + sex
                                + (phone != null ? " \u00b7 ".concat(phone) : "");
                        long detailsSize = SizeUtil.spDecimal(12.5);
                        ButtonComposable.text(details, null, ColorSet.TEXT_SECONDARY, detailsSize, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 24960, 0, 262122);
                        String alert = patient.allergies;
                        // A blank allergies string is treated like null, so notes made only of
                        // whitespace produce no badge.
                        if (alert == null || TextUtil.isBlank(alert)) {
                            alert = null;
                        }
                        if (alert == null) {
                            composer.startReplaceGroup(-1072606382);
                            composer.endGroup(false);
                        } else {
                            // The group opened here is closed by the endGroup(false) below. The
                            // badge shows the allergy text after "! " in warning text and
                            // background colours.
                            Concat.startGroupWithSpacer(composer, -1072606381, modifier, 6.0F, composer);
                            CommonUi.badge("! ".concat(alert), ColorSet.WARNING_TEXT, ColorSet.WARNING_BACKGROUND, null,
                                    composer, 432);
                            composer.endGroup(false);
                        }
                        // Closes the text column. The action buttons come after it as the last
                        // child of the row.
                        composer.endGroup(true);
                        // onView and onChange are handed over as received; this branch does not
                        // remember or wrap them.
                        MapFactory.actionButtons(onView, onChange, composer, 0);
                        // Closes the row opened at the start of the branch.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 4:
                {
                    // Pre-printed letterhead switch with top offset slider
                    AppSettings settings = (AppSettings) second;
                    // Case 4: the settings snapshot decides what is shown. The two states are only
                    // passed into the handlers.
                    MutableState preprintedState = (MutableState) first;
                    MutableState offsetState = (MutableState) third;
                    ActionScope actionScope = (ActionScope) receiver;
                    ComposerHolder composer = (ComposerHolder) composerArg;
                    int changed = (Integer) changedArg;
                    actionScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        VerticalAlignment centerVertically = ActionKeys.CENTER_VERTICALLY;
                        ModifierState rowPolicy = ModifierFactory.rowPolicy(ModifierSource.ARRANGE_START, centerVertically,
                                composer, 48);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalState localMap = composer.currentLocalMap();
                        CoroutineScope2 rowModifier = ErrorPaymentResult.materialize(composer, modifier);
                        ClickableLambdaPool.NODE_FACTORY.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        SemanticsKey setPolicy = HomeScreenUi.FIELDS_FONT_KEY;
                        StateSetter.set(setPolicy, composer, rowPolicy);
                        SemanticsKey setLocals = HomeScreenUi.LAYOUT_FONT_KEY;
                        StateSetter.set(setLocals, composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        SemanticsKey setKeyHash = HomeScreenUi.HOLLOW_SIZE_KEY;
                        StateSetter.set(setKeyHash, composer, boxedKeyHash);
                        StateSetter.applyKeyHash(composer);
                        SemanticsKey setModifier = HomeScreenUi.backgroundModifier;
                        // Same weighted-column setup as the bill row, so the switch keeps its own
                        // width at the end of the row.
                        WeightModifier weight = Concat.setModifierWithWeight(composer, rowModifier, setModifier, 1.0F, true);
                        Stacked columnPolicy = ModifierUtil.columnPolicy(ModifierSource.ARRANGE_TOP, ActionKeys.START,
                                composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalState columnLocals = composer.currentLocalMap();
                        CoroutineScope2 columnModifier = ErrorPaymentResult.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        StateSetter.set(setPolicy, composer, columnPolicy);
                        StateSetter.set(setLocals, composer, columnLocals);
                        Concat.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                        StateSetter.set(setModifier, composer, columnModifier);
                        long titleSize = SizeUtil.sp(15);
                        FontWeightSet bold = FontWeightSet.BOLD;
                        long primaryColor = ColorSet.TEXT_PRIMARY;
                        ButtonComposable.text("Pre-printed letterhead", null, primaryColor, titleSize, bold, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 1597830, 0, 262058);
                        long bodySize = SizeUtil.spDecimal(12.5);
                        // The explanation text passes an 18 sp value in the slot that the other
                        // text calls leave as 0L.
                        ButtonComposable.text(
                                "Your paper already carries the header. We print nothing at the top and start lower instead.",
                                null, ColorSet.TEXT_SECONDARY, bodySize, null, 0L, null, SizeUtil.sp(18), 0, false, 0, 0,
                                null, composer, 24960, 48, 260074);
                        // Closes the text column; the switch follows inside the row.
                        composer.endGroup(true);
                        // The switch value and the offset are read from settings, not from the
                        // MutableState objects captured for the handlers.
                        boolean preprinted = settings.preprintedLetterhead;
                        int offsetMm = settings.topOffsetMm;
                        // The handler is rebuilt only when settings is reported changed. The state
                        // objects are not checked; those captured at creation stay.
                        boolean settingsChanged = composer.changed(settings);
                        Object onToggle = composer.rememberedValue();
                        if (settingsChanged || onToggle == empty) {
                            // SettingsContent with selector 18 serves the toggle. The slider below
                            // gets selector 19 with the same three captures.
                            onToggle = new SettingsContent(settings, preprintedState, offsetState, (byte) 18);
                            composer.updateRememberedValue(onToggle);
                        }
                        SwitchComposable.switchToggle(preprinted, (DbTask) onToggle, null, false, null, composer, 0, 124);
                        // Closes the row. The offset controls below sit under the row, not inside
                        // it.
                        composer.endGroup(true);
                        // The offset label and slider exist only while the letterhead is
                        // pre-printed. Otherwise an empty replace group with its own key keeps the
                        // slot structure stable.
                        if (settings.preprintedLetterhead) {
                            composer.startReplaceGroup(-1327951558);
                            StateSetter.spacer(composer, PaddingModifiers.height(modifier, 12.0F));
                            ButtonComposable.text(HashUtil.concat3("Start ", offsetMm, " mm from the top"), null,
                                    primaryColor, SizeUtil.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                    24960, 0, 262122);
                            // The int offset becomes the slider's float value within the range 0
                            // to 80. For example, 25 places the thumb at 25 of 80.
                            float sliderValue = offsetMm;
                            // changed(settings) is called again because each call reads and
                            // updates its own slot in order. Its result pairs with the slider
                            // handler's remembered slot.
                            boolean settingsChangedAgain = composer.changed(settings);
                            Object onSlide = composer.rememberedValue();
                            if (settingsChangedAgain || onSlide == empty) {
                                onSlide = new SettingsContent(settings, preprintedState, offsetState, (byte) 19);
                                composer.updateRememberedValue(onSlide);
                            }
                            SliderComposable.slider(sliderValue, (DbTask) onSlide, null, false,
                                    new ValueRange(0.0F, 80.0F), null, null, composer, 0);
                            // Closes the replace group for the offset controls.
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1327578690);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 5:
                {
                    // Letterhead preview: header (or pre-printed placeholder), doctors and a sample prescription
                    SemanticsKey setModifier = HomeScreenUi.backgroundModifier;
                    // The setter keys are read once up front because the preview opens many nested
                    // nodes.
                    SemanticsKey setKeyHash = HomeScreenUi.HOLLOW_SIZE_KEY;
                    SemanticsKey setLocals = HomeScreenUi.LAYOUT_FONT_KEY;
                    SemanticsKey setPolicy = HomeScreenUi.FIELDS_FONT_KEY;
                    AppSettings settings = (AppSettings) second;
                    // third is cast to List and held as a Collection of HeaderDoctor. Only isEmpty
                    // and its first two elements are used.
                    Collection headerDoctors = (List) third;
                    Bitmap logo = (Bitmap) first;
                    ActionScope actionScope = (ActionScope) receiver;
                    ComposerHolder composer = (ComposerHolder) composerArg;
                    int changed = (Integer) changedArg;
                    HorizontalAlignment start = ActionKeys.START;
                    VerticalArrangement top = ModifierSource.ARRANGE_TOP;
                    actionScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The whole preview is padded by 16 on every side.
                        CoroutineScope2 previewModifier = SizeModifiers.paddingAll(modifier, 16.0F);
                        Stacked columnPolicy = ModifierUtil.columnPolicy(top, start, composer, 0);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalState localMap = composer.currentLocalMap();
                        CoroutineScope2 columnModifier = ErrorPaymentResult.materialize(composer, previewModifier);
                        ClickableLambdaPool.NODE_FACTORY.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        StateSetter.set(setPolicy, composer, columnPolicy);
                        StateSetter.set(setLocals, composer, localMap);
                        Concat.setKeyHash(keyHash, composer, setKeyHash, composer);
                        StateSetter.set(setModifier, composer, columnModifier);
                        // The settings fields used by both header variants are read into locals
                        // before branching.
                        boolean preprinted = settings.preprintedLetterhead;
                        String phones = settings.phones;
                        String headerLayout = settings.headerLayout;
                        int offsetMm = settings.topOffsetMm;
                        // On pre-printed paper, a placeholder box whose height tracks the offset
                        // replaces the header. Otherwise the full header with logo, text and
                        // doctors is drawn.
                        if (preprinted) {
                            composer.startReplaceGroup(327085942);
                            CoroutineScope2 fullWidth = PaddingModifiers.fillMaxWidth(modifier, 1.0F);
                            // Placeholder height follows the offset, but never below 28dp
                            DpValue scaledHeight = new DpValue(offsetMm * 1.2F);
                            DpValue minimumHeight = new DpValue(28.0F);
                            // Worked example: offset 20 gives 20 × 1.2 = 24, under the floor of
                            // 28, so the box is 28 tall. Offset 40 gives 48, which is kept.
                            CoroutineScope2 placeholderModifier = SizeModifiers.background(
                                    PaddingModifiers.height(fullWidth,
                                            (scaledHeight.compareTo(minimumHeight) < 0 ? minimumHeight : scaledHeight).value),
                                    ColorSet.PLACEHOLDER_BACKGROUND, CornerShapes.rounded(8.0F));
                            BoxPolicy boxPolicy = BoxLayouts.boxPolicy(ActionKeys.CENTER, false);
                            int boxKeyHash = Long.hashCode(composer.compositeKeyHash);
                            LocalState boxLocals = composer.currentLocalMap();
                            CoroutineScope2 boxModifier = ErrorPaymentResult.materialize(composer, placeholderModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode();
                            } else {
                                composer.useNode();
                            }
                            StateSetter.set(setPolicy, composer, boxPolicy);
                            StateSetter.set(setLocals, composer, boxLocals);
                            Concat.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
                            StateSetter.set(setModifier, composer, boxModifier);
                            // The label repeats the offset, e.g. "your pre-printed header · 30mm"
                            // for an offset of 30.
                            String placeholderLabel = "your pre-printed header \u00b7 " + offsetMm + "mm";
                            long placeholderSize = SizeUtil.sp(10);
                            ButtonComposable.text(placeholderLabel, null, ColorSet.TEXT_SECONDARY, placeholderSize, null,
                                    0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                            // Closes the placeholder box, then its replace group.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(327505124);
                            // Only a layout equal to "LOGO_CENTER" centres the header row and its
                            // text column. Any other value gives start alignment.
                            boolean centered = CommonUi.areEqual(headerLayout, "LOGO_CENTER");
                            CoroutineScope2 fullWidth = PaddingModifiers.fillMaxWidth(modifier, 1.0F);
                            ModifierState headerRowPolicy = ModifierFactory.rowPolicy(
                                    centered ? ModifierSource.ARRANGE_CENTER : ModifierSource.ARRANGE_START,
                                    ActionKeys.CENTER_VERTICALLY, composer, 48);
                            int headerKeyHash = Long.hashCode(composer.compositeKeyHash);
                            LocalState headerLocals = composer.currentLocalMap();
                            CoroutineScope2 headerModifier = ErrorPaymentResult.materialize(composer, fullWidth);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode();
                            } else {
                                composer.useNode();
                            }
                            StateSetter.set(setPolicy, composer, headerRowPolicy);
                            StateSetter.set(setLocals, composer, headerLocals);
                            Concat.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
                            StateSetter.set(setModifier, composer, headerModifier);
                            // The logo is drawn only when a bitmap exists and the layout is not
                            // "NO_LOGO". It is 34 tall with corners rounded by 4, followed by a
                            // gap of 10 before the text.
                            if (logo != null && !CommonUi.areEqual(headerLayout, "NO_LOGO")) {
                                composer.startReplaceGroup(-176685041);
                                CoroutineUtils2.image(new BitmapImage(logo), null,
                                        DocumentScreensKt.withSurfaceShape(PaddingModifiers.height(modifier, 34.0F),
                                                CornerShapes.rounded(4.0F)),
                                        composer, 48, 248);
                                StateSetter.spacer(composer, PaddingModifiers.width(modifier, 10.0F));
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(-176444791);
                                composer.endGroup(false);
                            }
                            // The text column uses the same centred flag as the row, so the text
                            // lines centre under a centred layout.
                            Stacked textColumnPolicy = ModifierUtil.columnPolicy(top,
                                    centered ? ActionKeys.CENTER_HORIZONTALLY : start, composer, 0);
                            int textKeyHash = Long.hashCode(composer.compositeKeyHash);
                            LocalState textLocals = composer.currentLocalMap();
                            CoroutineScope2 textModifier = ErrorPaymentResult.materialize(composer, modifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode();
                            } else {
                                composer.useNode();
                            }
                            StateSetter.set(setPolicy, composer, textColumnPolicy);
                            StateSetter.set(setLocals, composer, textLocals);
                            Concat.setKeyHash(textKeyHash, composer, setKeyHash, composer);
                            StateSetter.set(setModifier, composer, textModifier);
                            String hospitalName = settings.hospitalName;
                            long hospitalNameSize = SizeUtil.sp(15);
                            FontWeightSet bold = FontWeightSet.BOLD;
                            // The hospital name is always drawn, even when blank. The tagline,
                            // address and phones appear only when non-blank.
                            ButtonComposable.text(hospitalName, null, TypeStyles.BLACK, hospitalNameSize, bold, 0L, null,
                                    0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                            // Both branches open a replace group with distinct keys and share the
                            // single endGroup(false) after the if. The address and phone blocks
                            // repeat this pattern.
                            if (!TextUtil.isBlank(settings.tagline)) {
                                composer.startReplaceGroup(177635608);
                                String tagline = settings.tagline;
                                long taglineSize = SizeUtil.sp(9);
                                ButtonComposable.text(tagline, null, Colors.fromArgb(4283782485L), taglineSize, null, 0L,
                                        null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                            } else {
                                composer.startReplaceGroup(177692307);
                            }
                            composer.endGroup(false);
                            String addressLine = settings.addressLine;
                            // A blank address or city becomes null and is dropped by
                            // filterNotNull, so ", " falls only between present parts. "12 Main
                            // Rd" with a blank city gives "12 Main Rd"; with city "Town" it gives
                            // "12 Main Rd, Town".
                            String address = TextUtil.isBlank(addressLine) ? null : addressLine;
                            String city = settings.city;
                            String addressText = ElementPositioner.joinToString(
                                    ArrayUtil.filterNotNull(new String[]{address, TextUtil.isBlank(city) ? null : city}),
                                    ", ", null, null, null, 62);
                            // When both parts are blank the joined text is blank and the address
                            // line is skipped.
                            if (!TextUtil.isBlank(addressText)) {
                                composer.startReplaceGroup(177967773);
                                long addressSize = SizeUtil.sp(8);
                                ButtonComposable.text(addressText, null, Colors.fromArgb(4286019447L), addressSize, null,
                                        0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                            } else {
                                composer.startReplaceGroup(178019667);
                            }
                            composer.endGroup(false);
                            if (!TextUtil.isBlank(phones)) {
                                composer.startReplaceGroup(178101104);
                                // Phones get a "Ph: " prefix, e.g. "Ph: 555 0100".
                                String phoneText = "Ph: ".concat(phones);
                                long phoneSize = SizeUtil.sp(8);
                                ButtonComposable.text(phoneText, null, Colors.fromArgb(4286019447L), phoneSize, null, 0L,
                                        null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                            } else {
                                composer.startReplaceGroup(178165491);
                            }
                            composer.endGroup(false);
                            // Closes the text column and then the header row, in that order.
                            composer.endGroup(true);
                            composer.endGroup(true);
                            // The doctors block appears only when the list is non-empty; otherwise
                            // an empty group with its own key is used.
                            if (!headerDoctors.isEmpty()) {
                                Concat.startGroupWithSpacer(composer, 329059588, modifier, 8.0F, composer);
                                DividerComposable.divider(null, 0.0F, Colors.fromArgb(4292730333L), composer, 384);
                                StateSetter.spacer(composer, PaddingModifiers.height(modifier, 8.0F));
                                // Doctor columns are spaced 18 apart and aligned to the top of the
                                // row.
                                ModifierState doctorsRowPolicy = ModifierFactory.rowPolicy(
                                        new SpacingArrangement(18.0F, new TaggedAlignment((byte) 0)), ActionKeys.TOP,
                                        composer, 6);
                                int doctorsKeyHash = Long.hashCode(composer.compositeKeyHash);
                                LocalState doctorsLocals = composer.currentLocalMap();
                                CoroutineScope2 doctorsModifier = ErrorPaymentResult.materialize(composer, modifier);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode();
                                } else {
                                    composer.useNode();
                                }
                                StateSetter.set(setPolicy, composer, doctorsRowPolicy);
                                StateSetter.set(setLocals, composer, doctorsLocals);
                                Concat.setKeyHash(doctorsKeyHash, composer, setKeyHash, composer);
                                StateSetter.set(setModifier, composer, doctorsModifier);
                                // The loop sits in its own replace group, closed after the loop,
                                // so a different doctor count only changes the children inside it.
                                composer.startReplaceGroup(-1065719749);
                                // At most two doctors are shown in the header
                                for (HeaderDoctor doctor : (List<HeaderDoctor>) ElementPositioner.take(headerDoctors, 2)) {
                                    // Each doctor column has weight 1 with fill, so two doctors
                                    // split the row evenly and a single doctor takes it all.
                                    WeightModifier doctorWeight = new WeightModifier(1.0F, true);
                                    Stacked doctorPolicy = ModifierUtil.columnPolicy(top, start, composer, 0);
                                    int doctorKeyHash = Long.hashCode(composer.compositeKeyHash);
                                    LocalState doctorLocals = composer.currentLocalMap();
                                    CoroutineScope2 doctorModifier = ErrorPaymentResult.materialize(composer, doctorWeight);
                                    ClickableLambdaPool.NODE_FACTORY.getClass();
                                    composer.startReusableNode();
                                    if (composer.inserting) {
                                        composer.createNode();
                                    } else {
                                        composer.useNode();
                                    }
                                    StateSetter.set(setPolicy, composer, doctorPolicy);
                                    StateSetter.set(setLocals, composer, doctorLocals);
                                    Concat.setKeyHash(doctorKeyHash, composer, setKeyHash, composer);
                                    StateSetter.set(setModifier, composer, doctorModifier);
                                    String doctorName = doctor.fullName;
                                    long doctorNameSize = SizeUtil.spDecimal(9.5);
                                    FontWeightSet doctorBold = FontWeightSet.BOLD;
                                    ButtonComposable.text(doctorName, null, TypeStyles.BLACK, doctorNameSize, doctorBold,
                                            0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                                    String qualification = doctor.qualification;
                                    // A blank qualification or registration becomes null and drops
                                    // out of the join below.
                                    if (TextUtil.isBlank(qualification)) {
                                        qualification = null;
                                    }
                                    String registration = doctor.registrationNo;
                                    if (TextUtil.isBlank(registration)) {
                                        registration = null;
                                    }
                                    // For example, qualification "MBBS" with registration "1234"
                                    // gives "MBBS · Reg. 1234", and a qualification alone gives
                                    // "MBBS". The details text call runs even when both are blank.
                                    String doctorDetails = ElementPositioner.joinToString(
                                            ArrayUtil.filterNotNull(new String[]{qualification,
                                                    registration != null ? "Reg. ".concat(registration) : null}),
                                            " \u00b7 ", null, null, null, 62);
                                    long doctorDetailsSize = SizeUtil.sp(8);
                                    ButtonComposable.text(doctorDetails, null, Colors.fromArgb(4286019447L),
                                            doctorDetailsSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960,
                                            0, 262122);
                                    // Closes this doctor's column before the next loop pass.
                                    composer.endGroup(true);
                                }
                                // These three calls close, in order, the loop's replace group, the
                                // doctors row, and the group opened by startGroupWithSpacer.
                                composer.endGroup(false);
                                composer.endGroup(true);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(329963889);
                                composer.endGroup(false);
                            }
                            // Closes the replace group of the drawn-header branch.
                            composer.endGroup(false);
                        }
                        // The divider, the sample lines and the caption below are drawn under both
                        // header variants.
                        StateSetter.spacer(composer, PaddingModifiers.height(modifier, 8.0F));
                        DividerComposable.divider(null, 0.0F, Colors.fromArgb(4292730333L), composer, 384);
                        long sampleSize = Concat.spacerThenSp(modifier, 10.0F, composer, 9);
                        // Fixed sample patient and prescription lines show how body text sits
                        // beneath the header. They read no settings.
                        ButtonComposable.text("Patient name \u00b7 40y \u00b7 F", null, Colors.fromArgb(4288256409L),
                                sampleSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                        long rxSize = SizeUtil.sp(9);
                        ButtonComposable.text("\u211e  T. EXAMPLE 500 \u00b7 1-0-1 \u00b7 3 days", null,
                                Colors.fromArgb(4288256409L), rxSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                24966, 0, 262122);
                        StateSetter.spacer(composer, PaddingModifiers.height(modifier, 6.0F));
                        // The caption names the paper size, e.g. "preview · A4" when paperSize is
                        // "A4".
                        String previewLabel = HashUtil.concat("preview \u00b7 ", settings.paperSize);
                        long previewSize = SizeUtil.sp(8);
                        ButtonComposable.text(previewLabel, null, ColorSet.TEXT_HINT, previewSize, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 24960, 0, 262122);
                        // Closes the outer preview column opened at the start of the branch.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            default:
                {
                    // Sign-in button label
                    MutableState loading = (MutableState) first;
                    MutableState passwordMode = (MutableState) second;
                    MutableState email = (MutableState) third;
                    // Default branch: any tag outside 0 to 5. Three states decide the label of the
                    // sign-in button.
                    ActionScope2 rowScope = (ActionScope2) receiver;
                    ComposerHolder composer = (ComposerHolder) composerArg;
                    int changed = (Integer) changedArg;
                    // Null check on the row scope, as in the other branches.
                    rowScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        // Label priority: loading shows "…". Otherwise, password mode or an email
                        // that SizeModifiers.hasText rejects shows "Sign in". Only an email with
                        // text outside password mode gives "Email me a code". While loading is
                        // true, passwordMode and email are not read.
                        ButtonComposable.text(((Boolean) loading.getValue()).booleanValue() ? "\u2026"
                                : ((Boolean) passwordMode.getValue()).booleanValue() || !SizeModifiers.hasText(email)
                                ? "Sign in"
                                : "Email me a code", null, 0L, 0L, FontWeightSet.BOLD, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 1572864, 0, 262078);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
        }
    }
}
