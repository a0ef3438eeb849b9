/*
 * Lets ReportUi build its report screen through short-named calls, each passed on to the matching
 * Compose runtime, layout or UI function or to a FollowUi helper. np0 wraps a Composer and exposes
 * its group, change-check, node and remember operations, and it re-reads its key hash and
 * inserting flag whenever the base holder syncs. Compose objects such as arrangements, alignments,
 * measure policies, node setters and font weights travel through ReportUi inside Val subclasses,
 * which value() unwraps, and modifiers travel inside wj1, which real() unwraps. The remaining
 * classes are click actions that set state or call back, and restart blocks that call a ReportUi
 * composable again with the arguments they captured.
 */
package unnamed.followups;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.font.FontWeight;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.AuthCallbacks;
import unnamed.HmsRepository;
import unnamed.ReportPeriod;
import unnamed.ReportUi;
import unnamed.followups.FollowKit.ComposerHolder;
import unnamed.followups.FollowKit.Val;
import unnamed.followups.FollowKit.WrappedModifier;
import unnamed.followups.FollowKit.cn1;
import unnamed.followups.FollowKit.co0;

/**
 * The shrinker names ReportUi.java uses (its composer's members included), joined to the real
 * Compose 1.7.6 API. ReportUi imports these nested classes by name.
 */
public final class ReportKit {
    /**
     * Only static members and nested classes; nothing creates an instance.
     */
    private ReportKit() {
    }

    /** The composer with the shrinker's member names: T is compoundKeyHash, S inserting. */
    public static final class np0 extends ComposerHolder {
        /**
         * T and S hold copies of the base holder's compoundKeyHash and inserting, so they are only
         * as current as the last sync().
         */
        public long T;
        public boolean S;

        public np0(Composer composer) {
            super(composer);
        }

        @Override
        protected void sync() {
            super.sync();
            T = compoundKeyHash;
            S = inserting;
        }

        public void a0(int key) {
            startRestartGroup(key);
        }

        /**
         * Ending a restart group changes the key hash and the inserting state, so sync() runs
         * before anything reads T or S again. The returned m82 is registered as the scope's
         * recompose block, and the caller must still set its d, because until then a recomposition
         * of this scope does nothing. A null scope from Compose gives null here, and the caller
         * has nothing to register.
         */
        public m82 t() {
            ScopeUpdateScope scope = composer.endRestartGroup();
            sync();
            if (scope == null) {
                return null;
            }
            m82 update = new m82();
            scope.updateScope(update);
            return update;
        }

        /**
         * f compares by equality through changed(Object), h by instance through changedInstance,
         * and d takes the int overload, so the value is not boxed.
         */
        public boolean f(Object value) {
            return composer.changed(value);
        }

        public boolean h(Object value) {
            return composer.changedInstance(value);
        }

        public boolean d(int value) {
            return composer.changed(value);
        }

        /**
         * Decides, through the base holder's shouldExecute, whether the body runs or the group is
         * skipped.
         */
        public boolean R(int flags, boolean parametersChanged) {
            return shouldExecute(flags, parametersChanged);
        }

        /**
         * Wraps the current composition locals as an x02, the value that jy0.p's setter puts on a
         * layout node.
         */
        public x02 l() {
            return new x02(composer.getCurrentCompositionLocalMap());
        }

        /**
         * These calls follow Compose's layout-node order: c0 opens the node, k creates it when S
         * is true or m0 reuses the existing one otherwise, the o70.M updaters run, and p(true)
         * closes it.
         */
        public void c0() {
            startReusableNode();
        }

        public void k() {
            createNode();
        }

        public void m0() {
            useNode();
        }

        public void p(boolean node) {
            end(node);
        }

        /**
         * Used when R reports nothing to run: the rest of the group is kept as it was.
         */
        public void U() {
            skipToGroupEnd();
        }

        public void Z(int key) {
            startReplaceGroup(key);
        }

        /** rememberedValue, with Compose's empty marker as gw.a. */
        public Object O() {
            // Callers test the result against gw.a and not against Compose's marker. On a first
            // composition O() gives gw.a, the caller computes the value and stores it with j0, and
            // on later passes O() returns that stored value.
            Object value = composer.rememberedValue();
            return value == Composer.Companion.getEmpty() ? gw.a : value;
        }

