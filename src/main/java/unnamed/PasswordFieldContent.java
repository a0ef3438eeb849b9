/*
 * Draws label content for a set of buttons and summary rows, picking one of thirteen layouts by
 * slot and reading the shared valueState on every draw. Slots 0–4 and 7–11 emit a single text
 * whose wording or color follows the state's Boolean, String or Number value. Slots 5, 6 and the
 * default build a layout node holding two or more texts. Every case casts its three arguments to a
 * scope, a ComposerHolder and an Integer of flags. It draws only when shouldRender agrees,
 * otherwise calls skipRest, and always returns UnitValue.instance.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import health.hms.data.Patient;

import java.util.Locale;

public final class PasswordFieldContent implements ComposableContent3 {
    /**
     * Selects the case in invoke: values 0–11 have their own case, and every other value,
     * including negatives, falls to the patient-row default.
     */
    public final byte slot;
    /**
     * Read fresh on every invoke, and its value type must match the slot or the cast throws
     * ClassCastException. Slots 0, 3 and 8–11 expect a Boolean, 1, 2 and 7 a String, 4–6 a Number,
     * and the default a Patient or null. A null Boolean throws NullPointerException on unboxing.
     */
    public final MutableState valueState;

    /**
     * Argument order is state first, then slot, the reverse of the field order.
     */
    public PasswordFieldContent(MutableState actionState, byte b) {
        this.slot = b;
        this.valueState = actionState;
    }

    @Override // unnamed.ComposableContent3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Empty modifier that RememberUtil.materialize receives for the outer node of slots 5, 6
        // and the default.
        BaseModifier emptyModifier = BaseModifier.instance;
        UnitValue unit = UnitValue.instance;
        switch (this.slot) {
            case 0: {
                ClickableScope clickableScope = (ClickableScope) obj;
                ComposerHolder composerHolder = (ComposerHolder) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                clickableScope.getClass();
                // When shouldRender returns false, skipRest is called and no text is emitted in
                // this pass; every case follows the same pattern.
                if (composerHolder.shouldRender(iIntValue & 1, (iIntValue & 17) != 16)) {
                    // True shows "Saved" and false shows "Save".
                    ButtonComposable.text(((Boolean) this.valueState.getValue()).booleanValue() ? "Saved" : "Save", null, 0L, 0L, TextWeight.emphasis, 0L, null, 0L, 0, false, 0, 0, null, composerHolder, 1572864, 0, 262078);
                } else {
                    composerHolder.skipRest();
                }
                return unit;
            }
            case 1: {
                ClickableScope clickableScope2 = (ClickableScope) obj;
                ComposerHolder composerHolder2 = (ComposerHolder) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                clickableScope2.getClass();
                if (composerHolder2.shouldRender(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    // Any non-null String, even an empty one, switches the label to "Issue
                    // correction"; only null gives "Issue prescription". This label is also given
                    // size 16.
                    ButtonComposable.text((String) this.valueState.getValue() != null ? "Issue correction" : "Issue prescription", null, 0L, DimensionUtil.ofInt(16), TextWeight.emphasis, 0L, null, 0L, 0, false, 0, 0, null, composerHolder2, 1597440, 0, 262062);
                } else {
                    composerHolder2.skipRest();
                }
                return unit;
            }
            case 2: {
                ClickableScope clickableScope3 = (ClickableScope) obj;
                ComposerHolder composerHolder3 = (ComposerHolder) obj2;
                int iIntValue3 = ((Integer) obj3).intValue();
                clickableScope3.getClass();
                if (composerHolder3.shouldRender(iIntValue3 & 1, (iIntValue3 & 17) != 16)) {
                    // Only a null String gives "Choose signature image"; any other value, empty
                    // included, gives "Replace signature". No TextWeight is passed, unlike the
                    // emphasised labels.
                    ButtonComposable.text((String) this.valueState.getValue() == null ? "Choose signature image" : "Replace signature", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerHolder3, 0, 0, 262142);
                } else {
                    composerHolder3.skipRest();
                }
                return unit;
            }
            case 3: {
                ClickableScope clickableScope4 = (ClickableScope) obj;
                ComposerHolder composerHolder4 = (ComposerHolder) obj2;
                int iIntValue4 = ((Integer) obj3).intValue();
                clickableScope4.getClass();
                if (composerHolder4.shouldRender(iIntValue4 & 1, (iIntValue4 & 17) != 16)) {
                    // True replaces the label with a single ellipsis character; false shows "Save
                    // & share".
                    ButtonComposable.text(((Boolean) this.valueState.getValue()).booleanValue() ? "\u2026" : "Save & share", null, 0L, 0L, TextWeight.emphasis, 0L, null, 0L, 0, false, 0, 0, null, composerHolder4, 1572864, 0, 262078);
                } else {
                    composerHolder4.skipRest();
                }
                return unit;
            }
            case 4: {
                ActionScope actionScope = (ActionScope) obj;
                ComposerHolder composerHolder5 = (ComposerHolder) obj2;
                int iIntValue5 = ((Integer) obj3).intValue();
                actionScope.getClass();
                if (composerHolder5.shouldRender(iIntValue5 & 1, (iIntValue5 & 17) != 16)) {
                    // The value is read through Number, so an Integer or Long state both work. It
                    // is formatted by UiHelpers.formatRupees between fixed text and drawn in
                    // ColorSet.successDark whatever the amount.
                    String str = Concat.concat3("Payment recorded. Balance is now ", UiHelpers.formatRupees(((Number) this.valueState.getValue()).longValue()), ".");
                    long jX = DimensionUtil.ofInt(14);
                    TextWeight weight = TextWeight.emphasis;
                    ButtonComposable.text(str, null, ColorSet.successDark, jX, weight, 0L, null, 0L, 0, false, 0, 0, null, composerHolder5, 1597824, 0, 262058);
                } else {
                    composerHolder5.skipRest();
                }
                return unit;
            }
            case 5: {
                ActionScope actionScope2 = (ActionScope) obj;
                ComposerHolder composerHolder7 = (ComposerHolder) obj2;
                int iIntValue6 = ((Integer) obj3).intValue();
                actionScope2.getClass();
                if (composerHolder7.shouldRender(iIntValue6 & 1, (iIntValue6 & 17) != 16)) {
                    // Opens a horizontal row node. The policy, locals, key hash and materialized
                    // modifier are written through StateSetter.update before any child text is
                    // drawn.
                    ModifierState modifierStateA = ModifierFactory.create(ModifierSource.horizontal, ActionKeys.rowDefault, composerHolder7, 0);
                    int iHashCode = Long.hashCode(composerHolder7.keyHash);
                    LocalState localState = composerHolder7.locals();
                    CoroutineScope2 coroutineScope2A = RememberUtil.materialize(composerHolder7, emptyModifier);
                    composerHolder7.startNode();
                    // inserting chooses between creating a fresh node and reusing the existing
                    // one; the property updates that follow run on both paths.
                    if (composerHolder7.inserting) {
                        composerHolder7.createNode();
                    } else {
                        composerHolder7.reuseNode();
                    }
                    StateSetter.update(DevanagariFontHelper.FV_TYPE_17, composerHolder7, modifierStateA);
                    StateSetter.update(DevanagariFontHelper.FV_TYPE_16, composerHolder7, localState);
                    Integer hash = iHashCode;
                    StateSetter.update(DevanagariFontHelper.FV_TYPE_18, composerHolder7, hash);
                    StateSetter.applyHash(composerHolder7);
                    StateSetter.update(DevanagariFontHelper.FV_TYPE_15, composerHolder7, coroutineScope2A);
                    long jX4 = DimensionUtil.ofInt(14);
                    TextWeight weight = TextWeight.emphasis;
                    // An amount above zero colors the label ColorSet.warning, and zero or a
                    // negative amount gives ColorSet.successDark. For example, 1500 gives warning
                    // and 0 gives successDark.
                    long labelColor = ((Number) this.valueState.getValue()).longValue() > 0L ? ColorSet.warning : ColorSet.successDark;
                    ButtonComposable.text("Still outstanding", new TextStyleWrapper(1.0f, true), labelColor, jX4, weight, 0L, null, 0L, 0, false, 0, 0, null, composerHolder7, 1597446, 0, 262056);
                    // The same amount is formatted and drawn at size 18, under the same color rule
                    // as the label.
                    String strFormatRupees = UiHelpers.formatRupees(((Number) this.valueState.getValue()).longValue());
                    long jX5 = DimensionUtil.ofInt(18);
                    ButtonComposable.text(strFormatRupees, null, ((Number) this.valueState.getValue()).longValue() > 0L ? ColorSet.warning : ColorSet.successDark, jX5, weight, 0L, null, 0L, 0, false, 0, 0, null, composerHolder7, 1597440, 0, 262058);
                    // Closes the row opened above; every startNode in this class is matched by an
                    // endGroup(true) before invoke returns.
                    composerHolder7.endGroup(true);
                } else {
                    composerHolder7.skipRest();
                }
                return unit;
            }
            case 6: {
                ActionScope actionScope3 = (ActionScope) obj;
                ComposerHolder composerHolder10 = (ComposerHolder) obj2;
                int iIntValue7 = ((Integer) obj3).intValue();
                actionScope3.getClass();
                if (composerHolder10.shouldRender(iIntValue7 & 1, (iIntValue7 & 17) != 16)) {
                    ModifierState modifierStateA2 = ModifierFactory.create(ModifierSource.horizontal, ActionKeys.rowDefault, composerHolder10, 0);
                    int iHashCode2 = Long.hashCode(composerHolder10.keyHash);
                    LocalState localState2 = composerHolder10.locals();
                    CoroutineScope2 coroutineScope2A2 = RememberUtil.materialize(composerHolder10, emptyModifier);
                    composerHolder10.startNode();
                    if (composerHolder10.inserting) {
                        composerHolder10.createNode();
                    } else {
                        composerHolder10.reuseNode();
                    }
                    StateSetter.update(DevanagariFontHelper.FV_TYPE_17, composerHolder10, modifierStateA2);
                    StateSetter.update(DevanagariFontHelper.FV_TYPE_16, composerHolder10, localState2);
                    Integer hash2 = iHashCode2;
                    StateSetter.update(DevanagariFontHelper.FV_TYPE_18, composerHolder10, hash2);
                    StateSetter.applyHash(composerHolder10);
                    StateSetter.update(DevanagariFontHelper.FV_TYPE_15, composerHolder10, coroutineScope2A2);
                    long jX6 = DimensionUtil.ofInt(14);
                    // The label is fixed text in ColorSet.textSecondary; only the amount below
                    // changes color.
                    long labelColor2 = ColorSet.textSecondary;
                    ButtonComposable.text("Outstanding balance", new TextStyleWrapper(1.0f, true), labelColor2, jX6, null, 0L, null, 0L, 0, false, 0, 0, null, composerHolder10, 24966, 0, 262120);
                    String strFormatRupees2 = UiHelpers.formatRupees(((Number) this.valueState.getValue()).longValue());
                    long jX7 = DimensionUtil.ofInt(26);
                    TextWeight weight2 = TextWeight.emphasis;
                    // A positive balance is drawn in ColorSet.danger, and zero or a negative
                    // balance in ColorSet.success. It uses size 26, larger than the 18 of slot 5.
                    ButtonComposable.text(strFormatRupees2, null, ((Number) this.valueState.getValue()).longValue() > 0L ? ColorSet.danger : ColorSet.success, jX7, weight2, 0L, null, 0L, 0, false, 0, 0, null, composerHolder10, 1597440, 0, 262058);
                    composerHolder10.endGroup(true);
                } else {
                    composerHolder10.skipRest();
                }
                return unit;
            }
            case 7: {
                ActionScope actionScope4 = (ActionScope) obj;
                ComposerHolder composerHolder13 = (ComposerHolder) obj2;
                int iIntValue8 = ((Integer) obj3).intValue();
                actionScope4.getClass();
                if (composerHolder13.shouldRender(iIntValue8 & 1, (iIntValue8 & 17) != 16)) {
                    String value4 = (String) this.valueState.getValue();
                    // A blank prefix shows the literal PREFIX placeholder, so the preview text
                    // always has something before the year and the first number.
                    String str3 = AuthScreensKt.numberingPreview(value4);
                    long jX8 = DimensionUtil.ofInt(13);
                    // The preview is drawn at size 13 in ColorSet.textSecondary with no
                    // TextWeight.
                    ButtonComposable.text(str3, null, ColorSet.textSecondary, jX8, null, 0L, null, DimensionUtil.ofInt(20), 0, false, 0, 0, null, composerHolder13, 24960, 48, 260074);
                } else {
                    composerHolder13.skipRest();
                }
                return unit;
            }
            case 8: {
                ClickableScope clickableScope5 = (ClickableScope) obj;
                ComposerHolder composerHolder15 = (ComposerHolder) obj2;
                int iIntValue9 = ((Integer) obj3).intValue();
                clickableScope5.getClass();
                if (composerHolder15.shouldRender(iIntValue9 & 1, (iIntValue9 & 17) != 16)) {
                    // Same Saved/Save rule as slot 0, reached through its own slot number.
                    ButtonComposable.text(((Boolean) this.valueState.getValue()).booleanValue() ? "Saved" : "Save", null, 0L, 0L, TextWeight.emphasis, 0L, null, 0L, 0, false, 0, 0, null, composerHolder15, 1572864, 0, 262078);
                } else {
                    composerHolder15.skipRest();
                }
                return unit;
            }
            case 9: {
                ClickableScope clickableScope6 = (ClickableScope) obj;
                ComposerHolder composerHolder16 = (ComposerHolder) obj2;
                int iIntValue10 = ((Integer) obj3).intValue();
                clickableScope6.getClass();
                if (composerHolder16.shouldRender(iIntValue10 & 1, (iIntValue10 & 17) != 16)) {
                    // True shows the in-progress "Saving…" text; false shows "Save and sign in
                    // again".
                    ButtonComposable.text(((Boolean) this.valueState.getValue()).booleanValue() ? "Saving\u2026" : "Save and sign in again", null, 0L, 0L, TextWeight.emphasis, 0L, null, 0L, 0, false, 0, 0, null, composerHolder16, 1572864, 0, 262078);
                } else {
                    composerHolder16.skipRest();
                }
                return unit;
            }
            case 10: {
                ClickableScope clickableScope7 = (ClickableScope) obj;
                ComposerHolder composerHolder17 = (ComposerHolder) obj2;
                int iIntValue11 = ((Integer) obj3).intValue();
                clickableScope7.getClass();
                if (composerHolder17.shouldRender(iIntValue11 & 1, (iIntValue11 & 17) != 16)) {
                    // True shows "Signing in…" while a sign-in is under way; false shows "Sign
                    // in".
                    ButtonComposable.text(((Boolean) this.valueState.getValue()).booleanValue() ? "Signing in\u2026" : "Sign in", null, 0L, 0L, TextWeight.emphasis, 0L, null, 0L, 0, false, 0, 0, null, composerHolder17, 1572864, 0, 262078);
                } else {
                    composerHolder17.skipRest();
                }
                return unit;
            }
            case 11: {
                ClickableScope clickableScope8 = (ClickableScope) obj;
                ComposerHolder composerHolder18 = (ComposerHolder) obj2;
                int iIntValue12 = ((Integer) obj3).intValue();
                clickableScope8.getClass();
                if (composerHolder18.shouldRender(iIntValue12 & 1, (iIntValue12 & 17) != 16)) {
                    // The test is negated here, but the result matches slot 0: false gives "Save
                    // template" and true gives "Saved".
                    ButtonComposable.text(!((Boolean) this.valueState.getValue()).booleanValue() ? "Save template" : "Saved", null, 0L, 0L, TextWeight.emphasis, 0L, null, 0L, 0, false, 0, 0, null, composerHolder18, 1572864, 0, 262078);
                } else {
                    composerHolder18.skipRest();
                }
                return unit;
            }
            default: {
                ActionScope actionScope5 = (ActionScope) obj;
                ComposerHolder composerHolder19 = (ComposerHolder) obj2;
                int iIntValue13 = ((Integer) obj3).intValue();
                actionScope5.getClass();
                if (composerHolder19.shouldRender(iIntValue13 & 1, (iIntValue13 & 17) != 16)) {
                    // Uses ActionKeys.rowCentered where slots 5 and 6 use rowDefault.
                    ModifierState modifierStateA3 = ModifierFactory.create(ModifierSource.horizontal, ActionKeys.rowCentered, composerHolder19, 48);
                    int iHashCode3 = Long.hashCode(composerHolder19.keyHash);
                    LocalState localState3 = composerHolder19.locals();
                    CoroutineScope2 coroutineScope2A3 = RememberUtil.materialize(composerHolder19, emptyModifier);
                    composerHolder19.startNode();
                    if (composerHolder19.inserting) {
                        composerHolder19.createNode();
                    } else {
                        composerHolder19.reuseNode();
                    }
                    // The four property keys are kept in locals because the inner column node
                    // writes the same keys again.
                    NodeProperty policyKey = DevanagariFontHelper.FV_TYPE_17;
                    StateSetter.update(policyKey, composerHolder19, modifierStateA3);
                    NodeProperty localsKey = DevanagariFontHelper.FV_TYPE_16;
                    StateSetter.update(localsKey, composerHolder19, localState3);
                    Integer hash3 = iHashCode3;
                    NodeProperty hashKey = DevanagariFontHelper.FV_TYPE_18;
                    StateSetter.update(hashKey, composerHolder19, hash3);
                    StateSetter.applyHash(composerHolder19);
                    NodeProperty modifierKey = DevanagariFontHelper.FV_TYPE_15;
                    // Writes the outer row's modifier and returns a weight-1.0 TextStyleWrapper,
                    // which is then passed to RememberUtil.materialize as the inner column's
                    // modifier.
                    TextStyleWrapper weighted = Concat.applyModifierThenWeight(composerHolder19, coroutineScope2A3, modifierKey, 1.0f, true);
                    // Column holding the patient's name and summary line
                    ColumnPolicy columnPolicy = ColumnFactory.create(ModifierSource.vertical, ActionKeys.columnDefault, composerHolder19, 0);
                    int iHashCode4 = Long.hashCode(composerHolder19.keyHash);
                    LocalState localState4 = composerHolder19.locals();
                    CoroutineScope2 coroutineScope2A4 = RememberUtil.materialize(composerHolder19, weighted);
                    composerHolder19.startNode();
                    if (composerHolder19.inserting) {
                        composerHolder19.createNode();
                    } else {
                        composerHolder19.reuseNode();
                    }
                    StateSetter.update(policyKey, composerHolder19, columnPolicy);
                    StateSetter.update(localsKey, composerHolder19, localState4);
                    // The column's hash goes through Concat.setCompositeHash instead of the
                    // update-then-applyHash pair used for the outer row.
                    Concat.setCompositeHash(iHashCode4, composerHolder19, hashKey, composerHolder19);
                    StateSetter.update(modifierKey, composerHolder19, coroutineScope2A4);
                    Patient patient = (Patient) this.valueState.getValue();
                    String name;
                    // A null patient, or one whose fullName is null, shows "Choose a patient"; the
                    // assignment inside the condition keeps the real name when one is present.
                    if (patient == null || (name = patient.fullName) == null) {
                        name = "Choose a patient";
                    }
                    long jX9 = DimensionUtil.ofInt(16);
                    // The color depends only on whether a patient is set: textSecondary when none
                    // and textPrimary otherwise.
                    ButtonComposable.text(name, null, (Patient) this.valueState.getValue() == null ? ColorSet.textSecondary : ColorSet.textPrimary, jX9, null, 0L, null, 0L, 0, false, 0, 0, null, composerHolder19, 24576, 0, 262122);
                    Patient patient2 = (Patient) this.valueState.getValue();
                    // Both branches open a group, with distinct keys for the with-summary and
                    // without-summary shapes; the null branch's group stays empty.
                    if (patient2 == null) {
                        composerHolder19.startGroup(1791947885);
                        composerHolder19.endGroup(false);
                    } else {
                        composerHolder19.startGroup(1791947886);
                        int age = patient2.ageValue;
                        String genderInitial = String.valueOf(StringHelpers.firstChar(patient2.gender));
                        genderInitial.getClass();
                        // Locale.ROOT makes the lowercasing independent of the device locale.
                        String genderLower = genderInitial.toLowerCase(Locale.ROOT);
                        genderLower.getClass();
                        // The summary is age, the lowercased first character of gender, a middle
                        // dot, then mobile. For example, age 34 with gender "Female" and mobile M
                        // gives "34f · M".
                        String summary = age + genderLower + " \u00b7 " + patient2.mobile;
                        // Summary text is drawn at size 12.5, smaller than the 16 used for the
                        // name above it.
                        long jW = DimensionUtil.ofDouble(12.5);
                        ButtonComposable.text(summary, null, ColorSet.textSecondary, jW, null, 0L, null, 0L, 0, false, 0, 0, null, composerHolder19, 24960, 0, 262122);
                        composerHolder19.endGroup(false);
                    }
                    // Closes the inner column, so the next text lands in the outer row beside it.
                    composerHolder19.endGroup(true);
                    long jX10 = DimensionUtil.ofInt(24);
                    // A trailing › mark in ColorSet.textTertiary at size 24, drawn after the
                    // column inside the row.
                    ButtonComposable.text("\u203a", null, ColorSet.textTertiary, jX10, null, 0L, null, 0L, 0, false, 0, 0, null, composerHolder19, 24966, 0, 262122);
                    // Closes the outer row.
                    composerHolder19.endGroup(true);
                } else {
                    composerHolder19.skipRest();
                }
                return unit;
            }
        }
    }
}
