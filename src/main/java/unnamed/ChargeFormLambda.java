/*
 * Renders five pieces of a hospital-charge screen with Compose, and kind picks which body invoke
 * runs. Kind 0 wires a sheet controller to a host and lays out sheet content. Kind 1 builds a
 * scrollable form: pick a reason from a list or type one, then enter an amount. Kind 2 wraps
 * content and an action slot in a box, kinds 3 and up each render one button, and the five Object
 * fields carry the captured values for each body. Every body reuses a remembered callback from the
 * composer's slot and builds a new one only when that slot is empty or a checked input changed.
 */
package unnamed;

import health.hms.data.Bed;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ChargeKit.ActionSlot;
import unnamed.ChargeKit.BoxLayout;
import unnamed.ChargeKit.BoxMeasurePolicy;
import unnamed.ChargeKit.Buttons;
import unnamed.ChargeKit.Callback2;
import unnamed.ChargeKit.ChargeRow;
import unnamed.ChargeKit.ChargeState;
import unnamed.ChargeKit.Colors;
import unnamed.ChargeKit.ColumnLayout;
import unnamed.ChargeKit.ColumnMeasurePolicy;
import unnamed.ChargeKit.ComposableAction;
import unnamed.ChargeKit.ComposableContent;
import unnamed.ChargeKit.ComposeRuntime;
import unnamed.ChargeKit.ContentModel;
import unnamed.ChargeKit.HostState;
import unnamed.ChargeKit.LayoutLambda;
import unnamed.ChargeKit.LayoutSupport;
import unnamed.ChargeKit.ModifierCompanion;
import unnamed.ChargeKit.ModifierEvents;
import unnamed.ChargeKit.ModifierStateHolder;
import unnamed.ChargeKit.RowLayout;
import unnamed.ChargeKit.RowMeasurePolicy;
import unnamed.ChargeKit.RowPress;
import unnamed.ChargeKit.SheetContent;
import unnamed.ChargeKit.SheetController;
import unnamed.ChargeKit.StateSetLambda;

import java.util.List;