        public void j0(Object value) {
            composer.updateRememberedValue(value);
        }
    }

    /**
     * Both real overloads unwrap: one gives the Compose Composer inside np0, the other the
     * Modifier inside a wrapped one.
     */
    static Composer real(np0 composer) {
        return composer.composer;
    }

    static Modifier real(Modifier modifier) {
        return FollowKit.real(modifier);
    }

    /**
     * Gives back the Compose object inside a Val, and any other value as it is, so one helper can
     * take wrapped and plain values alike.
     */
    static Object value(Object value) {
        return value instanceof Val ? ((Val) value).value : value;
    }

    /** What t() hands back: the block stored in d runs when the scope recomposes. */
    public static final class m82 implements Function2<Composer, Integer, Unit> {
        /**
         * Stays null until ReportUi sets the restart block, and while it is null invoke only
         * returns Unit.
         */
        public Function2 d;

        @Override
        public Unit invoke(Composer composer, Integer changed) {
            if (d != null) {
                d.invoke(composer, changed);
            }
            return Unit.INSTANCE;
        }
    }

    public static final class k53 {
    }

    public static final class gw {
        /**
         * The one k53 instance that stands for "nothing remembered". k53 has no fields and does
         * not override equals, so the test is by identity.
         */
        public static final k53 a = new k53();
    }

    /** A modifier of the screen's own type. */
    public static class wj1 extends WrappedModifier {
        public wj1(Modifier modifier) {
            super(modifier);
        }
    }

    /** Modifier.Companion. */
    public static final class tj1 extends wj1 {
        /**
         * Shared start of a modifier chain, the empty Modifier.Companion.
         */
        public static final tj1 a = new tj1();

        private tj1() {
            super(Modifier.Companion);
        }
    }

