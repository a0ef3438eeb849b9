/*
 * Draws the bodies of several card layouts with Jetpack Compose. One renderer class serves five
 * content kinds, chosen by the kind byte given at construction: a colored content slot, a row
 * ending in a click listener's content, a patient queue entry with its vitals, a medicine row and
 * a bed row. invoke receives a color or scope, the composer and a changed-flags int, casts data to
 * the type its branch expects, and emits layout nodes straight through the composer. Each node
 * opened here with startReusableNode follows the same order: create or reuse it, set its measure
 * policy, composition locals, key hash and modifier, emit its children, then end it.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import health.hms.data.Bed;
import health.hms.data.Medicine;
import health.hms.data.QueueEntry;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import unnamed.CardRendererKit.ComposerMarker;
import unnamed.CardRendererKit.UiNodeFactory;
import unnamed.CardRendererKit.Dp;
import unnamed.CardRendererKit.RowLayoutPolicy;
import unnamed.CardRendererKit.BoxLayoutPolicy;
import unnamed.CardRendererKit.ModifierFactory;
import unnamed.CardRendererKit.BoxLayout;
import unnamed.CardRendererKit.NodeUpdater;
import unnamed.CardRendererKit.DevanagariFontHelper;
import unnamed.CardRendererKit.GradientVisualHelper;
import unnamed.CardRendererKit.Strings;
import unnamed.CardRendererKit.RowMeasurePolicy;
import unnamed.CardRendererKit.MenuKt;
import unnamed.CardRendererKit.ElementAccess;
import unnamed.CardRendererKit.ColorSet;
import unnamed.CardRendererKit.PatientDetailKt;
import unnamed.CardRendererKit.StringUtils;
import unnamed.CardRendererKit.Numbers;
import unnamed.CardRendererKit.ArrayUtils;
import unnamed.CardRendererKit.Joiner;
import unnamed.CardRendererKit.StringMatcher;
import unnamed.CardRendererKit.LambdaModifier;
import unnamed.CardRendererKit.SimpleCallback;
import unnamed.CardRendererKit.ContainerScope;
import unnamed.CardRendererKit.ColoredItem;

/**
 * kind selects the branch in invoke and fixes what data must hold: 0 a ColoredItem, 1 a
 * ButtonClickListener, 2 a QueueEntry, 3 a Medicine, any other value a Bed. A mismatched pair
 * fails with a ClassCastException when the branch casts data.
 */
public final class CardContentRenderer implements ComposableContent3 {
    public final byte kind;
    public final Object data;

    public CardContentRenderer(Object data, byte kind) {
        this.kind = kind;
        this.data = data;
    }

