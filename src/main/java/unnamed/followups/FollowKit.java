/*
 * Adapts the Compose runtime, foundation layout and coroutine calls that FollowUpScreens and
 * AppointmentReminderSender make into real library calls, through nested types under the names
 * those files import. ComposerHolder wraps the real Composer and refreshes its inserting and
 * compoundKeyHash fields after each group or node call; the static real(...) overloads unwrap
 * holders and wrapped modifiers before any Compose function receives them. Val and its subclasses
 * carry library values such as arrangements, alignments, measure policies, node setters and
 * padding, which the layout helpers unpack by casting value. Small action, comparator and restart
 * classes are the click handlers and recomposition blocks the screens build; the restart blocks
 * wrap the Composer handed back by the runtime in a new ComposerHolder.
 */
package unnamed.followups;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.Flow;

import unnamed.AuthCallbacks;
import unnamed.ComposableFunction;
import unnamed.DbTask;
import unnamed.FollowUpItem;
import unnamed.FollowUpScreens;
import unnamed.HmsRepository;

/**
 * The library pieces FollowUpScreens.java and AppointmentReminderSender.java reach under invented
 * and shrinker names, joined to the real Compose 1.7.6 / coroutines API. Those two files import
 * these nested classes by name, so the same names elsewhere in package unnamed stay free.
 */
public final class FollowKit {
    /**
     * Only a namespace: every member is a nested type or a static helper.
     */
    private FollowKit() {
    }

    /**
     * The composer as those files use it: the real Composer's members, with the Kotlin properties
     * inserting and compoundKeyHash as fields, read again after every call made through it.
     */
    public static class ComposerHolder {
        public final Composer composer;
        /**
         * inserting and compoundKeyHash are copies, valid only as of the last sync(); a call made
         * on composer directly, not through these methods, leaves them stale until the next method
         * here runs.
         */
        public boolean inserting;
        public long compoundKeyHash;

        public ComposerHolder(Composer composer) {
            this.composer = composer;
            // Syncing at construction lets a screen read inserting before its first group call,
            // e.g. when a restart block wraps the runtime's Composer mid-composition.
            sync();
        }

        protected void sync() {
            inserting = composer.getInserting();
            compoundKeyHash = composer.getCompoundKeyHash();
        }

        public void startRestartGroup(int key) {
            composer.startRestartGroup(key);
            sync();
        }

        public ScopeUpdate endRestartGroup() {
            // The composer returns null when the group needs no recompose scope; that null is
            // handed straight back, so callers must check it before setting a block.
            ScopeUpdateScope scope = composer.endRestartGroup();
            sync();
            if (scope == null) {
                return null;
            }
            // The ScopeUpdate is registered before its block is set; this works because
            // ScopeUpdate reads block only when the runtime invokes it, after the caller has
            // stored the restart lambda.
            ScopeUpdate update = new ScopeUpdate();
            scope.updateScope(update);
            return update;
        }

        public void startReplaceGroup(int key) {
            composer.startReplaceGroup(key);
            sync();
        }

        /** Closes a layout node (true) or a replace group (false). */
        public void end(boolean node) {
            // Restart groups are not closed here; they end only through endRestartGroup.
            if (node) {
                composer.endNode();
            } else {
                composer.endReplaceGroup();
            }
            sync();
        }

        public void startReusableNode() {
            // The screens' node pattern is startReusableNode, then createNode when inserting or
            // useNode otherwise, then the setters, then end(true); syncing here is what makes
            // inserting current for that choice.
            composer.startReusableNode();
            sync();
        }

        public void createNode() {
            // The factory is fixed, so every node created through a holder is a ComposeUiNode
            // layout node.
            composer.createNode(ComposeUiNode.Companion.getConstructor());
            sync();
        }

        public void useNode() {
            composer.useNode();
            sync();
        }

        public LocalState currentLocalMap() {
            // The map comes back wrapped as a LocalState; StateSetter.set unwraps Val values, so
            // it can go to the resolved-locals setter as it is.
            return new LocalState(composer.getCurrentCompositionLocalMap());
        }

        /** Compose 1.8's shouldExecute(parametersChanged, flags) with its arguments as the file passes them. */
        public boolean shouldExecute(int flags, boolean parametersChanged) {
            // Worked cases: flags 1 gives true even while the composer is skipping;
            // parametersChanged false, flags 0 and a skipping composer give false, the skip path.
            return parametersChanged || (flags & 1) != 0 || !composer.getSkipping();
        }

        public void skipToGroupEnd() {
            composer.skipToGroupEnd();
            sync();
        }

        /**
         * Each changed call compares the value with the next slot and stores it, using up one
         * slot, so the screens must make the same changed calls in the same order every
         * composition.
         */
        public boolean changed(Object value) {
            return composer.changed(value);
        }