    /** Modifier.weight(weight, fill). */
    public static final class va1 extends wj1 {
        /**
         * The weight always applies to a fresh empty modifier, never to an existing chain; pf2.a
         * adds weight to a given chain instead.
         */
        public va1(float weight, boolean fill) {
            super(RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill));
        }
    }

    /**
     * x02 and the Val subclasses below differ only in type, so each helper's signature takes only
     * the kind of value it expects; value() and .value unwrap all of them alike.
     */
    public static final class x02 extends Val {
        x02(Object value) {
            super(value);
        }
    }

    public static final class mt extends Val {
        mt(Object value) {
            super(value);
        }
    }

    public static final class of2 extends Val {
        of2(Object value) {
            super(value);
        }
    }

    public static final class zi1 extends Val {
        zi1(Object value) {
            super(value);
        }
    }

    public static final class fv extends Val {
        fv(Object value) {
            super(value);
        }
    }

    public static final class zf extends Val {
        zf(Object value) {
            super(value);
        }
    }

    public static final class dj extends Val {
        dj(Object value) {
            super(value);
        }
    }

    public static final class ej extends Val {
        ej(Object value) {
            super(value);
        }
    }

    public static final class vu0 extends Val {
        vu0(Object value) {
            super(value);
        }
    }

    public static final class em0 extends Val {
        /**
         * The shared bold weight that a33.b passes on as the text's FontWeight.
         */
        public static final em0 l = new em0(FontWeight.Companion.getBold());

        em0(Object value) {
            super(value);
        }
    }

    public static final class yz2 extends Val {
        public yz2(int align) {
            // The int is turned into a text alignment by FollowUi.textAlign.
            super(FollowUi.textAlign(align));
        }
    }

    public static final class xf {
        /**
         * The kind byte is not stored; every xf is the same.
         */
        public xf(byte kind) {
        }
    }

    /** Arrangement.spacedBy(space.dp). */
    public static final class bg extends Val {
        /**
         * Only the spacing reaches FollowUi.spacedBy; the alignment argument is ignored.
         */
        public bg(float space, xf alignment) {
            super(FollowUi.spacedBy(space));
        }
    }

    /** The node setters of ComposeUiNode. */
    public static final class jy0 {
        /**
         * Each setter is wrapped as an fv so that it can go to o70.M: o the node's modifier, p its
         * composition locals, q its measure policy, r its composite key hash.
         */
        public static final fv o = new fv(ComposeUiNode.Companion.getSetModifier());
        public static final fv p = new fv(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        public static final fv q = new fv(ComposeUiNode.Companion.getSetMeasurePolicy());
        public static final fv r = new fv(ComposeUiNode.Companion.getSetCompositeKeyHash());
    }

    /** ComposeUiNode.Companion. */
    public static final class aw {
        public static final Object d = ComposeUiNode.Companion;
    }

    public static final class bk {
        /**
         * d is the vertical arrangement for kt.a's columns, c the horizontal one for nf2.a's rows.
         */
        public static final zf d = new zf(Arrangement.INSTANCE.getTop());
        public static final Val c = new Val(Arrangement.INSTANCE.getStart());

        /**
         * Only modifier and onClick are used: enabled, label and defaults are ignored, so the
         * click always runs onClick.b().
         */
        public static wj1 l(Modifier modifier, boolean enabled, String label, co0 onClick, int defaults) {
            return new wj1(FollowUi.clickable(real(modifier), () -> {
                onClick.b();
                return Unit.INSTANCE;
            }));
        }

        public static wj1 C(Modifier modifier, String tag) {
            return new wj1(TestTagKt.testTag(real(modifier), tag));
        }
    }

    public static final class dg2 {
        /**
         * u is the column's horizontal alignment, r and s the row's vertical top and centre; m and
         * i both hold the same centre alignment, for kk.c's boxes.
         */
        public static final dj u = new dj(Alignment.Companion.getStart());
        public static final ej r = new ej(Alignment.Companion.getTop());
        public static final ej s = new ej(Alignment.Companion.getCenterVertically());
        public static final Val m = new Val(Alignment.Companion.getCenter());
        public static final Val i = new Val(Alignment.Companion.getCenter());
    }

    public static final class kt {
        /**
         * Column measure policy from a vertical arrangement and a horizontal alignment, wrapped
         * for jy0.q.
         */
        public static mt a(zf arrangement, dj alignment, np0 composer, int changed) {
            return new mt(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) arrangement.value, (Alignment.Horizontal) alignment.value, real(composer), changed));
        }
    }

    public static final class nf2 {
        /**
         * The row counterpart: a horizontal arrangement and a vertical alignment.
         */
        public static of2 a(Val arrangement, ej alignment, np0 composer, int changed) {
            return new of2(RowKt.rowMeasurePolicy((Arrangement.Horizontal) arrangement.value, (Alignment.Vertical) alignment.value, real(composer), changed));
        }
    }

    public static final class kk {
        /** The box policy for the alignment (no child propagating its minimum size). */
        public static zi1 c(Val alignment, boolean propagateMinConstraints) {
            return new zi1(BoxKt.maybeCachedBoxMeasurePolicy((Alignment) alignment.value, propagateMinConstraints));
        }
    }

    public static final class th3 {
        /**
         * Resolves any composed modifier elements against this composer, which has to happen
         * before the chain is set on a node through jy0.o.
         */
        public static wj1 A(np0 composer, Modifier modifier) {
            return new wj1(ComposedModifierKt.materializeModifier(real(composer), real(modifier)));
        }
    }

    public static final class o70 {
        /** Updater.set: applies the value to the node when it is new or changed. */
        public static void M(fv setter, np0 holder, Object value) {
            Object actual = value(value instanceof WrappedModifier ? real((Modifier) value) : value);
            Composer composer = real(holder);
            if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), actual)) {
                composer.updateRememberedValue(actual);
                composer.apply(actual, (Function2) setter.value);
            }
        }

        /** A later Compose's check on deactivated nodes after the key hash; 1.7.6 has none. */
        public static void H(np0 composer) {
        }

        public static void d(np0 composer, Modifier modifier) {
            SpacerKt.Spacer(real(modifier), real(composer), 0);
        }
    }

    public static final class e40 {
        /**
         * The same value goes on all four sides, so m0(m, 8f) pads each side by 8.
         */
        public static wj1 m0(Modifier modifier, float all) {
            return new wj1(FollowUi.padding(real(modifier), all, all, all, all));
        }

        /**
         * The shape comes unwrapped from a vu0, such as p72.C's rectangle.
         */
        public static wj1 O(Modifier modifier, long color, vu0 shape) {
            return new wj1(FollowUi.background(real(modifier), color, (Shape) shape.value));
        }

        /** padding(horizontal, vertical); bit 1 of defaults leaves horizontal out, bit 2 vertical. */
        public static wj1 o0(Modifier modifier, float horizontal, float vertical, int defaults) {
            return new wj1(FollowUi.padding(real(modifier), (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical));
        }

        public static wj1 n0(Modifier modifier, float horizontal, float vertical) {
            return new wj1(FollowUi.padding(real(modifier), horizontal, vertical));
        }

        public static wj1 p0(Modifier modifier, float start, float top, float end, float bottom) {
            return new wj1(FollowUi.padding(real(modifier), start, top, end, bottom));
        }

        /**
         * The state should come from v0 on the same composer so that it is remembered across
         * recompositions.
         */
        public static wj1 B0(Modifier modifier, Object scrollState) {
            return new wj1(FollowUi.verticalScroll(real(modifier), scrollState));
        }

        public static Object v0(np0 composer) {
            return FollowUi.scrollState(real(composer), 0);
        }
    }

    public static final class f41 {
        /**
         * Clips the chain to the shape, for example one from gf2.a.
         */
        public static wj1 u(Modifier modifier, Shape shape) {
            return new wj1(ClipKt.clip(real(modifier), shape));
        }
    }

    public static final class gf2 {
        public static Shape a(float radius) {
            return FollowUi.rounded(radius);
        }
    }

    public static final class rn2 {
        /**
         * A shared modifier that fills the whole available size, built once.
         */
        public static final wj1 c = new wj1(SizeKt.fillMaxSize(Modifier.Companion, 1f));

        public static wj1 f(Modifier modifier, float height) {
            return new wj1(FollowUi.height(real(modifier), height));
        }

        /**
         * fraction 1f fills the whole width, 0.5f half of it.
         */
        public static wj1 d(Modifier modifier, float fraction) {
            return new wj1(SizeKt.fillMaxWidth(real(modifier), fraction));
        }

        public static wj1 i(Modifier modifier, float size) {
            return new wj1(FollowUi.size(real(modifier), size));
        }

        public static wj1 m(Modifier modifier, float width) {
            return new wj1(FollowUi.width(real(modifier), width));
        }
    }

    /** RowScope, whose weight the screen takes through pf2.a(scope, modifier, weight). */
    public static final class pf2 {
        public static final pf2 a = new pf2();

        /**
         * The scope argument only selects this overload. fill is always true here, whereas va1
         * takes it as a parameter.
         */
        public static wj1 a(pf2 scope, Modifier modifier, float weight) {
            return new wj1(RowScopeInstance.INSTANCE.weight(real(modifier), weight, true));
        }
    }

    public static final class x80 {
        /**
         * x and w both return the text size in sp as a packed long, one from an int and one from a
         * double.
         */
        public static long x(int value) {
            return FollowKit.DimensionUtil.sp(value);
        }

        public static long w(double value) {
            return FollowKit.DimensionUtil.sp(value);
        }
    }

    public static final class a33 {
        /** material3 Text, as ButtonComposable.text. */
        public static void b(String text, Modifier modifier, long color, long fontSize, em0 weight, long letterSpacing, yz2 align, long lineHeight,
                int overflow, boolean softWrap, int maxLines, int minLines, Object style, np0 composer, int changed, int changed1, int defaults) {
            FollowUi.text(text, real(modifier), color, fontSize, weight == null ? null : (FontWeight) weight.value,
                    align == null ? null : align.value, lineHeight, maxLines, real(composer), 0);
        }
    }

    public static final class pw1 {
        /**
         * The hash is set on the node through o70.M, so it is applied only while inserting or when
         * it has changed; the second composer argument is ignored.
         */
        public static void s(int hash, np0 composer, fv setter, np0 same) {
            o70.M(setter, composer, hash);
        }

        /** A Spacer of the given width, then the text size sp(size). */
        public static long y(Modifier modifier, float width, np0 composer, int size) {
            SpacerKt.Spacer(FollowUi.width(real(modifier), width), real(composer), 0);
            return x80.x(size);
        }

        /** A Spacer of the given height, then the text size sp(size). */
        public static long d(Modifier modifier, float height, np0 composer, int size) {
            SpacerKt.Spacer(FollowUi.height(real(modifier), height), real(composer), 0);
            return x80.x(size);
        }

        /** Opens a replace group with the key, then a Spacer of the given height. */
        public static void v(np0 composer, int key, Modifier modifier, float height, np0 same) {
            composer.Z(key);
            SpacerKt.Spacer(FollowUi.height(real(modifier), height), real(composer), 0);
        }

        /** Sets the row's modifier, then gives the weighted modifier of its first child. */
        public static va1 f(np0 composer, Modifier modifier, fv setter, float weight, boolean fill) {
            o70.M(setter, composer, modifier);
            return new va1(weight, fill);
        }

        /**
         * Plain concatenation, for example l("#", 7) gives "#7".
         */
        public static String l(String prefix, long value) {
            return prefix + value;
        }
    }

    public static final class p72 {
        /**
         * The rectangle shape, for e40.O backgrounds without rounding.
         */
        public static final vu0 C = new vu0(RectangleShapeKt.getRectangleShape());

        /** LaunchedEffect(key) { block }. */
        public static void e(ro0 block, np0 composer, Object key) {
            EffectsKt.LaunchedEffect(key, (Function2) block, real(composer), 0);
        }
    }

    public static final class na0 {
        /**
         * Structural equality means that setting a value equal to the current one does not trigger
         * a recomposition, so selecting the chip that is already selected changes nothing.
         */
        public static cn1 A(Object value) {
            return new cn1(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
        }
    }

    public static final class si1 {
        /**
         * Remembers the lambda under key, so the same instance survives recompositions and only
         * its block is updated.
         */
        public static Object D(int key, Object block, np0 composer) {
            return ComposableLambdaKt.rememberComposableLambda(key, true, block, real(composer), 54);
        }
    }

    /** A report card: content on a white rounded surface. */
    public static final class g41 {
        /**
         * Only the modifier and content are used; color, changed and defaults are ignored, and
         * content must be a three-argument composable block such as lc2.
         */
        public static void i(Modifier modifier, long color, Object content, np0 composer, int changed, int defaults) {
            FollowUi.card(real(modifier), (Function3) content, real(composer), 0);
        }
    }

    /** A small circular progress indicator. */
    public static final class v62 {
        /**
         * Only the modifier and stroke width are used; the colours, cap, gap and flags are
         * ignored.
         */
        public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int cap, float gap, np0 composer, int changed, int defaults) {
            FollowUi.spinner(real(modifier), strokeWidth, real(composer), 0);
        }
    }

    public static final class ps {
        /**
         * Always throws; called when a counted index goes past Int's range.
         */
        public static void K() {
            throw new ArithmeticException("Index overflow has happened.");
        }
    }

    /** A two-argument block (a suspend block: scope, continuation) with the shrinker's e() as invoke. */
    public interface ro0 extends Function2<Object, Object, Object> {
        /**
         * Implementations put their body in e. The default invoke forwards to it, so Compose and
         * coroutines, which call invoke, reach the same code.
         */
        Object e(Object first, Object second);

        @Override
        default Object invoke(Object first, Object second) {
            return e(first, second);
        }
    }

    public static final class ag0 extends java.util.ArrayList<Object> {
        /**
         * The ArrayList constructor copies the elements, so later changes to the array do not show
         * in the list and the list can grow.
         */
        public ag0(Object[] values) {
            super(java.util.Arrays.asList(values));
        }
    }

    public static final class y implements Iterator<Object> {
        private final Iterator<?> iterator;

        /**
         * A plain pass-through over the collection; the kind byte is ignored, and remove() keeps
         * Iterator's default, which throws UnsupportedOperationException.
         */
        public y(Collection<?> items, byte kind) {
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

    /** Kind 25: the back arrow. */
    public static final class u3 implements co0 {
        private final AuthCallbacks callbacks;

        /**
         * The kind byte is ignored, as in every action and restart block here that takes one.
         */
        public u3(AuthCallbacks callbacks, byte kind) {
            this.callbacks = callbacks;
        }

        @Override
        public Object b() {
            callbacks.onBack();
            return Unit.INSTANCE;
        }
    }

    /** Kind 5: a period chip selects its period. */
    public static final class cq1 implements co0 {
        private final Object value;
        private final cn1 state;

        /**
         * state is expected to be the selected-period cell from na0.A, and value the period of
         * this chip.
         */
        public cq1(Object value, cn1 state, byte kind) {
            this.value = value;
            this.state = state;
        }

        @Override
        public Object b() {
            state.setValue(value);
            return Unit.INSTANCE;
        }
    }

    /** The report's colours (packed sRGB), after ScreenKit.kt's. */
    public static final class ColorSet {
        /**
         * Each ARGB literal is converted once by FollowKit.color into the packed long that the
         * text and background helpers take.
         */
        public static final long background = FollowKit.color(0xFFF4F6F5L);
        public static final long textPrimary = FollowKit.color(0xFF111111L);
        public static final long textSecondary = FollowKit.color(0xFF5A5A5AL);
        public static final long textTertiary = FollowKit.color(0xFF8A8F8DL);
        public static final long chipSelected = FollowKit.color(0xFF1565C0L);
        public static final long chipUnselected = FollowKit.color(0xFFE6EAE8L);
        public static final long prescriptionsSurface = FollowKit.color(0xFFE3F2FDL);
        public static final long prescriptionsContent = FollowKit.color(0xFF1565C0L);
        public static final long patientsSurface = FollowKit.color(0xFFEDE7F6L);
        public static final long patientsContent = FollowKit.color(0xFF4527A0L);
        public static final long collectedSurface = FollowKit.color(0xFFE8F5E9L);
        public static final long collectedContent = FollowKit.color(0xFF2E7D32L);
        public static final long outstandingSurface = FollowKit.color(0xFFFFE0B2L);
        public static final long outstandingContent = FollowKit.color(0xFF7A4A00L);
    }

    public static final class vs {
        public static final long c = FollowKit.color(0xFFFFFFFFL);
    }

    /** StatRow's restart block. */
    public static final class z90 implements Function2<Object, Object, Object> {
        private final String label;
        private final String value;
        private final long surface;
        private final long content;
        private final wj1 modifier;
        private final int changed;

        /**
         * Each restart block captures the arguments of one call and, on recompose, repeats the
         * call on a fresh np0 around the given composer.
         */
        public z90(String label, String value, long surface, long content, wj1 modifier, int changed, byte kind) {
            this.label = label;
            this.value = value;
            this.surface = surface;
            this.content = content;
            this.modifier = modifier;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            // OR-ing 1 sets bit 0 of the changed flags, which Compose reads as a forced run, so
            // the restarted call does not skip; for example changed 6 becomes 7.
            ReportUi.StatRow(label, value, surface, content, modifier, new np0((Composer) composer), changed | 1);
            return Unit.INSTANCE;
        }
    }

    /** LabelValueRow's restart block. */
    public static final class mc2 implements Function2<Object, Object, Object> {
        private final String label;
        private final String value;
        private final int changed;

        public mc2(String label, String value, int changed, byte kind) {
            this.label = label;
            this.value = value;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            ReportUi.LabelValueRow(label, value, new np0((Composer) composer), changed | 1);
            return Unit.INSTANCE;
        }
    }

    /** ItemList's restart block. */
    public static final class nc2 implements Function2<Object, Object, Object> {
        private final List items;
        private final long surface;
        private final long text;
        private final int changed;

        public nc2(List items, long surface, long text, int changed) {
            this.items = items;
            this.surface = surface;
            this.text = text;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            ReportUi.ItemList(items, surface, text, new np0((Composer) composer), changed | 1);
            return Unit.INSTANCE;
        }
    }

    /** Kind 16: ReportScreen's restart block. */
    public static final class cf implements Function2<Object, Object, Object> {
        private final HmsRepository repository;
        private final AuthCallbacks callbacks;
        private final int changed;

        public cf(HmsRepository repository, AuthCallbacks callbacks, int changed, byte kind) {
            this.repository = repository;
            this.callbacks = callbacks;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            ReportUi.ReportScreen(repository, callbacks, new np0((Composer) composer), changed | 1);
            return Unit.INSTANCE;
        }
    }

    /** SummaryRow's restart block. */
    public static final class kc2 implements Function2<Object, Object, Object> {
        private final int changed;
        private final long color;
        private final String label;
        private final String text;
        private final String slot;

        /**
         * The constructor order (changed, color, label, text, slot) differs from SummaryRow's
         * order, so invoke rearranges the arguments.
         */
        public kc2(int changed, long color, String label, String text, String slot) {
            this.changed = changed;
            this.color = color;
            this.label = label;
            this.text = text;
            this.slot = slot;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            ReportUi.SummaryRow(label, text, slot, color, new np0((Composer) composer), changed | 1);
            return Unit.INSTANCE;
        }
    }
}
