/*
 * Lays out a medicine form with Jetpack Compose: a title, a name field, dose and days fields in
 * one row, pickers for frequency and food timing, cancel and save buttons, and an extra button
 * when editing. caseId picks between two paths. Case 0 emits the form itself. Any other value
 * builds a caseId-0 copy of the same fields and hands it as content to ProgressIndicator.a. Each
 * input gets a MutableStateCallback built around its own state, and saving goes through a
 * MedicineFormAction that holds onSave and all five states.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;

public final class MedicineEditorContent implements ComposableFunction {
    /**
     * 0 selects the form layout. Every other value selects the outer wrapper, which rebuilds this
     * object with 0 to supply its content.
     */
    public final byte caseId;
    /**
     * name, dose, days, frequency and foodTiming are all read as String values. Only name also
     * decides whether save is enabled.
     */
    public final MutableState name;
    public final MutableState dose;
    public final MutableState days;
    public final MutableState frequency;
    public final MutableState foodTiming;
    /**
     * onSave is never called here. It is handed to MedicineFormAction, and that action is rebuilt
     * when composer.f reports onSave as changed.
     */
    public final Drawable2 onSave;
    /**
     * Used only when isEditing is true, where it is wrapped in a MedicineDeleteAction.
     */
    public final MutableState editActionState;
    /**
     * Passed unchanged to the cancel button.
     */
    public final BedListener onCancel;
    /**
     * Chooses the title text and whether the edit-mode spacer and button are emitted.
     */
    public final boolean isEditing;

    /**
     * The parameter order differs from the field order. The default case calls this with the same
     * fields and 0 as caseId.
     */
    public MedicineEditorContent(boolean isEditing, MutableState name, MutableState dose, MutableState days, MutableState frequency, MutableState foodTiming, BedListener onCancel, Drawable2 onSave, MutableState editActionState, byte caseId) {
        this.caseId = caseId;
        this.isEditing = isEditing;
        this.name = name;
        this.dose = dose;
        this.days = days;
        this.frequency = frequency;
        this.foodTiming = foodTiming;
        this.onCancel = onCancel;
        this.onSave = onSave;
        this.editActionState = editActionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.caseId;
        Unit unit = Unit.INSTANCE;
        Modifier emptyModifier = Modifier.Companion;
        switch (b) {
            case 0: {
                np0 composer = np0.of(obj);
                int intValue = (Integer) obj2;
                // The second argument is true unless the low two bits of intValue are exactly 2.
                // For example, 3 gives (1, true), 2 gives (0, false) and 0 gives (0, true). When R
                // returns false, the else branch calls U and emits no form.
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    // The column uses 20.0F here. Later spacers use 12, 14, 8, 14, 8, 22 and 10,
                    // and both buttons use 50 with corners of 14.
                    Modifier paddedModifier = ModifierHelpers.m0(emptyModifier, 20.0F);
                    Current columnPolicy = ModifierUtil.a(ModifierSource.d, ActionKeys.u, composer, 0);
                    // Long.hashCode folds the 64-bit value into an int by XORing its high and low
                    // halves. For example, 0x0000000100000002 gives 1 ^ 2 = 3.
                    int columnKey = Long.hashCode(composer.T);
                    LocalMap columnLocals = composer.l();
                    Modifier columnModifier = RememberUtil.A(composer, paddedModifier);
                    // The same sequence repeats for the column, the row, both boxes and the button
                    // row. It reads the key, locals and modifier first, then calls c0, then picks
                    // k or m0 by S, then applies the four setters in the order measure policy,
                    // locals, key, modifier. Each of the five c0 calls is matched by one later
                    // p(true).
                    composer.c0();
                    if (composer.S) {
                        composer.k();
                    } else {
                        composer.m0();
                    }
                    SetComposerLambda setMeasurePolicy = DevanagariFontHelper.q;
                    ModifierState.M(setMeasurePolicy, composer, columnPolicy);
                    SetComposerLambda setLocals = DevanagariFontHelper.p;
                    ModifierState.M(setLocals, composer, columnLocals);
                    Integer columnKeyValue = columnKey;
                    SetComposerLambda setCompositeKey = DevanagariFontHelper.r;
                    ModifierState.M(setCompositeKey, composer, columnKeyValue);
                    // H runs only for the column, between the key and the modifier. The nested
                    // nodes instead pass their key and the key setter to Strings.s.
                    ModifierState.H(composer);
                    SetComposerLambda setModifier = DevanagariFontHelper.o;
                    ModifierState.M(setModifier, composer, columnModifier);
                    boolean z = this.isEditing;
                    // isEditing is captured in z here and checked again near the end for the extra
                    // button.
                    String title = z ? "Edit medicine" : "New medicine";
                    long titleSize = DimensionUtil.x(22);
                    TextComponents.b(title, null, ColorSet.k, titleSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    MutableState nameState = this.name;
                    String str = (String) Strings.h(emptyModifier, 16.0F, composer, nameState);
                    // A callback is built only when the value read back equals Compose's empty
                    // marker, and only that new instance is passed to j0. Otherwise the object
                    // read back is used as is.
                    Object nameCallback = composer.O();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (nameCallback == empty) {
                        // The case byte differs per field: 17 for name, 18 for dose, 19 for days,
                        // 20 for frequency and 21 for food timing. Each callback therefore keeps
                        // its own case while all five share one class.
                        nameCallback = new MutableStateCallback(nameState, (byte) 17);
                        composer.j0(nameCallback);
                    }
                    // Name passes null as the third argument, where dose and days pass hint text
                    // such as e.g. 500mg. Name also passes different trailing numbers.
                    Decoration.f("Name", str, null, (ConnectionAction) nameCallback, composer, 3078, 4);
                    ModifierState.d(composer, SizeModifiers.f(emptyModifier, 12.0F));
                    // The input row and the button row are both built from a StrokeSpec of 10.0F
                    // and the vertical alignment ActionKeys.r.
                    StrokeSpec strokeSpec = new StrokeSpec(10.0F, new Errors((byte) 0));
                    VerticalAlignment vertical = ActionKeys.r;
                    RowMeasurePolicy rowPolicy = ModifierFactory.a(strokeSpec, vertical, composer, 6);
                    int rowKey = Long.hashCode(composer.T);
                    LocalMap rowLocals = composer.l();
                    Modifier rowModifier = RememberUtil.A(composer, emptyModifier);
                    composer.c0();
                    if (composer.S) {
                        composer.k();
                    } else {
                        composer.m0();
                    }
                    ModifierState.M(setMeasurePolicy, composer, rowPolicy);
                    ModifierState.M(setLocals, composer, rowLocals);
                    Strings.s(rowKey, composer, setCompositeKey, composer);
                    ModifierState.M(setModifier, composer, rowModifier);
                    ClickableScope clickableScope = ClickableScope.a;
                    // The dose and days boxes take their modifier from the same ClickableScope.a
                    // call with 1.0F, and use the same BoxMeasurePolicies.c policy, so both boxes
                    // are built alike.
                    Modifier doseBoxModifier = ClickableScope.a(clickableScope, emptyModifier, 1.0F);
                    HorizontalAlignment horizontal = ActionKeys.i;
                    BoxMeasurePolicy doseBoxPolicy = BoxMeasurePolicies.c(horizontal, false);
                    int doseBoxKey = Long.hashCode(composer.T);
                    LocalMap doseBoxLocals = composer.l();
                    Modifier doseBoxMaterialized = RememberUtil.A(composer, doseBoxModifier);
                    composer.c0();
                    if (composer.S) {
                        composer.k();
                    } else {
                        composer.m0();
                    }
                    ModifierState.M(setMeasurePolicy, composer, doseBoxPolicy);
                    ModifierState.M(setLocals, composer, doseBoxLocals);
                    Strings.s(doseBoxKey, composer, setCompositeKey, composer);
                    ModifierState.M(setModifier, composer, doseBoxMaterialized);
                    MutableState doseState = this.dose;
                    String str2 = (String) doseState.getValue();
                    Object doseCallback = composer.O();
                    if (doseCallback == empty) {
                        doseCallback = new MutableStateCallback(doseState, (byte) 18);
                        composer.j0(doseCallback);
                    }
                    Decoration.f("Dose", str2, "e.g. 500mg", (ConnectionAction) doseCallback, composer, 3462, 0);
                    // Pairs with the dose box's c0, so the days box that follows is opened as a
                    // sibling within the same row.
                    composer.p(true);
                    Modifier daysBoxModifier = ClickableScope.a(clickableScope, emptyModifier, 1.0F);
                    BoxMeasurePolicy daysBoxPolicy = BoxMeasurePolicies.c(horizontal, false);
                    int daysBoxKey = Long.hashCode(composer.T);
                    LocalMap daysBoxLocals = composer.l();
                    Modifier daysBoxMaterialized = RememberUtil.A(composer, daysBoxModifier);
                    composer.c0();
                    if (composer.S) {
                        composer.k();
                    } else {
                        composer.m0();
                    }
                    ModifierState.M(setMeasurePolicy, composer, daysBoxPolicy);
                    ModifierState.M(setLocals, composer, daysBoxLocals);
                    Strings.s(daysBoxKey, composer, setCompositeKey, composer);
                    ModifierState.M(setModifier, composer, daysBoxMaterialized);
                    MutableState daysState = this.days;
                    String str3 = (String) daysState.getValue();
                    Object daysCallback = composer.O();
                    if (daysCallback == empty) {
                        daysCallback = new MutableStateCallback(daysState, (byte) 19);
                        composer.j0(daysCallback);
                    }
                    Decoration.f("Days", str3, "e.g. 5", (ConnectionAction) daysCallback, composer, 3462, 0);
                    // These two calls pair with the days box and then the row, in that order, so
                    // the frequency section comes after both.
                    composer.p(true);
                    composer.p(true);
                    ModifierState.d(composer, SizeModifiers.f(emptyModifier, 14.0F));
                    StringMatcher.h("Frequency", null, composer, 6, 2);
                    ModifierState.d(composer, SizeModifiers.f(emptyModifier, 8.0F));
                    // Frequency options come from the shared ListUtils.a list, while food timing
                    // builds its own list. In both pickers the current state string is passed as
                    // the selection.
                    List list = ListUtils.a;
                    MutableState frequencyState = this.frequency;
                    String str4 = (String) frequencyState.getValue();
                    Object frequencyCallback = composer.O();
                    if (frequencyCallback == empty) {
                        frequencyCallback = new MutableStateCallback(frequencyState, (byte) 20);
                        composer.j0(frequencyCallback);
                    }
                    Decoration.b(list, str4, (ConnectionAction) frequencyCallback, composer, 384);
                    ModifierState.d(composer, SizeModifiers.f(emptyModifier, 14.0F));
                    StringMatcher.h("Food timing", null, composer, 6, 2);
                    ModifierState.d(composer, SizeModifiers.f(emptyModifier, 8.0F));
                    // Food timing offers exactly two options, BEFORE and AFTER. Whatever
                    // foodTiming currently holds is still passed through as the selection.
                    List timingOptions = Lists.D(new String[]{"BEFORE", "AFTER"});
                    MutableState foodTimingState = this.foodTiming;
                    String str5 = (String) foodTimingState.getValue();
                    Object foodTimingCallback = composer.O();
                    if (foodTimingCallback == empty) {
                        foodTimingCallback = new MutableStateCallback(foodTimingState, (byte) 21);
                        composer.j0(foodTimingCallback);
                    }
                    Decoration.b(timingOptions, str5, (ConnectionAction) foodTimingCallback, composer, 390);
                    ModifierState.d(composer, SizeModifiers.f(emptyModifier, 22.0F));
                    RowMeasurePolicy buttonRowPolicy = ModifierFactory.a(new StrokeSpec(10.0F, new Errors((byte) 0)), vertical, composer, 6);
                    int buttonRowKey = Long.hashCode(composer.T);
                    LocalMap buttonRowLocals = composer.l();
                    Modifier buttonRowModifier = RememberUtil.A(composer, emptyModifier);
                    composer.c0();
                    if (composer.S) {
                        composer.k();
                    } else {
                        composer.m0();
                    }
                    ModifierState.M(setMeasurePolicy, composer, buttonRowPolicy);
                    ModifierState.M(setLocals, composer, buttonRowLocals);
                    Strings.s(buttonRowKey, composer, setCompositeKey, composer);
                    ModifierState.M(setModifier, composer, buttonRowModifier);
                    RoundedShape cancelShape = CornerShapes.a(14.0F);
                    // Cancel and save get their modifiers from the same ClickableScope.a call with
                    // 1.0F and the same 50.0F sizing call.
                    Modifier cancelModifier = SizeModifiers.f(ClickableScope.a(clickableScope, emptyModifier, 1.0F), 50.0F);
                    ButtonContent cancelContent = ModifierHelpers.l;
                    // Here the third argument is false, while save passes canSave in that
                    // position.
                    ContentCard.f(this.onCancel, cancelModifier, false, cancelShape, null, null, null, cancelContent, composer, 805306368, 500);
                    // Saving is only possible once a name has been entered
                    boolean canSave = !StringUtils.t0((String) nameState.getValue());
                    RoundedShape saveShape = CornerShapes.a(14.0F);
                    ButtonTint saveTint = ButtonStyles.a(ColorSet.a, 0L, composer, 14);
                    Modifier saveModifier = SizeModifiers.f(ClickableScope.a(clickableScope, emptyModifier, 1.0F), 50.0F);
                    Drawable2 drawable2 = this.onSave;
                    // Asking composer.f about onSave makes a new onSave produce a new
                    // MedicineFormAction. Otherwise an already stored action keeps the onSave it
                    // was built with.
                    boolean changed = composer.f(drawable2);
                    Object saveAction = composer.O();
                    if (changed || saveAction == empty) {
                        // The constructor receives name, dose, frequency, days and foodTiming in
                        // that order, which differs from the field order. Mixing up these states
                        // would route the wrong values.
                        saveAction = new MedicineFormAction(drawable2, nameState, doseState, frequencyState, daysState, foodTimingState);
                        composer.j0(saveAction);
                    }
                    // canSave depends on the name state alone, so an empty dose or days value does
                    // not disable save.
                    ContentCard.a((BedListener) saveAction, saveModifier, canSave, saveShape, saveTint, null, null, null, ModifierHelpers.m, composer, 805306368, 480);
                    composer.p(true);
                    // The spacer and the button built around MedicineDeleteAction appear only in
                    // editing mode. Each branch calls Z with its own constant and ends with
                    // p(false), so both outcomes leave the calls paired.
                    if (z) {
                        composer.Z(1936297799);
                        ModifierState.d(composer, SizeModifiers.f(emptyModifier, 10.0F));
                        Object editAction = composer.O();
                        if (editAction == empty) {
                            // Unlike the save action, this one is not rebuilt when editActionState
                            // changes. It is created only on an empty read.
                            editAction = new MedicineDeleteAction(this.editActionState);
                            composer.j0(editAction);
                        }
                        ContentCard.j((BedListener) editAction, SizeModifiers.d(emptyModifier, 1.0F), false, null, null, null, ModifierHelpers.n, composer, 805306422, 508);
                        composer.p(false);
                    } else {
                        composer.Z(1936561113);
                        composer.p(false);
                    }
                    // Pairs with the column's c0, the first one opened in this case.
                    composer.p(true);
                } else {
                    // Taken when R reports false. No layout is emitted, but Unit is still
                    // returned.
                    composer.U();
                }
                return unit;
            }
            default: {
                np0 composer2 = np0.of(obj);
                int intValue2 = (Integer) obj2;
                if (composer2.R(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Wraps a caseId-0 copy of this object, built from the same fields, through
                    // ComposableFactory.D with a constant key. That copy becomes the content of
                    // ProgressIndicator.a, together with a 0.94F modifier and a 26.0F corner
                    // shape.
                    ProgressIndicator.a(SizeModifiers.d(emptyModifier, 0.94F), CornerShapes.a(26.0F), ColorSet.h, 0L, 0.0F, ComposableFactory.D(1828388575, new MedicineEditorContent(this.isEditing, this.name, this.dose, this.days, this.frequency, this.foodTiming, this.onCancel, this.onSave, this.editActionState, (byte) 0), composer2), composer2, 12583302, 120);
                } else {
                    composer2.U();
                }
                return unit;
            }
        }
    }
}
