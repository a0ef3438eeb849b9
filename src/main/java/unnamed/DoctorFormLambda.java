/*
 * Builds an add/edit doctor form in Jetpack Compose, plus a callback that launches a background
 * job. The byte mode chooses which of three branches invoke runs. Mode 0 draws a rounded surface
 * and passes it a mode-1 copy of itself as content. Mode 1 lays out a scrolling column with a
 * title, text fields, a signature button, and dismiss and save buttons, wiring each field to its
 * MutableState through remembered callbacks. The default branch launches an AdmissionFieldJob
 * coroutine with the edited value. All modes share the six form states, while the generic owner,
 * context, admission and label fields hold different types depending on the mode.
 */
package unnamed;

import health.hms.data.Admission;
import health.hms.data.HeaderDoctor;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class DoctorFormLambda implements ComposableFunction {
    /**
     * Selects the branch in invoke: 0 draws the surface, 1 draws the form content, and any other
     * value (the second constructor sets 2) launches the field job.
     */
    public final byte mode;
    /**
     * A HeaderDoctor in modes 0 and 1, or the CoroutineScope used for launching in mode 2.
     */
    public final Object owner;
    /**
     * A DoctorContext in modes 0 and 1, or the HmsRepository handed to the job in mode 2.
     */
    public final Object context;
    /**
     * Form state for the doctor's name; its blankness also decides whether the save button is
     * enabled.
     */
    public final MutableState nameState;
    public final MutableState qualificationState;
    public final MutableState regNoState;
    public final MutableState specialisationState;
    public final MutableState timingsState;
    public final MutableState signatureState;
    /**
     * Despite its name, in modes 0 and 1 this holds the Function0 run by the dismiss button; it
     * holds an Admission only in mode 2.
     */
    public final Object admission;
    /**
     * The DbTask passed to the save handler in modes 0 and 1, or a String passed to
     * AdmissionFieldJob in mode 2.
     */
    public final Object label;

    /**
     * Used for modes 0 and 1; the caller supplies the mode, and mode 0 builds the mode-1 instance
     * with the same arguments.
     */
    public DoctorFormLambda(HeaderDoctor headerDoctor, DoctorContext doctorContext, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, Function0 composableAction, DbTask dbTask, byte mode) {
        this.mode = mode;
        this.owner = headerDoctor;
        this.context = doctorContext;
        this.nameState = mutableState;
        this.qualificationState = mutableState2;
        this.regNoState = mutableState3;
        this.specialisationState = mutableState4;
        this.timingsState = mutableState5;
        this.signatureState = mutableState6;
        this.admission = composableAction;
        this.label = dbTask;
    }

    /**
     * Used for mode 2 only, so mode is fixed here rather than passed in.
     */
    public DoctorFormLambda(CoroutineScope coroutineScope, HmsRepository hmsRepository, Admission admission, String str, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.mode = (byte) 2;
        this.owner = coroutineScope;
        this.context = hmsRepository;
        this.admission = admission;
        this.label = str;
        this.nameState = mutableState;
        this.qualificationState = mutableState2;
        this.regNoState = mutableState3;
        this.specialisationState = mutableState4;
        this.timingsState = mutableState5;
        this.signatureState = mutableState6;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        NullHolder nullHolder;
        // Fields are copied to locals once so every branch can cast them to the type that branch
        // expects.
        byte currentMode = this.mode;
        NullHolder companion = NullHolder.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object labelValue = this.label;
        Object admissionValue = this.admission;
        Object contextValue = this.context;
        Object ownerValue = this.owner;
        switch (currentMode) {
            case 0:
                HeaderDoctor headerDoctor = (HeaderDoctor) ownerValue;
                DoctorContext doctorContext = (DoctorContext) contextValue;
                Function0 composableAction = (Function0) admissionValue;
                DbTask dbTask = (DbTask) labelValue;
                Composer composerHolder = (Composer) first;
                // Bit 0 forces execution; skip only when the "changed" bits say nothing changed
                if (ComposeKit.shouldExecute(composerHolder, 1 & (((Integer) second).intValue()), (3 & ((Integer) second).intValue()) != 2)) {
                    float heightFraction = 0.9f;
                    // Surface fills 94% of the width and 90% of the height with a 26-unit rounded
                    // corner; its content is a keyed, remembered mode-1 lambda built from the same
                    // fields.
                    SurfaceHelper.surface(ModifierHelper.fillHeight(ModifierHelper.fillWidth(companion, 0.94f), heightFraction), ShapeDefaults.rounded(26.0f), ColorSet.surface, 0L, 0.0f, SharedUtils.updateOrCreateState(-1456040143, new DoctorFormLambda(headerDoctor, doctorContext, this.nameState, this.qualificationState, this.regNoState, this.specialisationState, this.timingsState, this.signatureState, composableAction, dbTask, (byte) 1), composerHolder), composerHolder, 12583302, 120);
                } else {
                    // Nothing this group depends on has changed, so the previously composed output
                    // is kept.
                    composerHolder.skipToGroupEnd();
                }
                return unit;
            case 1:
                HeaderDoctor headerDoctor2 = (HeaderDoctor) ownerValue;
                DoctorContext doctorContext2 = (DoctorContext) contextValue;
                Function0 composableAction2 = (Function0) admissionValue;
                DbTask dbTask2 = (DbTask) labelValue;
                Composer composerHolder2 = (Composer) first;
                // Same gate as mode 0: low bit forces execution, otherwise skip when the changed
                // bits equal 2.
                if (ComposeKit.shouldExecute(composerHolder2, 1 & (((Integer) second).intValue()), (3 & ((Integer) second).intValue()) != 2)) {
                    // Padding 20 and a remembered vertical scroll state let a form taller than the
                    // 90%-height surface scroll instead of being clipped.
                    Modifier coroutineScope2 = LayoutHelper.verticalScroll(LayoutHelper.padding(companion, 20.0f), LayoutHelper.rememberScrollState(composerHolder2));
                    MeasurePolicy columnPolicy = ModifierUtil.columnMeasurePolicy(ModifierSource.top, ActionKeys.start, composerHolder2, 0);
                    int columnKeyHash = Long.hashCode(composerHolder2.getCompoundKeyHash());
                    CompositionLocalMap columnLocals = composerHolder2.getCurrentCompositionLocalMap();
                    Modifier columnModifier = RememberUtil.materializeModifier(composerHolder2, coroutineScope2);
                    TimeSource.INSTANCE.getClass();
                    // Each layout node follows this sequence: start a reusable node, create it
                    // when inserting or reuse it otherwise, then set measure policy, locals, key
                    // hash and modifier. Every start is matched by an endNode further down, and
                    // the setters need the node to exist first.
                    composerHolder2.startReusableNode();
                    if (composerHolder2.getInserting()) {
                        composerHolder2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerHolder2.useNode();
                    }
                    NodeSetter semanticsKey2 = DevanagariFontHelper.setMeasurePolicy;
                    StateSetter.set(semanticsKey2, composerHolder2, columnPolicy);
                    NodeSetter semanticsKey22 = DevanagariFontHelper.setLocalMap;
                    StateSetter.set(semanticsKey22, composerHolder2, columnLocals);
                    NodeSetter semanticsKey23 = DevanagariFontHelper.setCompositeKeyHash;
                    StateSetter.set(semanticsKey23, composerHolder2, Integer.valueOf(columnKeyHash));
                    StateSetter.finishKeyHash(composerHolder2);
                    NodeSetter semanticsKey24 = DevanagariFontHelper.setModifier;
                    StateSetter.set(semanticsKey24, composerHolder2, columnModifier);
                    // A blank id means a new record; for example an id of "" or "  " shows "Add
                    // doctor", while any non-blank id shows "Edit doctor".
                    String str = StringUtils.isBlank(headerDoctor2.id) ? "Add doctor" : "Edit doctor";
                    long sp = DimensionUtil.sp(22);
                    ButtonComposable.text(str, null, ColorSet.textPrimary, sp, null, 0L, null, 0L, 0, false, 0, 0, null, composerHolder2, 24960, 0, 262122);
                    // The 16-unit gap and the name state go in together, and the returned value
                    // becomes the name field's text.
                    String nameValue = (String) Concat.spacerThenValue(companion, 16.0f, composerHolder2, this.nameState);
                    Object nameCallback = composerHolder2.rememberedValue();
                    Object emptyMarker = Composition.EMPTY;
                    // Composition.EMPTY means this slot has never been filled, so the callback is
                    // created once and reused on later recompositions. Remembered slots are read
                    // in call order, so adding or removing a rememberedValue call shifts every
                    // slot after it.
                    if (nameCallback == emptyMarker) {
                        nameCallback = new StateValueCallback(this.nameState, (byte) 21);
                        composerHolder2.updateRememberedValue(nameCallback);
                    }
                    FormFields.labeledField("Full name", nameValue, "Dr …", (DbTask) nameCallback, composerHolder2, 3462, 0);
                    StateSetter.spacer(composerHolder2, ModifierHelper.height(companion, 12.0f));
                    // A row with 10-unit spacing, vertically centred, that holds the qualification
                    // and registration fields side by side.
                    MeasurePolicy rowPolicy = ModifierFactory.rowMeasurePolicy(new ShapeSpec(10.0f, new CoroutineErrors((byte) 0)), ActionKeys.centerVertically, composerHolder2, 6);
                    int rowKeyHash = Long.hashCode(composerHolder2.getCompoundKeyHash());
                    CompositionLocalMap rowLocals = composerHolder2.getCurrentCompositionLocalMap();
                    Modifier rowModifier = RememberUtil.materializeModifier(composerHolder2, companion);
                    composerHolder2.startReusableNode();
                    if (composerHolder2.getInserting()) {
                        composerHolder2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerHolder2.useNode();
                    }
                    StateSetter.set(semanticsKey2, composerHolder2, rowPolicy);
                    StateSetter.set(semanticsKey22, composerHolder2, rowLocals);
                    Concat.setKeyHash(rowKeyHash, composerHolder2, semanticsKey23, composerHolder2);
                    StateSetter.set(semanticsKey24, composerHolder2, rowModifier);
                    // Both boxes get weight 1, so they split the row width equally, for example
                    // 150/150 of a 300-unit row after spacing.
                    float fullWeight = 1;
                    Modifier qualificationBoxModifier = ClickableScope.weight(ClickableScope.INSTANCE, companion, fullWeight);
                    MeasurePolicy qualificationBoxPolicy = KotlinHelper.boxMeasurePolicy(ActionKeys.topStart, false);
                    int qualificationKeyHash = Long.hashCode(composerHolder2.getCompoundKeyHash());
                    CompositionLocalMap qualificationLocals = composerHolder2.getCurrentCompositionLocalMap();
                    Modifier qualificationModifier = RememberUtil.materializeModifier(composerHolder2, qualificationBoxModifier);
                    composerHolder2.startReusableNode();
                    if (composerHolder2.getInserting()) {
                        composerHolder2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerHolder2.useNode();
                    }
                    StateSetter.set(semanticsKey2, composerHolder2, qualificationBoxPolicy);
                    StateSetter.set(semanticsKey22, composerHolder2, qualificationLocals);
                    Concat.setKeyHash(qualificationKeyHash, composerHolder2, semanticsKey23, composerHolder2);
                    StateSetter.set(semanticsKey24, composerHolder2, qualificationModifier);
                    MutableState mutableState = this.qualificationState;
                    String qualificationValue = (String) mutableState.getValue();
                    Object qualificationCallback = composerHolder2.rememberedValue();
                    if (qualificationCallback == emptyMarker) {
                        qualificationCallback = new StateValueCallback(mutableState, (byte) 22);
                        composerHolder2.updateRememberedValue(qualificationCallback);
                    }
                    // The field shows the state's current text, and edits go through the
                    // remembered callback.
                    FormFields.labeledField("Qualification", qualificationValue, "MBBS", (DbTask) qualificationCallback, composerHolder2, 3462, 0);
                    // Closes the qualification box; the row itself is still open.
                    composerHolder2.endNode();
                    Modifier regNoBoxModifier = ClickableScope.weight(ClickableScope.INSTANCE, companion, fullWeight);
                    MeasurePolicy regNoBoxPolicy = KotlinHelper.boxMeasurePolicy(ActionKeys.topStart, false);
                    int regNoKeyHash = Long.hashCode(composerHolder2.getCompoundKeyHash());
                    CompositionLocalMap regNoLocals = composerHolder2.getCurrentCompositionLocalMap();
                    Modifier regNoModifier = RememberUtil.materializeModifier(composerHolder2, regNoBoxModifier);
                    composerHolder2.startReusableNode();
                    if (composerHolder2.getInserting()) {
                        composerHolder2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerHolder2.useNode();
                    }
                    StateSetter.set(semanticsKey2, composerHolder2, regNoBoxPolicy);
                    StateSetter.set(semanticsKey22, composerHolder2, regNoLocals);
                    Concat.setKeyHash(regNoKeyHash, composerHolder2, semanticsKey23, composerHolder2);
                    StateSetter.set(semanticsKey24, composerHolder2, regNoModifier);
                    MutableState mutableState2 = this.regNoState;
                    String regNoValue = (String) mutableState2.getValue();
                    Object regNoCallback = composerHolder2.rememberedValue();
                    if (regNoCallback == emptyMarker) {
                        regNoCallback = new StateValueCallback(mutableState2, (byte) 23);
                        composerHolder2.updateRememberedValue(regNoCallback);
                    }
                    // Registration number has no placeholder, so different flag arguments are
                    // passed than for the other fields.
                    FormFields.labeledField("Reg. no.", regNoValue, null, (DbTask) regNoCallback, composerHolder2, 3078, 4);
                    composerHolder2.endNode();
                    // The first endNode closes the registration box and the second closes the
                    // two-field row.
                    composerHolder2.endNode();
                    StateSetter.spacer(composerHolder2, ModifierHelper.height(companion, 12.0f));
                    MutableState mutableState3 = this.specialisationState;
                    String specialisationValue = (String) mutableState3.getValue();
                    Object specialisationCallback = composerHolder2.rememberedValue();
                    if (specialisationCallback == emptyMarker) {
                        // nullHolder is assigned the same companion value in both branches, so it
                        // is definitely set before the later modifiers use it.
                        nullHolder = companion;
                        specialisationCallback = new StateValueCallback(mutableState3, (byte) 24);
                        composerHolder2.updateRememberedValue(specialisationCallback);
                    } else {
                        nullHolder = companion;
                    }
                    FormFields.labeledField("Specialisation", specialisationValue, "optional", (DbTask) specialisationCallback, composerHolder2, 3462, 0);
                    MutableState mutableState4 = this.timingsState;
                    // Places the 12-unit gap before the timings field and reads the timings state
                    // as the field's text.
                    String timingsValue = (String) Concat.spacerThenValue(nullHolder, 12.0f, composerHolder2, mutableState4);
                    Object timingsCallback = composerHolder2.rememberedValue();
                    if (timingsCallback == emptyMarker) {
                        timingsCallback = new StateValueCallback(mutableState4, (byte) 25);
                        composerHolder2.updateRememberedValue(timingsCallback);
                    }
                    FormFields.labeledField("Timings", timingsValue, "e.g. 9–1, 5–8", (DbTask) timingsCallback, composerHolder2, 3462, 0);
                    StateSetter.spacer(composerHolder2, ModifierHelper.height(nullHolder, 16.0f));
                    IconLabel.sectionLabel("Signature", null, composerHolder2, 6, 2);
                    StateSetter.spacer(composerHolder2, ModifierHelper.height(nullHolder, 6.0f));
                    long w = DimensionUtil.spDecimal(12.5d);
                    // Helper text under the Signature label, using a 12.5 sp font and 18 sp line
                    // height.
                    ButtonComposable.text("Printed above this doctor's name on every document they issue.", null, ColorSet.textMuted, w, null, 0L, null, DimensionUtil.sp(18), 0, false, 0, 0, null, composerHolder2, 24966, 48, 260074);
                    StateSetter.spacer(composerHolder2, ModifierHelper.height(nullHolder, 8.0f));
                    Shape signatureShape = ShapeDefaults.rounded(14.0f);
                    Modifier signatureModifier = ModifierHelper.height(ModifierHelper.fillWidth(nullHolder, 1.0f), 48.0f);
                    // Unlike the field callbacks, this one is rebuilt whenever the DoctorContext
                    // instance changes, so a stale context is never captured.
                    boolean launcherChanged = composerHolder2.changedInstance(doctorContext2);
                    Object signatureCallback = composerHolder2.rememberedValue();
                    if (launcherChanged || signatureCallback == emptyMarker) {
                        signatureCallback = new ContextCallback(doctorContext2, (byte) 1);
                        composerHolder2.updateRememberedValue(signatureCallback);
                    }
                    // The button's content is an ActionRowContent over signatureState, remembered
                    // under a fixed key so recompositions reuse it.
                    FieldsHelper.outlinedButton((Function0) signatureCallback, signatureModifier, false, signatureShape, null, null, null, SharedUtils.updateOrCreateState(390219849, new ActionRowContent(this.signatureState, (byte) 2), composerHolder2), composerHolder2, 805306416, 500);
                    StateSetter.spacer(composerHolder2, ModifierHelper.height(nullHolder, 22.0f));
                    // Action row with the same 10-unit spacing; the dismiss and save buttons each
                    // take weight 1 and a height of 50.
                    MeasurePolicy actionRowPolicy = ModifierFactory.rowMeasurePolicy(new ShapeSpec(10.0f, new CoroutineErrors((byte) 0)), ActionKeys.centerVertically, composerHolder2, 6);
                    int actionRowKeyHash = Long.hashCode(composerHolder2.getCompoundKeyHash());
                    CompositionLocalMap actionRowLocals = composerHolder2.getCurrentCompositionLocalMap();
                    Modifier actionRowModifier = RememberUtil.materializeModifier(composerHolder2, nullHolder);
                    composerHolder2.startReusableNode();
                    if (composerHolder2.getInserting()) {
                        composerHolder2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerHolder2.useNode();
                    }
                    StateSetter.set(semanticsKey2, composerHolder2, actionRowPolicy);
                    StateSetter.set(semanticsKey22, composerHolder2, actionRowLocals);
                    Concat.setKeyHash(actionRowKeyHash, composerHolder2, semanticsKey23, composerHolder2);
                    StateSetter.set(semanticsKey24, composerHolder2, actionRowModifier);
                    Shape dismissShape = ShapeDefaults.rounded(14.0f);
                    // Dismiss invokes the stored Function0 directly, with no remembered wrapper.
                    FieldsHelper.outlinedButton(composableAction2, ModifierHelper.height(ClickableScope.weight(ClickableScope.INSTANCE, nullHolder, 1.0f), 50.0f), false, dismissShape, null, null, null, SharedUtils.dismissButtonContent, composerHolder2, 805306368, 500);
                    // Saving is only enabled once a name has been entered
                    boolean hasName = !StringUtils.isBlank((String) this.nameState.getValue());
                    Shape saveShape = ShapeDefaults.rounded(14.0f);
                    ButtonDefaults buttonDefaults = ButtonDefaultsProvider.INSTANCE;
                    ButtonColors saveColors = ButtonDefaultsProvider.colors(ColorSet.accent, 0L, composerHolder2, 14);
                    Modifier saveWeight = ClickableScope.weight(ClickableScope.INSTANCE, nullHolder, 1.0f);
                    Modifier saveModifier = ModifierHelper.height(saveWeight, 50.0f);
                    // The non-short-circuit | makes both changed() calls run on every composition,
                    // which keeps their slot reads in a fixed order.
                    boolean saveInputsChanged = composerHolder2.changed(dbTask2) | composerHolder2.changed(headerDoctor2);
                    Object saveCallback = composerHolder2.rememberedValue();
                    if (saveInputsChanged || saveCallback == emptyMarker) {
                        // The handler receives the state objects themselves rather than their
                        // current strings, so text edits do not require a new handler; only dbTask
                        // or headerDoctor changes do.
                        saveCallback = new ActionHandler(dbTask2, headerDoctor2, this.nameState, this.qualificationState, this.regNoState, this.specialisationState, this.timingsState, this.signatureState);
                        composerHolder2.updateRememberedValue(saveCallback);
                    }
                    // hasName is the enabled flag, so an empty or whitespace-only name leaves the
                    // save button disabled.
                    FieldsHelper.button((Function0) saveCallback, saveModifier, hasName, saveShape, saveColors, null, null, null, SharedUtils.saveButtonContent, composerHolder2, 805306368, 480);
                    // Closes the action row, then the outer column opened at the start of mode 1.
                    composerHolder2.endNode();
                    composerHolder2.endNode();
                    return unit;
                }
                composerHolder2.skipToGroupEnd();
                return unit;
            default:
                // Mode 2 receives a String value and a Long rather than a Composer.
                String value = (String) first;
                // getClass() fails with a NullPointerException when value is null, so a null value
                // never reaches the job.
                value.getClass();
                // The job runs asynchronously in the given scope and receives the repository,
                // admission, value, Long, label and all six states; invoke returns Unit without
                // waiting for it.
                Coroutines.launch((CoroutineScope) ownerValue, null, null, new AdmissionFieldJob((HmsRepository) contextValue, (Admission) admissionValue, value, (Long) second, (String) labelValue, this.nameState, this.qualificationState, this.regNoState, this.specialisationState, this.timingsState, this.signatureState, null), 3);
                return unit;
        }
    }
}
