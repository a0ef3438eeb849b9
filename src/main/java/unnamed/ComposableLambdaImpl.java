/*
 * Bundles several unrelated callbacks behind one three-argument invoke, with the kind byte
 * choosing the branch and arg1 and arg2 holding the values each branch captured. Kinds 1, 2, 4 and
 * 6 emit composable content when shouldExecute allows it and otherwise skip the group. Kind 3 and
 * the default branch build a modifier inside their own group and return it. Kind 0 forwards an
 * undelivered element, and kind 5 applies a resolved typeface span to a text range. Remembered
 * values depend on the composer's slot order, so every nextSlot/updateValue pair must run in the
 * same sequence on each pass.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.runtime.MutableState;

import health.hms.sync.PlanStatus;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class ComposableLambdaImpl implements ComposableContent3 {
    /**
     * Selects the branch in invoke; any value other than 0 to 6 falls to the default press-gesture
     * branch.
     */
    public final byte kind;
    public final Object arg1;
    public final Object arg2;

    /**
     * The first argument is stored in arg2 and the second in arg1, so callers pass values in
     * reverse field order.
     */
    public ComposableLambdaImpl(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.arg2 = obj;
        this.arg1 = obj2;
    }
    /**
     * Fixed to kind 3: action feeds the remembered state, and block receives the brush callback
     * and returns the modifier.
     */
    public ComposableLambdaImpl(Function0 action, DbTask block) {
        this.kind = (byte)3;
        this.arg1 = action;
        this.arg2 = block;
    }
    @Override
    public final Object invoke(Object o, Object obj, Object obj2) {
        byte b = this.kind;
        NullHolder nullHolder = NullHolder.INSTANCE;
        Object emptyMarker = Composition.EMPTY;
        switch (b) {
            case 0:
                Throwable e = (Throwable)o;
                // Kind 0 hands the captured task (arg2), the element (arg1) and the coroutine
                // context from the third argument to Enums.callUndeliveredElement, then returns
                // Unit.
                Enums.callUndeliveredElement((DbTask)this.arg2, this.arg1, (CoroutineContext)obj2);
                return Unit.INSTANCE;
            case 1:
                DbTask delegate = (DbTask)this.arg2;
                ActionScope contentScope = (ActionScope)o;
                ComposerHolder composer = (ComposerHolder)obj;
                int intValue = (Integer)obj2;
                // The third argument packs change flags. The low bit goes in as is, and the second
                // argument is false only when bits 0 and 4 read exactly 16: 16 gives false, while
                // 17 or 0 give true. shouldExecute decides from these whether to run the body or
                // skip the group.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    Object object = composer.nextSlot();
                    // The ItemsHost is created only when the slot is empty, so later passes reuse
                    // the same host.
                    if (object == emptyMarker) {
                        object = new ItemsHost();
                        composer.updateValue(object);
                    }
                    ItemsHost host = (ItemsHost)object;
                    // Clearing before the delegate runs means each pass renders only the items the
                    // delegate adds this time, not those left from earlier passes.
                    host.items.clear();
                    delegate.invoke(host);
                    // render receives arg1 only after the delegate has filled the host.
                    host.render(this.arg1, composer, 0);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 2:
                MutableState busy = (MutableState)this.arg2;
                MutableState codeSent = (MutableState)this.arg1;
                ClickableScope clickableScope = (ClickableScope)o;
                ComposerHolder composer2 = (ComposerHolder)obj;
                int intValue2 = (Integer)obj2;
                clickableScope.getClass();
                String txt;
                // Same flag test as in kind 1.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    // The label follows two flags: busy and sent gives Checking…, busy alone gives
                    // Sending…, sent alone gives Verify and finish, and neither gives Send me a
                    // code.
                    if (((Boolean)busy.getValue()).booleanValue() && ((Boolean)codeSent.getValue()).booleanValue()) {
                        txt = "Checking…";
                    } else if (((Boolean)busy.getValue()).booleanValue()) {
                        txt = "Sending…";
                    } else {
                        if (((Boolean)codeSent.getValue()).booleanValue()) {
                            txt = "Verify and finish";
                        } else {
                            txt = "Send me a code";
                        }
                    }

                    ButtonComposable.text(txt, null, 0, 0, ButtonColors.STRONG, 0, null, 0, 0, false, 0,0, null, composer2,0x180000, 0, 0x3ffbe);
                } else {
                    composer2.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 3:
                Function0 action = (Function0)this.arg1;
                DbTask block = (DbTask)this.arg2;
                CoroutineScope2 modifier = (CoroutineScope2)o;
                ComposerHolder composer3 = (ComposerHolder)obj;
                ((Integer)obj2).getClass();
                // Kind 3 opens its own group so the remembered slots below stay together; it
                // returns the modifier produced by block instead of Unit.
                composer3.startGroup(759876635);
                Object object2 = composer3.nextSlot();
                if (object2 == emptyMarker) {
                    // The state derived from action is created only while the slot is empty; after
                    // that the stored state is reused.
                    Object object3 = StateFactory.create(action);
                    composer3.updateValue(object3);
                    object2 = object3;
                }
                State targetState = (State)object2;
                Object object4 = composer3.nextSlot();
                if (object4 == emptyMarker) {
                    // The ScrollAction is seeded once with the state's current Millis value and a
                    // threshold built from Animations.DEFAULT_STROKE_WIDTH.
                    Millis initial = (Millis)targetState.getValue();
                    long packed = initial.value;
                    ValueConverter converter = Animations.DEFAULT_SHAPE;
                    long threshold = Animations.DEFAULT_STROKE_WIDTH;
                    Millis thresholdValue = new Millis(threshold);
                    object4 = new ScrollAction(initial, converter, thresholdValue, 8);
                    composer3.updateValue(object4);
                }
                ScrollAction scrollAction = (ScrollAction)object4;
                boolean changed = composer3.changedInstance(scrollAction);
                Object object6 = composer3.nextSlot();
                // The effect body is rebuilt only when the ScrollAction instance differs from the
                // one recorded on the last pass; launchedEffect itself is keyed on Unit.
                if (changed || object6 == emptyMarker) {
                    object6 = new AnimationEffect(targetState, scrollAction, null, (byte)28);
                    composer3.updateValue(object6);
                }
                Coroutines.launchedEffect((Function2)object6, composer3, Unit.INSTANCE);
                Brush brush = scrollAction.brush;
                boolean changed2 = composer3.changed(brush);
                Object object7 = composer3.nextSlot();
                // The brush callback is recreated whenever the brush changes, and block turns it
                // into the modifier returned below.
                if (changed2 || object7 == emptyMarker) {
                    object7 = new BrushCallback(brush, (byte)3);

                    composer3.updateValue(object7);

                }
                CoroutineScope2 coroutineScope = (CoroutineScope2)block.invoke((Function0)object7);
                // Closes the group opened at the start of this branch, keeping the composer's
                // group stack balanced.
                composer3.endGroup(false);
                return coroutineScope;
            case 4:
                Context context = (Context)this.arg1;
                MutableState reports = (MutableState)this.arg2;
                ActionScope reportScope = (ActionScope)o;
                ComposerHolder composer4 = (ComposerHolder)obj;
                int intValue3 = (Integer)obj2;
                reportScope.getClass();
                if (composer4.shouldExecute(intValue3 & 1, (intValue3 & 0x11) != 16)) {
                    // Exactly one report reads 1 crash report. Any other count, including 0, goes
                    // to Numbers.withSuffix with the plural suffix.
                    String txt3 = ((List)reports.getValue()).size() == 1 ? "1 crash report" : Numbers.withSuffix(((List)reports.getValue()).size(), " crash reports");
                    long x = DimensionUtil.sp(15);
                    ButtonColors clrScheme2 = ButtonColors.STRONG;
                    long background2 = ColorSet.TEXT;

                    ButtonComposable.text(txt3, null, background2, x, clrScheme2, 0,null,0, 0, false, 0,0, null, composer4, 0x186180,0,0x3ffaa);

                    long x2 = TextStyleWrapper.spacedSp(nullHolder, 6.0F, composer4, 13);

                    ButtonComposable.text("The app closed unexpectedly. The report holds the error, the app version and the phone model — no patient details. Send it only if you are asked to.", null, background2, x2, null, 0,null, DimensionUtil.sp(19), 0, false,0, 0, null,composer4,0x6180,0x30,0x3f7ea);

                    // A spacer of height 12 separates the explanation from the Send/Delete row.
                    StateSetter.spacer(composer4, Coroutines2.height(nullHolder, 12.0F));
                    Errors alignment = new Errors((byte)0);
                    // The row spaces its children 18 apart and centres them vertically.
                    ModifierState rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(18.0F, alignment), ActionKeys.VERTICAL_CENTER, composer4, 6);
                    int hashCode = Long.hashCode(composer4.compoundKeyHash);
                    CompositionLocalMap compositionLocals = composer4.currentLocals();
                    CoroutineScope2 coroutineScope4 = RememberUtil.materialize(composer4, nullHolder);
                    NodeFactory.DEFAULT.getClass();
                    // Starts a reusable layout node: a new node is created while inserting, and
                    // the existing one is reused otherwise. Its measure policy, locals, compound
                    // hash and modifier are then set before the children are emitted.
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode();
                    } else {
                        composer4.useNode();
                    }
                    SemanticsKey2 semanticsKey2 = DevanagariFontHelper.SET_MEASURE_POLICY;
                    StateSetter.set(semanticsKey2, composer4, rowPolicy);
                    SemanticsKey2 semanticsKey22 = DevanagariFontHelper.SET_LOCALS;
                    StateSetter.set(semanticsKey22, composer4, compositionLocals);
                    SemanticsKey2 semanticsKey23 = DevanagariFontHelper.SET_HASH;
                    Integer integer = hashCode;
                    StateSetter.set(semanticsKey23, composer4, integer);
                    StateSetter.applyCompositeHash(composer4);
                    SemanticsKey2 semanticsKey24 = DevanagariFontHelper.SET_MODIFIER;
                    StateSetter.set(semanticsKey24, composer4, coroutineScope4);
                    long x3 = DimensionUtil.sp(14);
                    boolean changed4 = composer4.changedInstance(context);
                    Object object8 = composer4.nextSlot();
                    // Both click handlers are keyed on the context instance only. SendCallback
                    // variant 0 is attached to the Send label and variant 1 to Delete, and each
                    // captures the reports state.
                    if (changed4 || object8 == emptyMarker) {
                        object8 = new SendCallback(context, reports, (byte)0);

                        composer4.updateValue(object8);

                    }
                    ButtonColors clrScheme3 = ButtonColors.STRONG;
                    ButtonComposable.text("Send", ButtonComposable2.clickable(nullHolder, false, null, (Function0)object8, 15), background2, x3, clrScheme3, 0, null, 0, 0, false, 0,0, null, composer4,0x186186,0,0x3ffa8
                    );
                    long x4 = DimensionUtil.sp(14);
                    long deleteColor = ColorSet.DANGER;
                    boolean changed5 = composer4.changedInstance(context);
                    Object object9 = composer4.nextSlot();
                    if (changed5 || object9 == emptyMarker) {
                        object9 = new SendCallback(context, reports, (byte)1);

                        composer4.updateValue(object9);
                    }
                    ButtonColors clrScheme4 = ButtonColors.STRONG;
                    ButtonComposable.text("Delete", ButtonComposable2.clickable(nullHolder, false, null, (Function0)object9, 15), deleteColor, x4, clrScheme4, 0, null, 0, 0, false, 0,0, null, composer4,0x186186,0,0x3ffa8
                    );
                    // Closes the row node started above.
                    composer4.endGroup(true);
                } else {
                    composer4.skipCurrentGroup();
                }

                return Unit.INSTANCE;
            case 5:
                Spannable spannable = (Spannable)this.arg2;
                TextSegmenterBase segmenter = (TextSegmenterBase)this.arg1;
                FontRequest request = (FontRequest)o;
                int start = (Integer)obj;
                int end = (Integer)obj2;
                FontKey family = request.family;
                ButtonColors fontWeight = request.fontWeight;
                // Null request fields are replaced before resolving, so resolve always receives a
                // weight and plain int style and synthesis values.
                ButtonColors weightOrDefault = fontWeight == null ? ButtonColors.NORMAL : fontWeight;
                Weight weight = request.fontStyle;
                int styleValue = weight != null ? weight.value : 0;
                Style synthesis = request.fontSynthesis;
                int synthesisValue = synthesis != null ? synthesis.value : 0xFFFF;

                FontHolder holder = (FontHolder)segmenter.holder;
                FontResult resolved = ((FontCache)holder.resolver).resolve(family, weightOrDefault, styleValue, synthesisValue);
                Typeface typeface;
                // When the result is not a FontResult, a new FontFallback linked to the previous
                // head is pushed onto the holder and its value becomes the typeface. Otherwise the
                // resolved value is used directly.
                if (!(resolved instanceof FontResult)) {
                    FontFallback previous = holder.fallback;
                    Object fallbackValue = (holder.fallback = new FontFallback(resolved, previous)).value;
                    fallbackValue.getClass();
                    typeface = (Typeface)fallbackValue;
                } else {
                    Object resolvedValue = resolved.value;
                    resolvedValue.getClass();
                    typeface = (Typeface)resolvedValue;
                }
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at start or end
                // stays outside the span.
                spannable.setSpan(new TypefaceSpanWrapper(typeface, (byte)1), start, end, 33);
                return Unit.INSTANCE;



            case 6:
                AuthCallbacks authCallbacks = (AuthCallbacks)this.arg1;
                PlanStatus planStatus = (PlanStatus)this.arg2;
                ActionScope actionScope2 = (ActionScope)o;
                ComposerHolder composer5 = (ComposerHolder)obj;
                int intValue5 = (Integer)obj2;
                actionScope2.getClass();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 0x11) != 16)) {
                    VerticalAlign topAlignment = ActionKeys.VERTICAL_TOP;
                    // Kind 6 builds a row holding a weighted column for the plan text and a
                    // trailing Plans/Upgrade label. Each node is opened with startReusableNode and
                    // closed by its own endGroup(true).
                    ModifierState of = RowPolicies.rowMeasurePolicy(ButtonComposable2.ROW_ARRANGEMENT, topAlignment, composer5, 48);
                    int hashCode2 = Long.hashCode(composer5.compoundKeyHash);
                    CompositionLocalMap compositionLocals2 = composer5.currentLocals();
                    CoroutineScope2 coroutineScope5 = RememberUtil.materialize(composer5, nullHolder);
                    NodeFactory.DEFAULT.getClass();
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode();
                    } else {
                        composer5.useNode();
                    }
                    SemanticsKey2 semanticsKey25 = DevanagariFontHelper.SET_MEASURE_POLICY;
                    StateSetter.set(semanticsKey25, composer5, of);
                    SemanticsKey2 semanticsKey26 = DevanagariFontHelper.SET_LOCALS;
                    StateSetter.set(semanticsKey26, composer5, compositionLocals2);
                    Integer integer3 = hashCode2;
                    SemanticsKey2 semanticsKey27 = DevanagariFontHelper.SET_HASH;
                    StateSetter.set(semanticsKey27, composer5, integer3);
                    StateSetter.applyCompositeHash(composer5);
                    SemanticsKey2 semanticsKey28 = DevanagariFontHelper.SET_MODIFIER;
                    FloatWrapper f2 = TextStyleWrapper.weighted(composer5, coroutineScope5, semanticsKey28, 1.0F, true);
                    ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(ButtonComposable2.COLUMN_ARRANGEMENT, ActionKeys.HORIZONTAL_START, composer5, 0);
                    int hashCode3 = Long.hashCode(composer5.compoundKeyHash);
                    CompositionLocalMap compositionLocals3 = composer5.currentLocals();
                    CoroutineScope2 coroutineScope6 = RememberUtil.materialize(composer5, f2);
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode();
                    } else {
                        composer5.useNode();
                    }
                    StateSetter.set(semanticsKey25, composer5, columnPolicy);
                    StateSetter.set(semanticsKey26, composer5, compositionLocals3);
                    TextStyleWrapper.setCompositeHash(hashCode3, composer5, semanticsKey27, composer5);
                    StateSetter.set(semanticsKey28, composer5, coroutineScope6);
                    // The plan line uses the accent colour when staff can be added and the plain
                    // text colour when not.
                    long clrScheme5 = planStatus.canAddStaff ? ColorSet.ACCENT : ColorSet.TEXT;
                    String string = planStatus.name;
                    int activeUsers = planStatus.activeUsers;
                    int maxUsers = planStatus.maxUsers;
                    // The noun follows maxUsers, not activeUsers. For example, name Team with 3
                    // active and a maximum of 5 builds Team · 3 of 5, and concat adds users after
                    // a space.
                    String str2 = maxUsers == 1 ? "user" : "users";
                    StringBuilder sb = new StringBuilder();

                    sb.append(string);
                    sb.append(" · ");
                    sb.append(activeUsers);
                    sb.append(" of ");
                    sb.append(maxUsers);
                    long sp2 = DimensionUtil.spOf(14.5);
                    ButtonComposable.text(TextStyleWrapper.concat(sb, " ", str2), null, clrScheme5, sp2, ButtonColors.STRONG, 0, null, 0, 0, false, 0, 0, null, composer5,0x186000,0,0x3ffaa
                    );
                    String planStatus3;


                    // When no staff can be added, an expired trial gets the trial message and any
                    // other case gets the seats-full message, both placed below a spacer.
                    if (!planStatus.canAddStaff) {

                        TextStyleWrapper.startGroupWithSpacer(composer5, 1223062213, nullHolder, 4.0F, composer5);
                        if (planStatus.expired) planStatus3 = "Your trial has ended. Choose a plan to add staff."; else {planStatus3 = "Every seat is taken. Upgrade to add more.";}
                        long date = DimensionUtil.spOf(12.5);
                        ButtonComposable.text(planStatus3, null, ColorSet.TEXT, date,null,0,null, DimensionUtil.sp(18), 0, false,0, 0, null, composer5,0x6180,0x30,0x3f7ea);
                        composer5.endGroup(false);
                    } else {
                        composer5.startGroup(1223658498);
                        Number daysLeft = planStatus.daysLeft;
                        // The null and non-null daysLeft branches open groups with different keys
                        // so the composer keeps their slots apart; for example, 12 shows 12 days
                        // left after a spacer of 4.
                        if (daysLeft == null) {
                            composer5.startGroup(1223658497);
                            composer5.endGroup(false);
                        } else {
                            composer5.startGroup(1223658498);
                            int days = daysLeft.intValue();
                            StateSetter.spacer(composer5, Coroutines2.height(nullHolder, 4.0F));
                            ButtonComposable.text(days + " days left", null,
                            ColorSet.HIGHLIGHT, DimensionUtil.spOf(12.5), null, 0, null, 0, 0, false,0,0,null,composer5, 0x6180,0,0x3ffea);
                            composer5.endGroup(false);
                        }
                        composer5.endGroup(false);
                    }
                    // Closes the column node; the row is closed after the trailing label.
                    composer5.endGroup(true);
                    String string2;
                    // Label and colour both follow canAddStaff: Plans in the primary colour when
                    // true, Upgrade in the text colour when false.
                    if (planStatus.canAddStaff) {
                        string2 = "Plans";
                    } else {
                        string2 = "Upgrade";
                    }
                    long sp = DimensionUtil.spOf(13.5);
                    long c15 = planStatus.canAddStaff ? ColorSet.PRIMARY : ColorSet.TEXT;
                    CoroutineScope2 upgradeModifier = ButtonComposable2.testTag(nullHolder, "upgrade");
                    boolean changed6 = composer5.changedInstance(authCallbacks);
                    Object object14 = composer5.nextSlot();
                    // The click handler, UpgradeCallback variant 4, is rebuilt only when a
                    // different AuthCallbacks instance arrives; the label also carries the test
                    // tag upgrade.
                    if (changed6 || object14 == emptyMarker) {
                        object14 = new UpgradeCallback(authCallbacks, (byte)4);
                        composer5.updateValue(object14);
                    }

                    ButtonColors clrScheme6 = ButtonColors.STRONG;
                    ButtonComposable.text(string2, ButtonComposable2.clickable(upgradeModifier, false, null, (Function0)object14, 15), c15, sp, clrScheme6, 0,null,0, 0, false, 0,0, null, composer5,0x186000,0,0x3ffa8);
                    composer5.endGroup(true);
                } else {
                    composer5.skipCurrentGroup();
                }

                return Unit.INSTANCE;
            default:
                GestureCallback callback = (GestureCallback)this.arg2;
                InteractionKey key = (InteractionKey)this.arg1;
                CoroutineScope2 modifier2 = (CoroutineScope2)o;
                ComposerHolder composer6 = (ComposerHolder)obj;
                ((Integer)obj2).getClass();
                // The default branch builds a press-gesture modifier within its own group and
                // returns it instead of Unit.
                composer6.startGroup(-102778667);
                Object object15 = composer6.nextSlot();
                if (object15 == emptyMarker) {
                    object15 = Coroutines.rememberScope(composer6);
                    composer6.updateValue(object15);
                }
                ScopeHandle scope = (ScopeHandle)object15;
                Object object16 = composer6.nextSlot();
                if (object16 == emptyMarker) {
                    // The press state starts as null and survives recomposition through its slot.
                    object16 = StateFactory.mutableStateOf(null);
                    composer6.updateValue(object16);
                }
                MutableState pressState = (MutableState)object16;
                MutableState callbackState = StateFactory.rememberUpdated(callback, composer6);
                boolean changed7 = composer6.changed(key);
                Object object17 = composer6.nextSlot();
                if (changed7 || object17 == emptyMarker) {
                    object17 = new DisposeCallback(pressState, key, (byte)19);
                    composer6.updateValue(object17);
                }
                // The disposable effect is keyed on key, and its DisposeCallback, which gets the
                // press state and key, is rebuilt whenever key changes.
                Coroutines.disposableEffect(key, (DbTask)object17, composer6);
                // Uses | rather than || so all three changed calls run on every pass, keeping the
                // composer's slot reads identical whether or not an earlier one reports a change.
                boolean changed8 = composer6.changedInstance(scope) | composer6.changed(key) | composer6.changed(callbackState);
                Object object18 = composer6.nextSlot();
                if (changed8 || object18 == emptyMarker) {
                    object18 = new PressGestureHandler(scope, pressState, key, callbackState);
                    composer6.updateValue(object18);
                }
                // The handler is installed through pointerInput keyed on key.
                CoroutineScope2 pointerModifier = PointerInputModifiers.pointerInput(nullHolder, key, (PointerInputEventHandler)object18);
                composer6.endGroup(false);
                return pointerModifier;
        }
    }
}