        public boolean changed(boolean value) {
            return composer.changed(value);
        }

        public boolean changed(int value) {
            return composer.changed(value);
        }

        public boolean changed(long value) {
            return composer.changed(value);
        }

        /**
         * changedInstance compares by identity, so two equal but distinct objects count as
         * changed.
         */
        public boolean changedInstance(Object value) {
            return composer.changedInstance(value);
        }

        /** Compose's empty-slot marker comes back as Composition.EMPTY. */
        public Object rememberedValue() {
            // Callers compare the result with Composition.EMPTY by identity, compute the value
            // when it matches and store it through updateRememberedValue, which passes the value
            // on unwrapped.
            Object value = composer.rememberedValue();
            return value == Composer.Companion.getEmpty() ? Composition.EMPTY : value;
        }

        public void updateRememberedValue(Object value) {
            composer.updateRememberedValue(value);
        }

        public Object consume(CompositionLocal local) {
            // Returns the local's current value at this point in the composition, e.g. the Context
            // for AndroidCompositionLocals.localContext.
            return composer.consume(local);
        }
    }

    /** What endRestartGroup hands back: the block stored in it runs when the scope recomposes. */
    public static final class ScopeUpdate implements Function2<Composer, Integer, Unit> {
        /**
         * Set by the caller after endRestartGroup returns and read only when the runtime invokes
         * this object.
         */
        public Function2 block;

        @Override
        public Unit invoke(Composer composer, Integer changed) {
            // With no block stored, a recompose of this scope does nothing and still returns Unit;
            // the Integer flags reach the block as they come.
            if (block != null) {
                block.invoke(composer, changed);
            }
            return Unit.INSTANCE;
        }
    }

    public static final class SlotMarker {
    }

    public static final class Composition {
        /**
         * A single marker instance, so the identity test in rememberedValue's callers holds.
         */
        public static final SlotMarker EMPTY = new SlotMarker();
    }

    /** A snapshot state held by the screens (MutableState). */
    public static class cn1 implements MutableState<Object> {
        /**
         * Reads go to whatever State is wrapped; writes need it to be a MutableState.
         */
        public final State<Object> state;

        public cn1(State<Object> state) {
            this.state = state;
        }

        @Override
        public Object getValue() {
            return state.getValue();
        }

        /**
         * setValue casts state to MutableState, so it throws ClassCastException for a read-only
         * State such as the one collectAsState returns.
         */
        @Override
        public void setValue(Object value) {
            ((MutableState<Object>) state).setValue(value);
        }

        @Override
        public Object component1() {
            // component1 and component2 let Kotlin code destructure the state as val (value,
            // setValue) = state; the setter writes through setValue.
            return getValue();
        }