    /**
     * obj2 is the composer in every branch, unwrapped by np0.of; obj1 is a color box for kind 0
     * and a scope otherwise; obj3 carries the changed flags. Every branch yields Unit.
     */
    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3) {
        return switch (this.kind) {
            case 0 -> {
                long color = ((ColorBox) obj1).value;
                ComposerHolder composer = np0.of(obj2);
                int intValue = ((Number) obj3).intValue();
                // When the caller left the color's bits (mask 6) blank, they are filled in from
                // the composer: 4 if the color differs from the remembered one, 2 if it matches.
                // Example: flags 0 with an unchanged color become 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(color) ? 4 : 2;
                }
                Unit unit = Unit.INSTANCE;
                // (flags & 19) == 18 means bit 16 is set, the color was found unchanged and bit 1
                // is clear; only that pattern, e.g. 18, passes false here, while 2 or 20 pass
                // true.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // Shifting left by three moves the color's changed bits into the 112 mask, the
                    // slot after the first argument's; e.g. 4 becomes 32.
                    ColoredContent.render(((ColoredItem) this.data).content, color, composer, (intValue << 3) & 112);
                } else {
                    // Skipping jumps past this group, so the previously emitted content stays in
                    // place.
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            case 1 -> {
                ContainerScope scope = (ContainerScope) obj1;
                ComposerHolder composer2 = np0.of(obj2);
                ((Number) obj3).intValue();
                // On first composition the slot holds ComposerMarker.EMPTY, so a new
                // SimpleCallback is created and stored; later recompositions get the same instance
                // back, and LambdaModifier wraps that same object each time.
                Object remembered = composer2.rememberedValue();
                if (remembered == ComposerMarker.EMPTY) {
                    remembered = new SimpleCallback((byte) 0);
                    composer2.updateRememberedValue(remembered);
                }
                ConnectionAction interactionSource = (ConnectionAction) remembered;
                AtomicInteger idCounter = ModifierUtils.idCounter;
                LambdaModifier modifierElement = new LambdaModifier(interactionSource);
                ButtonClickListener buttonClickListener = (ButtonClickListener) this.data;
                // Policy, key hash, locals and the materialized modifier are gathered before
                // startReusableNode, since they are written into the node straight after it is
                // created or reused.
                RowLayoutPolicy rowMeasurePolicy = ModifierFactory.rowMeasurePolicy(ModifierSource.start, ActionKeys.top, composer2, 0);
                int keyHash = Dp.currentKeyHash(composer2);
                CompositionLocalMap currentCompositionLocalMap = composer2.currentCompositionLocalMap();
                Modifier materialized = RememberUtil.materialize(composer2, modifierElement);
                UiNodeFactory.companion.getClass();
                composer2.startReusableNode();
                // inserting is true on first composition, when a new node must be created;
                // otherwise the node already at this position is reused and only the setters below
                // update it.
                if (composer2.inserting) {
                    composer2.createNode();
                } else {
                    composer2.useNode();
                }
                GradientVisualHelper.set(DevanagariFontHelper.FV_TYPE_17, composer2, rowMeasurePolicy);
                GradientVisualHelper.set(DevanagariFontHelper.FV_TYPE_16, composer2, currentCompositionLocalMap);
                NodeUpdater setKeyHash = DevanagariFontHelper.SET_KEY_HASH;
                // The key hash is written only on insertion or when the stored value differs, so
                // an unchanged hash costs no update on recomposition.
                if (composer2.inserting || !StringMatcher.valueEquals(composer2.rememberedValue(), keyHash)) {
                    Strings.updateKeyHash(keyHash, composer2, keyHash, setKeyHash);
                }
                GradientVisualHelper.set(DevanagariFontHelper.FV_TYPE_15, composer2, materialized);
                PaddingSpacer base = PaddingSpacer.INSTANCE;
                // A spacer of width 12 comes first, so the listener's content is inset from the
                // row's start.
                GradientVisualHelper.spacer(composer2, RowMeasurePolicy.width(base, 12.0F));
                // The listener draws its own content inside this row, with flags 0.
                buttonClickListener.invoke(composer2, 0);
                // end(true) closes the row node opened by startReusableNode; every open must be
                // matched or the composer's group stack gets out of step.
                composer2.end(true);
                yield Unit.INSTANCE;
            }
            case 2 -> {
                ActionScope scope = (ActionScope) obj1;
                ComposerHolder composer3 = np0.of(obj2);
                int intValue = ((Number) obj3).intValue();
                QueueEntry queueEntry = (QueueEntry) this.data;
                Alignment.Horizontal alignStart = ActionKeys.start;
                Arrangement.Vertical arrangement = ModifierSource.top;
                // Null check on the scope: a null scope throws a NullPointerException here.
                scope.getClass();
                Unit unit2 = Unit.INSTANCE;
                // Here the test is (flags & 17) != 16: with bit 16 set and bit 1 clear, e.g. 16,
                // false is passed and the composer may skip; 17 or 0 pass true.
                if (composer3.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // queuedAt is read as a millisecond epoch value, as java.util.Date takes it,
                    // and formatted with the shared DATE_TIME_FORMAT; it is shown at 12 sp in the
                    // subtle color.
                    String dateTime = PatientDetailKt.DATE_TIME_FORMAT.format(new Date(queueEntry.queuedAt));
                    dateTime.getClass();
                    long shadowedText = DimensionUtil.sp(12);
                    long fallbackSubtleColor = ColorSet.subtle;
                    ButtonComposable.text(dateTime, null, fallbackSubtleColor, shadowedText, null, 0, null, 0, 0, false, 0, 0, null, composer3, 24960, 0, 262122);
                    PaddingSpacer spacerWidth = PaddingSpacer.INSTANCE;
                    // Height-8 spacer separating the timestamp from the vitals row.
                    GradientVisualHelper.spacer(composer3, RowMeasurePolicy.height(spacerWidth, 8.0F));
                    // The vitals row spaces its children 22 apart; each present reading adds one
                    // column, an absent one adds none.
                    RowLayoutPolicy rowMeasurePolicy = ModifierFactory.rowMeasurePolicy(new SpacedArrangement(22.0F, new Errors((byte) 0)), ActionKeys.top, composer3, 6);
                    // Unlike the click-listener branch, the key hash is set unconditionally here
                    // and finishKeyHash runs after it.
                    int keyHash = Long.hashCode(composer3.compoundKeyHash);
                    CompositionLocalMap compositionLocalMap2 = composer3.currentCompositionLocalMap();
                    Modifier materialized = RememberUtil.materialize(composer3, spacerWidth);
                    UiNodeFactory.companion.getClass();
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode();
                    } else {
                        composer3.useNode();
                    }
                    GradientVisualHelper.set(DevanagariFontHelper.FV_TYPE_17, composer3, rowMeasurePolicy);
                    GradientVisualHelper.set(DevanagariFontHelper.FV_TYPE_16, composer3, compositionLocalMap2);
                    GradientVisualHelper.set(DevanagariFontHelper.SET_KEY_HASH, composer3, Integer.valueOf(keyHash));
                    GradientVisualHelper.finishKeyHash(composer3);
                    GradientVisualHelper.set(DevanagariFontHelper.FV_TYPE_15, composer3, materialized);
                    // Each vital gets its own replace group. Present and absent branches use keys
                    // one apart (-737751437 and -737751438), so a reading that appears or
                    // disappears switches groups instead of reusing the column's slots; both
                    // branches leave exactly one group behind.
                    Number num = queueEntry.bpSystolic;
                    if (num != null) {
                        composer3.startReplaceGroup(-737751437);
                        int systolic = num.intValue();
                        Object columnMeasurePolicy = ModifierUtil.columnMeasurePolicy(arrangement, alignStart, composer3, 0);
                        int mlClickListener = Long.hashCode(composer3.compoundKeyHash);
                        CompositionLocalMap localMap = composer3.currentCompositionLocalMap();
                        Modifier materialized2 = RememberUtil.materialize(composer3, spacerWidth);
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            composer3.createNode();
                        } else {
                            composer3.useNode();
                        }
                        GradientVisualHelper.set(DevanagariFontHelper.FV_TYPE_17, composer3, columnMeasurePolicy);
                        GradientVisualHelper.set(DevanagariFontHelper.FV_TYPE_16, composer3, localMap);
                        Strings.applyKeyHash(mlClickListener, composer3, DevanagariFontHelper.SET_KEY_HASH, composer3);
                        GradientVisualHelper.set(DevanagariFontHelper.FV_TYPE_15, composer3, materialized2);
                        // Systolic over diastolic, e.g. 120 and 80 give "120/80".
                        StringBuilder sb = new StringBuilder();
                        sb.append(systolic);
                        sb.append('/');
                        sb.append(queueEntry.bpDiastolic);
                        String string = sb.toString();
                        long shadowedText2 = DimensionUtil.sp(19);
                        ButtonColors colorPill = ButtonColors.emphasized;
                        long fallbackHighlightColor = ColorSet.highlight;
                        // Value at 19 sp in the highlight color with the emphasized style, then
                        // its caption at 11 sp in the subtle color, stacked in the column.
                        ButtonComposable.text(string, null, fallbackHighlightColor, shadowedText2, colorPill, 0, null, 0, 0, false, 0, 0, null, composer3, 1597824, 0, 262058);
                        ButtonComposable.text("BP", null, fallbackSubtleColor, DimensionUtil.sp(11), null, 0, null, 0, 0, false, 0, 0, null, composer3, 24966, 0, 262122);
                        // end(true) closes the column node, then end(false) closes the replace
                        // group; the order must mirror the opens.
                        composer3.end(true);
                        composer3.end(false);
                    } else {
                        composer3.startReplaceGroup(-737751438);
                        composer3.end(false);
                    }
                    Number temperatureValue = queueEntry.temperatureF;
                    if (temperatureValue != null) {
                        composer3.startReplaceGroup(-737410592);
                        // temperatureF is unboxed to a double, so StringBuilder prints at least
                        // one decimal: 98.6 gives "98.6°F", 99 gives "99.0°F".
                        double temperature = temperatureValue.doubleValue();
                        Object columnMeasurePolicy = ModifierUtil.columnMeasurePolicy(arrangement, alignStart, composer3, 0);
                        int mlClickListener = Long.hashCode(composer3.compoundKeyHash);
                        CompositionLocalMap localMap = composer3.currentCompositionLocalMap();
                        Modifier materialized2 = RememberUtil.materialize(composer3, spacerWidth);
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            composer3.createNode();
                        } else {
                            composer3.useNode();
                        }
                        GradientVisualHelper.set(DevanagariFontHelper.FV_TYPE_17, composer3, columnMeasurePolicy);
                        GradientVisualHelper.set(DevanagariFontHelper.FV_TYPE_16, composer3, localMap);
                        Strings.applyKeyHash(mlClickListener, composer3, DevanagariFontHelper.SET_KEY_HASH, composer3);
                        GradientVisualHelper.set(DevanagariFontHelper.FV_TYPE_15, composer3, materialized2);
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(temperature);
                        sb2.append("°F");
                        String string2 = sb2.toString();
                        long shadowedText3 = DimensionUtil.sp(19);
                        ButtonColors colorPill2 = ButtonColors.emphasized;
                        ButtonComposable.text(string2, null, ColorSet.highlight, shadowedText3, colorPill2, 0, null, 0, 0, false, 0, 0, null, composer3, 1597824, 0, 262058);
                        ButtonComposable.text("Temp", null, fallbackSubtleColor, DimensionUtil.sp(11), null, 0, null, 0, 0, false, 0, 0, null, composer3, 24966, 0, 262122);
                        composer3.end(true);
                        composer3.end(false);
                    } else {
                        composer3.startReplaceGroup(-737410593);
                        composer3.end(false);
                    }
                    Number spo2Value = queueEntry.spo2;
                    if (spo2Value != null) {
                        composer3.startReplaceGroup(-737120959);
                        // intValue truncates a fractional Number toward zero; 97 gives "97%".
                        int spo2 = spo2Value.intValue();
                        Object columnMeasurePolicy2 = ModifierUtil.columnMeasurePolicy(arrangement, alignStart, composer3, 0);
                        int mlClickListener2 = Long.hashCode(composer3.compoundKeyHash);
                        CompositionLocalMap localMap2 = composer3.currentCompositionLocalMap();
                        Modifier materialized3 = RememberUtil.materialize(composer3, spacerWidth);
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            composer3.createNode();
                        } else {
                            composer3.useNode();
                        }
                        GradientVisualHelper.set(DevanagariFontHelper.FV_TYPE_17, composer3, columnMeasurePolicy2);
                        GradientVisualHelper.set(DevanagariFontHelper.FV_TYPE_16, composer3, localMap2);
                        Strings.applyKeyHash(mlClickListener2, composer3, DevanagariFontHelper.SET_KEY_HASH, composer3);
                        GradientVisualHelper.set(DevanagariFontHelper.FV_TYPE_15, composer3, materialized3);
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append(spo2);
                        sb3.append('%');
                        String string3 = sb3.toString();
                        long shadowedText4 = DimensionUtil.sp(19);
                        ButtonColors colorPill3 = ButtonColors.emphasized;
                        ButtonComposable.text(string3, null, ColorSet.highlight, shadowedText4, colorPill3, 0, null, 0, 0, false, 0, 0, null, composer3, 1597824, 0, 262058);
                        ButtonComposable.text("SpO₂", null, fallbackSubtleColor, DimensionUtil.sp(11), null, 0, null, 0, 0, false, 0, 0, null, composer3, 24966, 0, 262122);
                        composer3.end(true);
                        composer3.end(false);
                    } else {
                        composer3.startReplaceGroup(-737120960);
                        composer3.end(false);
                    }
                    Number weightValue = queueEntry.weightKg;
                    if (weightValue != null) {
                        composer3.startReplaceGroup(-736828412);
                        double weight = weightValue.doubleValue();
                        Object columnMeasurePolicy3 = ModifierUtil.columnMeasurePolicy(arrangement, alignStart, composer3, 0);
                        int mlClickListener3 = Long.hashCode(composer3.compoundKeyHash);
                        CompositionLocalMap localMap3 = composer3.currentCompositionLocalMap();
                        Modifier materialized4 = RememberUtil.materialize(composer3, spacerWidth);
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            composer3.createNode();
                        } else {
                            composer3.useNode();
                        }
                        GradientVisualHelper.set(DevanagariFontHelper.FV_TYPE_17, composer3, columnMeasurePolicy3);
                        GradientVisualHelper.set(DevanagariFontHelper.FV_TYPE_16, composer3, localMap3);
                        Strings.applyKeyHash(mlClickListener3, composer3, DevanagariFontHelper.SET_KEY_HASH, composer3);
                        GradientVisualHelper.set(DevanagariFontHelper.FV_TYPE_15, composer3, materialized4);
                        // String.valueOf on a double keeps the decimal, so a weight of 70 shows as
                        // "70.0".
                        String weightText = String.valueOf(weight);
                        long shadowedText5 = DimensionUtil.sp(19);
                        ButtonColors colorPill4 = ButtonColors.emphasized;
                        ButtonComposable.text(weightText, null, ColorSet.highlight, shadowedText5, colorPill4, 0, null, 0, 0, false, 0, 0, null, composer3, 1597824, 0, 262058);
                        ButtonComposable.text("kg", null, fallbackSubtleColor, DimensionUtil.sp(11), null, 0, null, 0, 0, false, 0, 0, null, composer3, 24966, 0, 262122);
                        composer3.end(true);
                        composer3.end(false);
                    } else {
                        composer3.startReplaceGroup(-736828413);
                        composer3.end(false);
                    }
                    // Closes the vitals row node opened before the first replace group.
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                yield unit2;
            }
            case 3 -> {
                ActionScope scope2 = (ActionScope) obj1;
                ComposerHolder composer4 = np0.of(obj2);
                int intValue = ((Number) obj3).intValue();
                Medicine med = (Medicine) this.data;
                Alignment.Vertical centerVertically = ActionKeys.centerVertically;
                scope2.getClass();
                Unit unit3 = Unit.INSTANCE;
                // Medicine row: a colored initial badge, then the name and details in a column,
                // then an optional use-count pill.
                if (composer4.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    PaddingSpacer widthModifier = PaddingSpacer.INSTANCE;
                    RowLayoutPolicy rowMeasurePolicy = ModifierFactory.rowMeasurePolicy(ModifierSource.start, centerVertically, composer4, 48);
                    int keyHash2 = Long.hashCode(composer4.compoundKeyHash);
                    CompositionLocalMap localMap4 = composer4.currentCompositionLocalMap();
                    Modifier materialized5 = RememberUtil.materialize(composer4, widthModifier);
                    UiNodeFactory.companion.getClass();
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode();
                    } else {
                        composer4.useNode();
                    }
                    GradientVisualHelper.set(DevanagariFontHelper.FV_TYPE_17, composer4, rowMeasurePolicy);
                    GradientVisualHelper.set(DevanagariFontHelper.FV_TYPE_16, composer4, localMap4);
                    GradientVisualHelper.set(DevanagariFontHelper.SET_KEY_HASH, composer4, Integer.valueOf(keyHash2));
                    GradientVisualHelper.finishKeyHash(composer4);
                    GradientVisualHelper.set(DevanagariFontHelper.FV_TYPE_15, composer4, materialized5);
                    PaddingSpacer width = PaddingSpacer.INSTANCE;
                    // The badge is 40 by 40 with corners rounded at 13 and a primary-color fill;
                    // its box centers the letter.
                    Modifier size = ShapeDefaults.withSurfaceShape(RowMeasurePolicy.size(width, 40.0F), MenuKt.roundedCornerShape(13.0F));
                    long boxColor = ColorSet.primary;
                    Modifier modifierBorder = ElementAccess.background(size, boxColor, Dp.rectangle);
                    BoxLayoutPolicy boxMeasurePolicy = BoxLayout.measurePolicy(ActionKeys.center, false);
                    int keyHash3 = Long.hashCode(composer4.compoundKeyHash);
                    CompositionLocalMap localMap5 = composer4.currentCompositionLocalMap();
                    Modifier materialized6 = RememberUtil.materialize(composer4, modifierBorder);
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode();
                    } else {
                        composer4.useNode();
                    }
                    GradientVisualHelper.set(DevanagariFontHelper.FV_TYPE_17, composer4, boxMeasurePolicy);
                    GradientVisualHelper.set(DevanagariFontHelper.FV_TYPE_16, composer4, localMap5);
                    Strings.applyKeyHash(keyHash3, composer4, DevanagariFontHelper.SET_KEY_HASH, composer4);
                    GradientVisualHelper.set(DevanagariFontHelper.FV_TYPE_15, composer4, materialized6);
                    // The badge letter is taken from the start of the name by
                    // StringUtils.takeFirst with a count of 1, drawn in onPrimary at 15 sp.
                    String initial = StringUtils.takeFirst(1, med.name);
                    long shadowedText6 = DimensionUtil.sp(15);
                    ButtonColors colorPill5 = ButtonColors.emphasized;
                    long localOnPrimary = ColorSet.onPrimary;
                    ButtonComposable.text(initial, null, localOnPrimary, shadowedText6, colorPill5, 0, null, 0, 0, false, 0, 0, null, composer4, 1597824, 0, 262058);
                    // The badge box is closed before the spacer, so the spacer and the column
                    // become children of the row, not of the box.
                    composer4.end(true);
                    GradientVisualHelper.spacer(composer4, RowMeasurePolicy.width(width, 13.0F));
                    TextStyleWrapper alpha = new TextStyleWrapper(1.0F, true);
                    Arrangement.Vertical arrangement2 = ModifierSource.top;
                    Alignment.Horizontal alignStart4 = ActionKeys.start;
                    Object columnMeasurePolicy4 = ModifierUtil.columnMeasurePolicy(arrangement2, alignStart4, composer4, 0);
                    int mlClickListener4 = Long.hashCode(composer4.compoundKeyHash);
                    CompositionLocalMap localMap6 = composer4.currentCompositionLocalMap();
                    Modifier materialized7 = RememberUtil.materialize(composer4, alpha);
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode();
                    } else {
                        composer4.useNode();
                    }
                    GradientVisualHelper.set(DevanagariFontHelper.FV_TYPE_17, composer4, columnMeasurePolicy4);
                    GradientVisualHelper.set(DevanagariFontHelper.FV_TYPE_16, composer4, localMap6);
                    Strings.applyKeyHash(mlClickListener4, composer4, DevanagariFontHelper.SET_KEY_HASH, composer4);
                    GradientVisualHelper.set(DevanagariFontHelper.FV_TYPE_15, composer4, materialized7);
                    // Name at 15.5 sp with the same emphasized style as the badge letter.
                    long shadowedText7 = DimensionUtil.spDecimal(15.5d);
                    String name2 = med.name;
                    ButtonComposable.text(name2, null, ColorSet.highlight, shadowedText7, colorPill5, 0, null, 0, 0, false, 0, 0, null, composer4, 1597824, 0, 262058);
                    String brand = med.dosage;
                    String form = med.frequency;
                    // A missing duration or food timing becomes null before the four parts go to
                    // nonNullList and are joined with " · ". Food timing is lowercased with
                    // Locale.ROOT, so the result does not change with the device language, such as
                    // Turkish casing of I.
                    String durationDays = med.durationDays != null ? Numbers.join(med.durationDays.intValue(), " days") : null;
                    String generic = med.foodTiming;
                    String generic2 = generic != null ? generic.toLowerCase(Locale.ROOT) : null;
                    String subtitle = Joiner.joinToString(ArrayUtils.nonNullList(new String[]{brand, form, durationDays, generic2}), " · ", null, null, null, 62);
                    long shadowedText8 = DimensionUtil.sp(13);
                    // Detail line at 13 sp in the muted color, under the name.
                    ButtonComposable.text(subtitle, null, ColorSet.muted, shadowedText8, null, 0, null, 0, 0, false, 0, 0, null, composer4, 24960, 0, 262122);
                    composer4.end(true);
                    // The pill appears only for a positive useCount, e.g. 3 gives "3×"; zero or
                    // below opens a group with another key and emits nothing. Both branches share
                    // the single end(false) below.
                    if (med.useCount > 0) {
                        composer4.startReplaceGroup(-979230409);
                        StringMatcher.pill(med.useCount + "×", ColorSet.accent, ColorSet.onAccent, null, composer4, 432);
                    } else {
                        composer4.startReplaceGroup(-291330282);
                    }
                    composer4.end(false);
                    // Closes the outer row node.
                    composer4.end(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                yield unit3;
            }
            default -> {
                ActionScope scope3 = (ActionScope) obj1;
                ComposerHolder composer5 = np0.of(obj2);
                int intValue = ((Number) obj3).intValue();
                Bed bed = (Bed) this.data;
                Alignment.Vertical centerVertically2 = ActionKeys.centerVertically;
                scope3.getClass();
                Unit unit4 = Unit.INSTANCE;
                // Bed row: a title column that takes the spare width, then an optional
                // daily-charge pill.
                if (composer5.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    PaddingSpacer widthModifier2 = PaddingSpacer.INSTANCE;
                    RowLayoutPolicy rowMeasurePolicy3 = ModifierFactory.rowMeasurePolicy(ModifierSource.start, centerVertically2, composer5, 48);
                    int keyHash4 = Long.hashCode(composer5.compoundKeyHash);
                    CompositionLocalMap localMap7 = composer5.currentCompositionLocalMap();
                    Modifier materialized8 = RememberUtil.materialize(composer5, widthModifier2);
                    UiNodeFactory.companion.getClass();
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode();
                    } else {
                        composer5.useNode();
                    }
                    GradientVisualHelper.set(DevanagariFontHelper.FV_TYPE_17, composer5, rowMeasurePolicy3);
                    GradientVisualHelper.set(DevanagariFontHelper.FV_TYPE_16, composer5, localMap7);
                    GradientVisualHelper.set(DevanagariFontHelper.SET_KEY_HASH, composer5, Integer.valueOf(keyHash4));
                    GradientVisualHelper.finishKeyHash(composer5);
                    // Writes the row's modifier in place of a separate set call and returns the
                    // modifier the column then materializes, built from the passed 1.0F and true.
                    TextStyleWrapper alpha2 = Strings.setModifierWithWeight(composer5, materialized8, DevanagariFontHelper.FV_TYPE_15, 1.0F, true);
                    Arrangement.Vertical arrangement3 = ModifierSource.top;
                    Alignment.Horizontal alignStart5 = ActionKeys.start;
                    Object columnMeasurePolicy5 = ModifierUtil.columnMeasurePolicy(arrangement3, alignStart5, composer5, 0);
                    int mlClickListener5 = Long.hashCode(composer5.compoundKeyHash);
                    CompositionLocalMap localMap8 = composer5.currentCompositionLocalMap();
                    Modifier materialized9 = RememberUtil.materialize(composer5, alpha2);
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode();
                    } else {
                        composer5.useNode();
                    }
                    GradientVisualHelper.set(DevanagariFontHelper.FV_TYPE_17, composer5, columnMeasurePolicy5);
                    GradientVisualHelper.set(DevanagariFontHelper.FV_TYPE_16, composer5, localMap8);
                    Strings.applyKeyHash(mlClickListener5, composer5, DevanagariFontHelper.SET_KEY_HASH, composer5);
                    GradientVisualHelper.set(DevanagariFontHelper.FV_TYPE_15, composer5, materialized9);
                    // Title "Bed " plus the bed name at 16 sp in the highlight color, with the
                    // ward below it at 12.5 sp in muted.
                    String bedTitle = Numbers.concat("Bed ", bed.name);
                    long shadowedText9 = DimensionUtil.sp(16);
                    ButtonComposable.text(bedTitle, null, ColorSet.highlight, shadowedText9, null, 0, null, 0, 0, false, 0, 0, null, composer5, 24960, 0, 262122);
                    long shadowedText10 = DimensionUtil.spDecimal(12.5d);
                    ButtonComposable.text(bed.ward, null, ColorSet.muted, shadowedText10, null, 0, null, 0, 0, false, 0, 0, null, composer5, 24960, 0, 262122);
                    composer5.end(true);
                    // The charge is held in paise and only a positive value shows a pill. Integer
                    // division by 100 drops the paise, so 15050 shows 150 between "₹" and "/day".
                    long daily = bed.dailyChargePaise;
                    if (daily > 0) {
                        composer5.startReplaceGroup(952194999);
                        StringMatcher.pill(Numbers.surround("₹", "/day", daily / 100), ColorSet.primary, ColorSet.onPrimary, null, composer5, 432);
                        composer5.end(false);
                    } else {
                        composer5.startReplaceGroup(952322812);
                        composer5.end(false);
                    }
                    // Closes the row node.
                    composer5.end(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                yield unit4;
            }
        };
    }
}