public final class ChargeFormLambda implements ComposableFunction {
    /**
     * Values 0 to 3 each have their own case, and every other value falls to the default branch,
     * which renders the submit button.
     */
    public final byte kind;
    /**
     * The five captured values mean different things per kind, and invoke casts each one to the
     * type its case expects. A value of the wrong type surfaces as a ClassCastException when
     * invoke runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ChargeFormLambda(final Object first, final Object second, final Object third,
                     final Object fourth, final Object fifth, final byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Sentinel that rememberedValue returns for a slot that holds nothing yet. Comparing
        // against it detects the first composition.
        final Object empty = Composer.Companion.getEmpty();
        switch (kind) {
            case 0: {
                final HostState host = (HostState) this.first;
                final ContentModel model = (ContentModel) this.second;
                final SheetConfig config = (SheetConfig) this.third;
                final SheetController controller = (SheetController) this.fourth;
                final SheetContent content = (SheetContent) this.fifth;
                final ComposerHolder composer = (ComposerHolder) p1;
                final int changed = (Integer) p2;
                // Decides from the change flags whether the body must run. When it doesn't,
                // skipToGroupEnd keeps the output from the last composition.
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // The non-short-circuit | makes both changedInstance calls run, so each one
                    // consumes its own composer slot on every pass.
                    final boolean invalid = composer.changedInstance(host) | composer.changedInstance(model);
                    Object onChange = composer.rememberedValue();
                    // Only a change to the host or model instance rebuilds the callback. A new
                    // controller by itself keeps the old callback, which still holds the previous
                    // controller.
                    if (invalid || onChange == empty) {
                        onChange = new Callback2(controller, host, model, (byte) 4);
                        composer.updateRememberedValue(onChange);
                    }
                    // Subscribes the remembered callback to the host through the composer, so the
                    // wiring follows this composition.
                    Coroutines.observe(host, (ValueCallback) onChange, composer);
                    // Content is wrapped together with the host, under a fixed key, and handed to
                    // sheetLayout along with the config.
                    ComposeRuntime.sheetLayout(host, config, ComposableLambdas.remember(-497631156, new ContentWrapper(content, host, (byte) 12), composer), composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Each node this case emits, the column and every option row, is configured
                // through these same four setters.
                final NodeSetter setModifier = NodeSetters.setModifier;
                final NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
                final NodeSetter setCompositionLocals = NodeSetters.setCompositionLocals;
                final NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                // Must be a list of Strings: the loop below casts each element to String.
                final List options = (List) this.first;
                final MutableState customMode = (MutableState) this.second;
                final MutableState selected = (MutableState) this.third;
                final MutableState customText = (MutableState) this.fourth;
                final MutableState amount = (MutableState) this.fifth;
                final ComposerHolder composer = (ComposerHolder) p1;
                final int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // Remembered, so the scroll position survives recomposition instead of
                    // resetting to the top.
                    final ScrollState scrollState = Layouts.rememberScrollState(composer);
                    final ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    final Modifier scrollModifier = Layouts.verticalScroll(modifier, scrollState);
                    final ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(ModifierSource.top, Alignments.start, composer, 0);
                    final int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
                    final CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    final Modifier materialized = ModifierStateHolder.materialize(composer, scrollModifier);
                    // On the first composition a new layout node is created; afterwards the
                    // existing node is reused. The four set calls then refresh its measure policy,
                    // locals, key hash and modifier in either case.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    StateSetter.set(setMeasurePolicy, composer, columnPolicy);
                    StateSetter.set(setCompositionLocals, composer, currentCompositionLocalMap);
                    LayoutSupport.setCompositeKeyHash(compositeKeyHash, composer, setCompositeKeyHash, composer);
                    StateSetter.set(setModifier, composer, materialized);
                    // customMode picks between the option list and the free-text field. The two
                    // branches open groups with different keys, so switching modes replaces the
                    // content rather than patching one layout into the other.
                    if (!(Boolean) customMode.getValue()) {
                        composer.startGroup(2086870866);
                        StringMatcher.sectionLabel("What for", null, composer, 6, 2);
                        StateSetter.spacer(composer, Spacing.height(modifier, 8.0f));
                        composer.startGroup(1175700543);
                        // Each option becomes one clickable row. The row whose text equals the
                        // current selection gets the selected fill, the selected text colour and a
                        // check mark.
                        for (String option : (List<String>) options) {
                            final boolean matches = StringMatcher.areEqual((String) selected.getValue(), option);
                            final Modifier rowBackground = Layouts.background(
                                    ModifierUtil.clip(Layouts.paddingWithDefaults(Spacing.fillMaxWidth(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 6.0f, 7), RoundedShapes.rounded(11.0f)),
                                    matches ? ColorSet.selectedFill : ColorSet.plainFill, Coroutines.rectangleShape);
                            // The row's click handler is rebuilt only when the option string at
                            // this slot changes. The selected state object is captured once.
                            final boolean optionChanged = composer.changed(option);
                            Object onSelect = composer.rememberedValue();
                            if (optionChanged || onSelect == empty) {
                                onSelect = new RowPress(option, selected, (byte) 2);
                                composer.updateRememberedValue(onSelect);
                            }
                            // The click target wraps the clipped, filled background, and the 12
                            // padding is applied inside it, so taps anywhere in the tinted rounded
                            // row count.
                            final Modifier border = Layouts.padding(ModifierSource.clickable(rowBackground, false, null, (ComposableAction) onSelect, 15), 12.0f);
                            final androidx.compose.ui.Alignment.Vertical verticalAlignment = Alignments.centerVertically;
                            final RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(ModifierSource.start, verticalAlignment, composer, 48);
                            final int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                            final CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                            final Modifier materialized2 = ModifierStateHolder.materialize(composer, border);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode();
                            } else {
                                composer.useNode();
                            }
                            StateSetter.set(setMeasurePolicy, composer, rowPolicy);
                            StateSetter.set(setCompositionLocals, composer, rowLocals);
                            LayoutSupport.setCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
                            StateSetter.set(setModifier, composer, materialized2);
                            // The label gets weight 1 with fill, so it takes the row's spare width
                            // and pushes the check mark to the end.
                            final long tx = DimensionUtil.sp(14.5);
                            final long textColor = matches ? Colors.selectedText : ColorSet.plainText;
                            Texts.text(option, new WeightModifier(1.0f, true), textColor, tx, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
                            // Both branches open a group under different keys, so the single
                            // endGroup below closes whichever one was opened. The endGroup(true)
                            // after it closes the row node.
                            if (matches) {
                                composer.startGroup(-1896979557);
                                final long checkSize = DimensionUtil.sp(14);
                                Texts.text("\u2713", null, Colors.selectedText, checkSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                            } else {
                                composer.startGroup(-1896933429);
                            }
                            composer.endGroup(false);
                            composer.endGroup(true);
                        }
                        // Closes the group opened just before the loop, which holds all option
                        // rows.
                        composer.endGroup(false);
                        StateSetter.spacer(composer, Spacing.height(modifier, 4.0f));
                        final long tx2 = DimensionUtil.sp(13.5);
                        final FontWeights light = FontWeights.LIGHT;
                        final long linkColor = ColorSet.link;
                        final Modifier testTag = ModifierSource.testTag(modifier, "charge-custom");
                        // Built only once: customMode and selected are state objects, so the same
                        // handler stays valid across recompositions.
                        Object onCustom = composer.rememberedValue();
                        if (onCustom == empty) {
                            onCustom = new ChargeRow(customMode, selected, (byte) 2);
                            composer.updateRememberedValue(onCustom);
                        }
                        // The "Something else…" link switches to free-text mode through ChargeRow
                        // with customMode and selected.
                        Texts.text("Something else\u2026", ModifierSource.clickable(testTag, false, null, (ComposableAction) onCustom, 15), linkColor, tx2, light, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262056);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(2088171316);
                        final String value = (String) customText.getValue();
                        Object onValueChange = composer.rememberedValue();
                        if (onValueChange == empty) {
                            onValueChange = new StateSetLambda(customText, (byte) 28);
                            composer.updateRememberedValue(onValueChange);
                        }
                        // The text field shows customText, and every edit goes back into
                        // customText through the remembered setter.
                        FormFields.textField("What for", value, "e.g. Plaster, dressing kit", (ValueCallback) onValueChange, composer, 3462, 0);
                        // The "Choose from the list instead" link appears only when there are
                        // options to go back to. For an empty list, an empty group with another
                        // key keeps the slot structure balanced.
                        if (!options.isEmpty()) {
                            LayoutSupport.groupWithSpacer(composer, 2088352387, modifier, 8.0f, composer);
                            final long tx3 = DimensionUtil.sp(13.5);
                            final FontWeights light2 = FontWeights.LIGHT;
                            final long linkColor2 = ColorSet.link;
                            Object onChoose = composer.rememberedValue();
                            if (onChoose == empty) {
                                onChoose = new ChargeRow(customMode, customText, (byte) 3);
                                composer.updateRememberedValue(onChoose);
                            }
                            Texts.text("Choose from the list instead", ModifierSource.clickable(modifier, false, null, (ComposableAction) onChoose, 15), linkColor2, tx3, light2, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262056);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(2088660868);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    }
                    // Emits a 14 spacer and returns the amount state's current text.
                    final String amountText = (String) LayoutSupport.spacerThenValue(modifier, 14.0f, composer, amount);
                    Object onAmountChange = composer.rememberedValue();
                    if (onAmountChange == empty) {
                        onAmountChange = new StateSetLambda(amount, (byte) 29);
                        composer.updateRememberedValue(onAmountChange);
                    }
                    // The amount field is shown in both modes, after either branch. Edits go
                    // straight into the amount state.
                    FormFields.textField("Amount \u20b9", amountText, null, (ValueCallback) onAmountChange, composer, 3078, 4);
                    // Closes the scrollable column node opened before the mode branch.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final Modifier it = (Modifier) this.first;
                final MutableState layoutState = (MutableState) this.second;
                final ComposableContent content = (ComposableContent) this.third;
                final ActionSlot slot = (ActionSlot) this.fourth;
                final ComposableAction onClick = (ComposableAction) this.fifth;
                final ComposerHolder composer = (ComposerHolder) p1;
                final int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // The layout callback only writes into layoutState, so it is built once and
                    // never rebuilt.
                    Object callback = composer.rememberedValue();
                    if (callback == empty) {
                        callback = new LayoutLambda(layoutState, (byte) 22);
                        composer.updateRememberedValue(callback);
                    }
                    // Attaches the callback to the incoming modifier; the box node is built on the
                    // result.
                    final Modifier value = ModifierEvents.withCallback(it, (ValueCallback) callback);
                    final BoxMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.boxAlignment, true);
                    final int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
                    final CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    final Modifier materialized = ModifierStateHolder.materialize(composer, value);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    StateSetter.set(NodeSetters.setMeasurePolicy, composer, boxPolicy);
                    StateSetter.set(NodeSetters.setCompositionLocals, composer, currentCompositionLocalMap);
                    final Integer keyHash = compositeKeyHash;
                    StateSetter.set(NodeSetters.setCompositeKeyHash, composer, keyHash);
                    StateSetter.updateNode(composer);
                    StateSetter.set(NodeSetters.setModifier, composer, materialized);
                    // Content is emitted before the action slot, so in the box's stacking order
                    // the slot sits above the content.
                    content.invoke(composer, 0);
                    slot.render(onClick, composer, 6);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final CoroutineScope scope = (CoroutineScope) this.first;
                final HmsRepository repo = (HmsRepository) this.second;
                final Bed bed = (Bed) this.third;
                final MutableState sheetState = (MutableState) this.fourth;
                final MutableState resultState = (MutableState) this.fifth;
                final ComposerHolder composer = (ComposerHolder) p1;
                final int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // Scope, repository and bed decide whether the click action is rebuilt.
                    // Changes to the two state objects alone keep the old action.
                    final boolean invalid = composer.changedInstance(scope) | composer.changedInstance(repo) | composer.changed(bed);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == empty) {
                        // The action gets scope, repo, bed and both states, and ChargeState is
                        // created with kind 5.
                        final ChargeState action = new ChargeState(scope, repo, bed, sheetState, resultState, (byte) 5);
                        composer.updateRememberedValue(action);
                        onClick = action;
                    }
                    Buttons.button((ComposableAction) onClick, null, false, null, null, null, ModifierSource.labelContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final ValueCallback onSaved = (ValueCallback) this.first;
                final Bed bed = (Bed) this.second;
                final MutableState chargeReason = (MutableState) this.third;
                final MutableState sheetState = (MutableState) this.fourth;
                final MutableState resultState = (MutableState) this.fifth;
                final ComposerHolder composer = (ComposerHolder) p1;
                final int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // Unlike kind 3, this kind compares onSaved and bed with changed rather than
                    // changedInstance.
                    final boolean invalid = composer.changed(onSaved) | composer.changed(bed);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == empty) {
                        // Same ChargeState class as kind 3 but kind 6: it gets the onSaved
                        // callback and the reason state instead of scope and repository.
                        final ChargeState action = new ChargeState(onSaved, bed, chargeReason, sheetState, resultState, (byte) 6);
                        composer.updateRememberedValue(action);
                        onClick = action;
                    }
                    // Enabled only once a reason has been entered.
                    Buttons.button((ComposableAction) onClick, null, !StringUtils.isBlank((String) chargeReason.getValue()), null, null, null, ModifierSource.submitContent, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