        @Override
        public Function1<Object, Unit> component2() {
            return value -> {
                setValue(value);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * ValueState and ActionState behave exactly as cn1; they differ only in type, which the
     * screens' declarations name.
     */
    public static class ValueState extends cn1 {
        public ValueState(State<Object> state) {
            super(state);
        }
    }

    public static class ActionState extends ValueState {
        public ActionState(State<Object> state) {
            super(state);
        }
    }

    /** The coroutine scope the screens launch on. */
    public interface j20 extends CoroutineScope {
    }

    /**
     * The composition's coroutine scope (rememberCoroutineScope): remembered once, cancelled when
     * the composition forgets it.
     */
    public static final class ScopeHandle implements j20, RememberObserver {
        /**
         * The wrapped scope is the composition-bound one from
         * EffectsKt.createCompositionCoroutineScope.
         */
        private final CoroutineScope scope;

        ScopeHandle(CoroutineScope scope) {
            this.scope = scope;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return scope.getCoroutineContext();
        }

        /**
         * Nothing to start on remember; the scope is live as soon as it is built.
         */
        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            // Leaving the composition cancels the scope and with it every coroutine launched on
            // it, e.g. a launch made from a click handler.
            CoroutineScopeKt.cancel(scope, null);
        }

        @Override
        public void onAbandoned() {
            // Abandoned means the remember never took effect, such as in a composition that
            // failed; cancelling here too keeps the scope from outliving it.
            CoroutineScopeKt.cancel(scope, null);
        }
    }

    /** A no-argument action (a click). */
    public interface ComposableAction extends Function0<Unit> {
    }

    /** Kotlin's () -> Any? as the shrinker named it: b() is invoke(). */
    public interface co0 extends Function0<Object> {
        /**
         * Implementors supply b(); callers holding a Function0 reach it through invoke.
         */
        Object b();

        @Override
        default Object invoke() {
            return b();
        }
    }

    /** Kind 2: runs the row's click (onOpenChat). */
    public static final class ActionLambda implements ComposableAction {
        private final ComposableAction action;

        public ActionLambda(ComposableAction action, byte kind) {
            this.action = action;
        }

        @Override
        public Unit invoke() {
            // The wrapped action's result is discarded; this always returns Unit.
            action.invoke();
            return Unit.INSTANCE;
        }
    }

    /** Kind 11: the back arrow. */
    public static final class CallbackLambda implements ComposableAction {
        private final AuthCallbacks callbacks;

        public CallbackLambda(AuthCallbacks callbacks, byte kind) {
            this.callbacks = callbacks;
        }

        @Override
        public Unit invoke() {
            // Calls onBack once per click; what going back does is up to the callbacks.
            callbacks.onBack();
            return Unit.INSTANCE;
        }
    }

    /** Kind 18: a range chip selects its range. */
    public static final class SelectionLambda implements ComposableAction {
        private final Object value;
        private final MutableState<Object> state;

        public SelectionLambda(Object value, MutableState<Object> state, byte kind) {
            this.value = value;
            this.state = state;
        }

        @Override
        public Unit invoke() {
            // Writes the chip's value into the selection state; if that state uses structural
            // equality, tapping the chip already selected changes nothing observable.
            state.setValue(value);
            return Unit.INSTANCE;
        }
    }

    /** Kind 14 moves the selected day one day earlier, kind 15 one day later. */
    public static final class StateUpdateLambda implements ComposableAction {
        private final MutableState<Object> day;
        private final byte kind;

        public StateUpdateLambda(MutableState<Object> day, byte kind) {
            this.day = day;
            this.kind = kind;
        }

        @Override
        public Unit invoke() {
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            // The state holds epoch milliseconds as a Number; any other type fails the cast.
            calendar.setTimeInMillis(((Number) day.getValue()).longValue());
            // Kind 14 steps back a day and every other kind, not only 15, steps forward;
            // DAY_OF_MONTH rolls over month and year ends, so 31 January plus one is 1 February in
            // the device's default time zone, with the time of day kept.
            calendar.add(java.util.Calendar.DAY_OF_MONTH, kind == 14 ? -1 : 1);
            // The result is stored as a boxed Long, replacing the old value.
            day.setValue(calendar.getTimeInMillis());
            return Unit.INSTANCE;
        }
    }

    /** Kind 12: ticked-off follow-ups, the latest ticked first. */
    public static final class ItemComparator implements Comparator<Object> {
        public ItemComparator(byte kind) {
        }

        @Override
        public int compare(Object a, Object b) {
            Long first = ((FollowUpItem) a).lastSentAt;
            Long second = ((FollowUpItem) b).lastSentAt;
            // Arguments are swapped to sort newest first, and a null lastSentAt counts as 0, so
            // never-ticked items go last; e.g. a at 100 and b at 200 gives Long.compare(200, 100)
            // = 1, putting b before a. Each argument must be a FollowUpItem, or the cast throws.
            return Long.compare(second == null ? 0L : second, first == null ? 0L : first);
        }
    }

    /** A value of a library type the layout calls pass along (arrangement, alignment, policy, ...). */
    public static class Val {
        /**
         * Consumers cast value to the library type they need; a Val holding the wrong type fails
         * with ClassCastException at that cast, not here.
         */
        public final Object value;

        public Val(Object value) {
            this.value = value;
        }
    }

    public static class HorizontalArrangement extends Val {
        HorizontalArrangement(Object value) {
            super(value);
        }
    }

    public static final class SpacedArrangement extends HorizontalArrangement {
        /** Arrangement.spacedBy(space.dp); the alignment block is the default one. */
        public SpacedArrangement(float space, CoroutineErrors alignment) {
            // LazyLists.lazyColumn casts this value to Arrangement.Vertical, so FollowUi.spacedBy
            // must return an arrangement that is also vertical even though the class extends
            // HorizontalArrangement.
            super(FollowUi.spacedBy(space));
        }
    }

    /** A column's vertical arrangement. */
    public static final class Arrangement extends Val {
        Arrangement(Object value) {
            super(value);
        }
    }

    /**
     * Holds vertical alignments (ActionKeys.centerVertically, top), which rowMeasurePolicy casts
     * to Alignment.Vertical.
     */
    public static final class IconResource extends Val {
        IconResource(Object value) {
            super(value);
        }
    }

    /**
     * Holds horizontal alignments, which columnMeasurePolicy casts to Alignment.Horizontal.
     */
    public static final class ColumnAlignment extends Val {
        ColumnAlignment(Object value) {
            super(value);
        }
    }

    /**
     * Wraps a column measure policy from ModifierUtil; ModifierState below wraps the row one, and
     * both go to the measure-policy setter through StateSetter.set.
     */
    public static final class ModifierStateHolder extends Val {
        ModifierStateHolder(Object value) {
            super(value);
        }
    }

    public static final class ModifierState extends Val {
        ModifierState(Object value) {
            super(value);
        }
    }

    /**
     * The composition local map from ComposerHolder.currentLocalMap.
     */
    public static final class LocalState extends Val {
        LocalState(Object value) {
            super(value);
        }
    }

    public static final class FontWeights extends Val {
        /**
         * ButtonComposable.text casts value to FontWeight, so only FontWeight values belong here.
         */
        public static final FontWeights EMPHASIS = new FontWeights(FontWeight.Companion.getSemiBold());

        FontWeights(Object value) {
            super(value);
        }
    }

    public static final class TextAlignValue extends Val {
        public TextAlignValue(int align) {
            // Holds whatever FollowUi.textAlign gives for the int; ButtonComposable.text passes it
            // on unchanged.
            super(FollowUi.textAlign(align));
        }
    }

    /** The padding around a lazy list's items. */
    public static final class ButtonDefaults extends Val {
        /**
         * Holds a PaddingValues, which lazyColumn casts back.
         */
        ButtonDefaults(Object value) {
            super(value);
        }
    }

    /** A node setter (ComposeUiNode's SetModifier, SetMeasurePolicy, ...). */
    public static final class ColorProducer extends Val {
        ColorProducer(Object value) {
            super(value);
        }
    }

    public static final class DevanagariFontHelper {
        /**
         * Each value is one of ComposeUiNode's (node, value) setter functions; StateSetter.set
         * casts it to Function2 and hands it to Composer.apply.
         */
        public static final ColorProducer FV_TYPE_15 = new ColorProducer(ComposeUiNode.Companion.getSetModifier());
        public static final ColorProducer FV_TYPE_16 = new ColorProducer(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        public static final ColorProducer FV_TYPE_17 = new ColorProducer(ComposeUiNode.Companion.getSetMeasurePolicy());
        public static final ColorProducer FV_TYPE_18 = new ColorProducer(ComposeUiNode.Companion.getSetCompositeKeyHash());
    }

    /** The empty modifier (Modifier.Companion) as a value of the file's own type. */
    public static final class NullHolder implements Modifier {
        /**
         * Behaves as the empty chain: folds return initial, any is false, all is true and then
         * returns the other modifier, so chaining onto it drops nothing.
         */
        public static final NullHolder INSTANCE = new NullHolder();

        @Override
        public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
            return initial;
        }

        @Override
        public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
            return initial;
        }

        @Override
        public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
            return false;
        }

        @Override
        public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
            return true;
        }

        @Override
        public Modifier then(Modifier other) {
            return other;
        }
    }

    /** A modifier built by a real Compose function, under the file's own type. */
    public static class WrappedModifier implements Modifier {
        /**
         * Package-private so real() can reach the inner chain; then() returns the inner chain
         * joined with other, so the result is no longer a WrappedModifier.
         */
        final Modifier modifier;

        public WrappedModifier(Modifier modifier) {
            this.modifier = modifier;
        }

        @Override
        public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
            return modifier.foldIn(initial, operation);
        }

        @Override
        public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
            return modifier.foldOut(initial, operation);
        }

        @Override
        public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
            return modifier.any(predicate);
        }

        @Override
        public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
            return modifier.all(predicate);
        }

        @Override
        public Modifier then(Modifier other) {
            return modifier.then(other);
        }
    }

    /** Modifier.weight(weight, fill) of a row. */
    public static final class TextStyleWrapper extends WrappedModifier {
        public TextStyleWrapper(float weight, boolean fill) {
            // The weight element is built on the empty Modifier, so this chain holds that one
            // element.
            super(RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill));
        }
    }

    public static Modifier real(Modifier modifier) {
        // Three cases: a WrappedModifier gives its inner chain, null or NullHolder gives
        // Modifier.Companion, and any other modifier comes back as is; e.g. real(new
        // TextStyleWrapper(1f, true)) is the bare weight element Compose expects.
        if (modifier instanceof WrappedModifier) {
            return ((WrappedModifier) modifier).modifier;
        }
        return modifier == null || modifier instanceof NullHolder ? Modifier.Companion : modifier;
    }

    static Composer real(ComposerHolder composer) {
        // Calls on the returned Composer do not refresh the holder's fields.
        return composer.composer;
    }

    public static final class CoroutineErrors {
        public CoroutineErrors(byte kind) {
        }

        public static void noWhenBranchMatched() {
            // Reached after an exhaustive when has matched nothing; it always throws
            // NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
    }

    public static final class Preconditions {
        public static void illegalArgument(String message) {
            // Always throws, carrying the caller's message.
            throw new IllegalArgumentException(message);
        }
    }

    public static final class ModifierSource {
        /**
         * Arrangement.Start and Top, the same arrangements Row and Column use when none is given.
         */
        public static final HorizontalArrangement rowArrangement = new HorizontalArrangement(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart());
        public static final Arrangement columnArrangement = new Arrangement(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop());

        public static Modifier clickable(Modifier modifier, boolean enabled, String label, ComposableAction onClick, int defaults) {
            // The modifier is unwrapped with real() before FollowUi.clickable adds the click to
            // it.
            return FollowUi.clickable(real(modifier), onClick);
        }

        public static Modifier testTag(Modifier modifier, String tag) {
            // Tags the node so UI tests can find it by that string.
            return TestTagKt.testTag(real(modifier), tag);
        }
    }

    public static final class ActionKeys {
        /**
         * start and centerHorizontally are horizontal alignments for columns; centerVertically and
         * top are vertical ones for rows, matching the casts in the two measure-policy helpers.
         */
        public static final ColumnAlignment start = new ColumnAlignment(Alignment.Companion.getStart());
        public static final ColumnAlignment centerHorizontally = new ColumnAlignment(Alignment.Companion.getCenterHorizontally());
        public static final IconResource centerVertically = new IconResource(Alignment.Companion.getCenterVertically());
        public static final IconResource top = new IconResource(Alignment.Companion.getTop());
    }

    public static final class ModifierExtensions {
        public static Modifier background(Modifier modifier, long color, Shape shape) {
            return FollowUi.background(real(modifier), color, shape);
        }

        /** padding(horizontal, vertical); bit 1 of defaults leaves horizontal out, bit 2 vertical. */
        public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
            // e.g. defaults 2 keeps horizontal and sets vertical to 0; defaults 3 gives no padding
            // at all.
            return FollowUi.padding(real(modifier), (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
        }

        /** padding(start, top, end, bottom); each bit of defaults leaves one side at 0. */
        public static Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
            // e.g. defaults 5, that is 1 | 4, zeroes start and end and keeps top and bottom.
            return FollowUi.padding(real(modifier), (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                    (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom);
        }

        /** PaddingValues(horizontal, vertical) with bit 2 leaving vertical at 0. */
        public static ButtonDefaults contentPadding(int defaults, float horizontal) {
            // Vertical padding is 0 for every call, whatever defaults holds, and horizontal is
            // used as given.
            return new ButtonDefaults(FollowUi.paddingValues(horizontal, 0f));
        }
    }

    public static final class SizeModifiers {
        /**
         * Built once when the class loads and shared by all callers; fraction 1f fills the whole
         * width and height.
         */
        public static final Modifier FILL_MAX_SIZE = SizeKt.fillMaxSize(Modifier.Companion, 1f);

        public static Modifier height(Modifier modifier, float height) {
            // The size helpers unwrap the modifier with real() before chaining, so wrapped types
            // never reach Compose.
            return FollowUi.height(real(modifier), height);
        }

        public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
            // fraction 1f fills the full width, 0.5f half of it.
            return SizeKt.fillMaxWidth(real(modifier), fraction);
        }
    }

    public static final class ShapeDefaults {
        public static Shape roundedCornerShape(float radius) {
            return FollowUi.rounded(radius);
        }
    }

    public static final class DocumentScreensKt {
        public static Modifier withSurfaceShape(Modifier modifier, Shape shape) {
            // Clips what the node draws to the shape, e.g. the rounded shape from ShapeDefaults.
            return ClipKt.clip(real(modifier), shape);
        }
    }

    /** The screen's colours (packed sRGB Color values), as ScreenKit.kt has them. */
    public static final class ColorSet {
        /**
         * Each constant is packed by color() below; CHIP_SELECTED and LINK come from the same ARGB
         * value and so are equal.
         */
        public static final long BACKGROUND = color(0xFFF4F6F5L);
        public static final long TEXT_PRIMARY = color(0xFF111111L);
        public static final long TEXT_SECONDARY = color(0xFF5A5A5AL);
        public static final long WARNING = color(0xFFC62828L);
        public static final long LINK = color(0xFF1565C0L);
        public static final long CHIP = color(0xFFE6EAE8L);
        public static final long CHIP_SELECTED = color(0xFF1565C0L);
        public static final long CARD = color(0xFFFFFFFFL);
    }

    public static final class ColorConstants {
        /**
         * HIGHLIGHT packs the same ARGB as ColorSet.CARD.
         */
        public static final long HIGHLIGHT = color(0xFFFFFFFFL);
    }

    static long color(long argb) {
        // Compose packs an sRGB Color as its ARGB in the high 32 bits with zero below; the mask
        // keeps the low 32 bits of the argument, then the shift moves them up, e.g. 0xFFFFFFFFL
        // becomes 0xFFFFFFFF00000000L.
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static final class DimensionUtil {
        public static long sp(int value) {
            // Goes through float, as TextUnit stores its value as a float.
            return sp((float) value);
        }

        public static long sp(double value) {
            // A TextUnit packs its type in the high 32 bits, 0x1 being sp, and the float's raw
            // bits in the low 32; e.g. sp(14) gives 14.0f's bits 0x41600000 and so 0x141600000L.
            // Narrowing to float loses precision for doubles such as 0.1.
            return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
        }
    }

    public static final class ModifierUtil {
        public static ModifierStateHolder columnMeasurePolicy(Arrangement arrangement, ColumnAlignment alignment, ComposerHolder composer, int changed) {
            // The Arrangement must hold a vertical arrangement and the ColumnAlignment a
            // horizontal alignment, or these casts throw; changed goes through untouched.
            return new ModifierStateHolder(ColumnKt.columnMeasurePolicy((androidx.compose.foundation.layout.Arrangement.Vertical) arrangement.value,
                    (Alignment.Horizontal) alignment.value, real(composer), changed));
        }
    }

    public static final class RowPolicies {
        public static ModifierState rowMeasurePolicy(HorizontalArrangement arrangement, IconResource alignment, ComposerHolder composer, int changed) {
            // Mirror of the column helper, with a horizontal arrangement and a vertical alignment.
            return new ModifierState(RowKt.rowMeasurePolicy((androidx.compose.foundation.layout.Arrangement.Horizontal) arrangement.value,
                    (Alignment.Vertical) alignment.value, real(composer), changed));
        }
    }

    public static final class RememberUtil {
        public static Modifier materialize(ComposerHolder composer, Modifier modifier) {
            // Resolves composed modifiers and the composition's locals into a plain chain, the
            // form the modifier setter expects.
            return ComposedModifierKt.materializeModifier(real(composer), real(modifier));
        }
    }

    public static final class StateSetter {
        /** Updater.set: applies the value to the node when it is new or changed. */
        public static void set(ColorProducer setter, ComposerHolder holder, Object value) {
            // A Val is unwrapped so the node receives the library value, not the wrapper; an
            // Integer hash stays as it is.
            Object actual = value instanceof Val ? ((Val) value).value : value;
            Composer composer = real(holder);
            // Like Compose's Updater.set: each call reads and may replace the next remembered
            // slot, so calls must come in the same order every composition; e.g. recomposing with
            // an equal modifier skips apply, while a new one is stored and applied.
            if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), actual)) {
                composer.updateRememberedValue(actual);
                composer.apply(actual, (Function2) setter.value);
            }
        }

        public static void spacer(ComposerHolder composer, Modifier modifier) {
            // changed 0 tells Spacer nothing is known about its modifier.
            SpacerKt.Spacer(real(modifier), real(composer), 0);
        }
    }

    public static final class Concat {
        public static void setCompositeHash(int hash, ComposerHolder composer, ColorProducer setter, ComposerHolder same) {
            // The hash reaches the node only when new or changed, through StateSetter.set.
            StateSetter.set(setter, composer, hash);
        }

        /** A Spacer of the given width, then the text size sp(size). */
        public static long spacerThenSp(Modifier modifier, float width, ComposerHolder composer, int size) {
            // Adds a fixed-width gap in a row; the returned value, e.g. sp(12) = 0x141400000L, is
            // the next Text's fontSize.
            SpacerKt.Spacer(FollowUi.width(real(modifier), width), real(composer), 0);
            return DimensionUtil.sp(size);
        }

        /** Opens a replace group with the key, then a Spacer of the given height. */
        public static void startGroupWithSpacer(ComposerHolder composer, int key, Modifier modifier, float height, ComposerHolder same) {
            // The group stays open after this returns; the caller closes it with end(false), and
            // the Spacer belongs to it.
            composer.startReplaceGroup(key);
            SpacerKt.Spacer(FollowUi.height(real(modifier), height), real(composer), 0);
        }
    }

    public static final class ButtonComposable {
        /** material3 Text with the arguments the screens pass (text, modifier, colour, size, weight, ..., align, line height, ..., max lines). */
        public static void text(String text, Modifier modifier, long color, long fontSize, FontWeights weight, long letterSpacing, TextAlignValue align,
                long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, ComposerHolder composer, int changed,
                int changed1, int defaults) {
            // Text, modifier, colour, size, weight, alignment, line height and max lines go to
            // FollowUi.text; a null weight or align is passed on as null.
            FollowUi.text(text, real(modifier), color, fontSize, weight == null ? null : (FontWeight) weight.value,
                    align == null ? null : align.value, lineHeight, maxLines, real(composer), 0);
        }
    }

    public static final class Coroutines {
        /**
         * Compose's RectangleShape, a shape with no rounding.
         */
        public static final Shape RECTANGLE_SHAPE = RectangleShapeKt.getRectangleShape();

        /** rememberCoroutineScope's scope, remembered by the caller. */
        public static ScopeHandle rememberScope(ComposerHolder composer) {
            // A new scope each call; the caller must store it through updateRememberedValue so the
            // runtime calls its onForgotten and cancels it.
            return new ScopeHandle(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, real(composer)));
        }

        public static void launchedEffect(ComposableFunction block, ComposerHolder composer, Object key) {
            // LaunchedEffect restarts block whenever key changes; the cast works because a suspend
            // (scope, continuation) function is a Function2 on the JVM, matching
            // ComposableFunction.invoke.
            EffectsKt.LaunchedEffect(key, (Function2) block, real(composer), 0);
        }
    }

    public static final class AndroidCompositionLocals {
        /**
         * Read through ComposerHolder.consume to get the Android Context.
         */
        public static final CompositionLocal<Context> localContext = AndroidCompositionLocals_androidKt.getLocalContext();
    }

    public static final class FocusUtil {
        public static ValueState collectAsState(Flow flow, Object initial, ComposerHolder composer) {
            // The state holds initial until the flow emits, and collection restarts if a different
            // flow object is passed; the ValueState wraps a read-only State.
            return new ValueState(SnapshotStateKt.collectAsState(flow, initial, EmptyCoroutineContext.INSTANCE, real(composer), 0, 0));
        }
    }

    public static final class EmptyValues {
        /**
         * A shared immutable empty list; adding to it throws UnsupportedOperationException.
         */
        public static final List LIST = Collections.emptyList();
    }

    public static final class CoroutineUtils2 {
        public static ActionState stateOf(Object value) {
            // Not remembered here; the caller stores it. With structural equality, setting an
            // equal value does not notify readers.
            return new ActionState(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
        }
    }

    /** An enum's entries in declaration order. */
    public static final class EnumEntriesList extends ArrayList<Object> {
        public EnumEntriesList(Object[] values) {
            // ArrayList copies the array's entries in order, so the list can be changed without
            // touching the array.
            super(java.util.Arrays.asList(values));
        }
    }

    public static final class IndexedIterator implements Iterator<Object> {
        private final Iterator<?> iterator;

        public IndexedIterator(Collection<?> items, byte kind) {
            // A plain forward pass over the collection; remove is not supported and throws.
            this.iterator = items.iterator();
        }

        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public Object next() {
            return iterator.next();
        }
    }

    public static final class SharedUtils {
        public static Object rememberLambda(int key, Object block, ComposerHolder composer) {
            // The key identifies the lambda at this call site, so the same key must reach the same
            // place every composition.
            return ComposableLambdaKt.rememberComposableLambda(key, true, block, real(composer), 54);
        }
    }

    public static final class LazyLists {
        /** LazyColumn(contentPadding, verticalArrangement, content); state, fling and the rest keep their defaults. */
        public static void lazyColumn(int changed, int defaults, Modifier modifier, SpacedArrangement arrangement, Object alignment, Object fling, DbTask content,
                ComposerHolder composer, Object state, Object unused, ButtonDefaults padding, boolean reverse) {
            // The last argument is LazyColumn's defaults mask, one bit per parameter in order: 1
            // modifier, 2 state, 32 horizontalAlignment, 64 flingBehavior, 128 userScrollEnabled.
            // Those take their defaults, so the nulls and the second false passed for them have no
            // effect, while contentPadding, reverseLayout false and the arrangement are used as
            // given.
            LazyDslKt.LazyColumn(null, null, (PaddingValues) padding.value, false, (androidx.compose.foundation.layout.Arrangement.Vertical) arrangement.value,
                    null, null, false, (Function1) content, real(composer), 0, 1 | 2 | 32 | 64 | 128);
        }
    }

    public static final class StringMatcher {
        /** The row's card: a white rounded surface with padding, holding the content column. */
        public static void container(Modifier modifier, long color, Object content, ComposerHolder composer, int changed, int defaults) {
            // The modifier and the content, cast to a Function3 body, go to FollowUi.card.
            FollowUi.card(real(modifier), (kotlin.jvm.functions.Function3) content, real(composer), 0);
        }
    }

    /** FollowUpRow's restart block. */
    public static final class FollowUpRowRestart implements Function2<Object, Object, Object> {
        private final FollowUpItem item;
        private final boolean sent;
        private final ComposableAction onOpenChat;
        private final ComposableAction onMarkSent;
        private final ComposableAction onResult;
        private final int changed;

        public FollowUpRowRestart(FollowUpItem item, boolean sent, ComposableAction onOpenChat, ComposableAction onMarkSent, ComposableAction onResult, int changed) {
            this.item = item;
            this.sent = sent;
            this.onOpenChat = onOpenChat;
            this.onMarkSent = onMarkSent;
            this.onResult = onResult;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            // The runtime hands back a bare Composer, so each restart wraps it in a new
            // ComposerHolder; changed | 1 sets bit 0, which shouldExecute reads as a forced run.
            FollowUpScreens.FollowUpRow(item, sent, onOpenChat, onMarkSent, onResult, new ComposerHolder((Composer) composer), changed | 1);
            return Unit.INSTANCE;
        }
    }

    /** Kind 5: FollowUpsContent's restart block. */
    public static final class FollowUpsRestart implements Function2<Object, Object, Object> {
        private final HmsRepository repository;
        private final AuthCallbacks callbacks;
        private final int changed;

        public FollowUpsRestart(HmsRepository repository, AuthCallbacks callbacks, int changed, byte kind) {
            this.repository = repository;
            this.callbacks = callbacks;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            // Same restart pattern, for FollowUpsContent.
            FollowUpScreens.FollowUpsContent(repository, callbacks, new ComposerHolder((Composer) composer), changed | 1);
            return Unit.INSTANCE;
        }
    }

    /** Kind 1: the effect that loads the clinic's settings into the state (SettingsTask mode 1). */
    public static final class SettingsTask implements ComposableFunction {
        private final HmsRepository repository;
        private final MutableState<Object> state;
        private final byte kind;

        public SettingsTask(HmsRepository repository, MutableState<Object> state, Object unused, byte kind) {
            this.repository = repository;
            this.state = state;
            this.kind = kind;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            // Builds a fresh SettingsTask per run with the stored kind, then runs it with the
            // given scope and continuation; a scope that is not a CoroutineScope fails the cast.
            return new unnamed.SettingsTask(kind, repository, state, null).invoke((CoroutineScope) scope, (Continuation) continuation);
        }
    }

    /** Kotlin's string helpers: t0 is isBlank, J0 is takeLast. */
    public static final class us2 {
        public static boolean t0(CharSequence text) {
            // True for an empty string or one of only whitespace, e.g. "  ".
            return kotlin.text.StringsKt.isBlank(text);
        }

        public static String J0(int count, String text) {
            // Count comes first here; e.g. J0(4, "0123456789") is "6789", a count above the length
            // gives the whole text, and a negative one throws IllegalArgumentException.
            return kotlin.text.StringsKt.takeLast(text, count);
        }
    }

    /** Unit. */
    public static final class t83 {
        public static final Unit a = Unit.INSTANCE;
    }

    /** A failed result (Result.Failure). */
    public static final class id2 {
        public final Throwable exception;

        public id2(Throwable exception) {
            this.exception = exception;
        }
    }

    /** Result.exceptionOrNull. */
    public static final class jd2 {
        public static Throwable a(Object result) {
            // Any argument other than an id2, including null, counts as success and gives null.
            return result instanceof id2 ? ((id2) result).exception : null;
        }
    }

    /** CoroutineScope.launch(block) with the default context and start. */
    public static final class p72 {
        public static kotlinx.coroutines.Job t(CoroutineScope scope, CoroutineContext context, Object start, Function2 block, int defaults) {
            // Every launch uses the empty context and the default start, so the block is scheduled
            // at once on the scope's own dispatcher.
            return kotlinx.coroutines.BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        }
    }

    /*
     * Kinds 1 and 2 of AppointmentReminderSender launch un (kind 5) and d9 (kind 7) on the screens
     * that build those kinds. Nothing in the tree builds them, and nothing tells what un, d9, kz2 and
     * TemplateSummary are; they stand here only under the types the sender's other kinds name, and
     * refuse to run.
     */
    public static final class kz2 {
        /**
         * The private constructor means no kz2 can be built outside this class; the type appears
         * in parameter lists.
         */
        private kz2() {
        }
    }

    public static final class TemplateSummary {
        private TemplateSummary() {
        }
    }

    public static final class un implements Function2<Object, Object, Object> {
        public un(HmsRepository repository, Object settings, kz2 extra, Object state, Object continuation, byte kind) {
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            throw new UnsupportedOperationException("AppointmentReminderSender kind 1 has no caller in this build");
        }
    }

    public static final class d9 implements Function2<Object, Object, Object> {
        public d9(HmsRepository repository, TemplateSummary template, Object visible, Object code, Object continuation, byte kind) {
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            throw new UnsupportedOperationException("AppointmentReminderSender kind 2 has no caller in this build");
        }
    }

    public static final class ElementAccess {
        /** Kotlin's sortedWith: a sorted copy. */
        public static List sortedWith(Iterable items, Comparator comparator) {
            // Returns a new sorted list and leaves items untouched; the sort is stable, so equal
            // keys, e.g. two items never ticked, keep their input order.
            return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
        }
    }
}
