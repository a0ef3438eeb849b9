package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import java.util.UUID;

/** Shared steps of the generated hashCode, toString and id defaults that the shrinker moved out of the data classes; written from their callers. */
public final class Concat {
    /** A spacer dp high, then the state's value (the doctor form's fields). */
    public static Object spacerThenValue(androidx.compose.ui.Modifier modifier, float dp, androidx.compose.runtime.Composer composer, androidx.compose.runtime.MutableState state) {
        return MiscKit.spacerThenState(modifier, dp, composer, state);
    }

    /** Sets a layout node's composite key hash. */
    public static void setKeyHash(int hash, androidx.compose.runtime.Composer composer, NodeSetter setter, androidx.compose.runtime.Composer composer2) {
        MiscKit.setCompositeHash(hash, composer, setter, composer2);
    }

    private static int step(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static String newId() { return UUID.randomUUID().toString(); }
    public static String i() { return UUID.randomUUID().toString(); }
    public static String randomId() { return UUID.randomUUID().toString(); }

    public static int c(long value, int result, int factor) { return step(value, result, factor); }
    public static int combine(long value, int result, int factor) { return step(value, result, factor); }
    public static int combineInt(long value, int result, int factor) { return step(value, result, factor); }
    public static int combineIntHash(long value, int result, int factor) { return step((int) value, result, factor); }
    public static int hashInt(int value, int result, int factor) { return step(value, result, factor); }

    public static StringBuilder builder(String a, Object b, String c, Object d, String e) { return new StringBuilder(a).append(b).append(c).append(d).append(e); }
    public static StringBuilder builderOf(String a, Object b, String c, Object d, String e) { return builder(a, b, c, d, e); }
    public static StringBuilder begin(String a, Object b, String c, Object d, String e) { return builder(a, b, c, d, e); }
    public static StringBuilder p(String a, Object b, String c, Object d, String e) { return builder(a, b, c, d, e); }
    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) { return builder(a, b, c, d, e); }
    public static void appendAll(StringBuilder sb, Object a, Object b, Object c, Object d) { sb.append(a).append(b).append(c).append(d); }
    public static void appendParts(StringBuilder sb, Object a, Object b, Object c, Object d) { appendAll(sb, a, b, c, d); }
    public static void x(StringBuilder sb, Object a, Object b, Object c, Object d) { appendAll(sb, a, b, c, d); }
    public static String finish(StringBuilder sb, Object a, String end) { return sb.append(a).append(end).toString(); }
    public static String end(StringBuilder sb, Object a, String end) { return finish(sb, a, end); }
    public static String enclose(String a, Object b, String c) { return a + b + c; }
    public static String join(String a, Object b, String c) { return a + b + c; }
    public static String concat(String a, Object b, String c) { return a + b + c; }
    public static String of(String a, Object b, String c) { return a + b + c; }

    // UiHelpers (collect a payment, day close, templates)
    public static String concat(String a, Object b) { return a + b; }

    /** The inlined key-hash update of a layout node: remembered and applied when new or changed. */
    public static void applyKeyHash(int hash, Composer composer, SetComposerLambda setter, Composer unused) {
        LayoutOps.set(setter, composer, hash);
    }

    /** The same, when the caller has already compared: remembers and applies the hash. */
    public static void updateKeyHash(Object hash, Composer composer, int unused, SetComposerLambda setter) {
        composer.updateRememberedValue(hash);
        composer.apply(hash, (kotlin.jvm.functions.Function2) setter);
    }

    /** Spacer(Modifier.height(height)), then the state's current value. */
    public static Object heightSpacerThenValue(Modifier base, float height, Composer composer, State state) {
        LayoutOps.spacer(composer, Sizing.height(base, height));
        return state.getValue();
    }

    /** Spacer(Modifier.width(width)), then size.sp. */
    public static long widthSpacerThenSp(Modifier base, float width, Composer composer, int size) {
        LayoutOps.spacer(composer, Sizing.width(base, width));
        return DimensionUtil.sp(size);
    }

    /** Starts a replace group with the key, then Spacer(Modifier.height(height)). */
    public static void startGroupWithSpacer(Composer composer, int key, Modifier base, float height, Composer unused) {
        composer.startReplaceGroup(key);
        LayoutOps.spacer(composer, Sizing.height(base, height));
    }

    // The given Java card bodies' inlined steps (ScreenContent, PaymentScreenContent).
    /** Sets the node's compound key hash when inserting or when it changed. */
    public static void setKeyHash(int hash, androidx.compose.runtime.Composer composer, fv setter, androidx.compose.runtime.Composer applier) {
        MiscKit.setCompositeHash(hash, np0.real(composer), setter, np0.real(applier));
    }
    /** Opens a replace group, then a spacer of the given height. */
    public static void startGroupWithHeight(androidx.compose.runtime.Composer composer, int key, androidx.compose.ui.Modifier modifier, float height,
            androidx.compose.runtime.Composer spacerComposer) {
        composer.startReplaceGroup(key);
        o70.d(spacerComposer, rn2.f(modifier, height));
    }
    /** Sets the node's modifier, then gives the weight modifier for the next child. */
    public static va1 setModifierWithWeight(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier, fv setter, float weight,
            boolean fill) {
        o70.M(setter, composer, modifier);
        return new va1(weight, fill);
    }
    /** A spacer of the given height, then a text size of sp (a packed TextUnit). */
    public static long heightSpacerThenSp(androidx.compose.ui.Modifier modifier, float height, androidx.compose.runtime.Composer composer, int sp) {
        o70.d(composer, rn2.f(modifier, height));
        return x80.x(sp);
    }
    public static String prefixLong(String prefix, long value) { return prefix + value; }
    public static String prefixInt(int value, String prefix) { return prefix + value; }

    public static String concat3(String a, String b, String c) { return a + b + c; }

    // ComposableBlock's steps.
    /** Sets the node's modifier, then gives the weight modifier for the next child. */
    public static WeightModifier setModifierWithWeight(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier, SemanticsKey setter,
            float weight, boolean fill) {
        ComposeKit.setNode(setter, composer, modifier);
        return new WeightModifier(weight, fill);
    }
    /** A spacer of the given height, then a text size of sp (a packed TextUnit). */
    public static long spacerThenSp(androidx.compose.ui.Modifier modifier, float height, androidx.compose.runtime.Composer composer, int sp) {
        return AliasesSettingsKt.spacedSize(modifier, height, composer, sp);
    }

    /** Sets the node's modifier, then gives the weight modifier for the next child. */
    public static TextStyleWrapper applyModifierThenWeight(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier, fv setter,
            float weight, boolean fill) {
        o70.M(setter, composer, modifier);
        return new TextStyleWrapper(weight, fill);
    }
    public static void setCompositeHash(int hash, androidx.compose.runtime.Composer composer, fv setter, androidx.compose.runtime.Composer applier) {
        setKeyHash(hash, composer, setter, applier);
    }

    /** A spacer of height dp, then the text size sp the next text takes (ContentBlockLambda's cards). */
    public static long spacedSize(androidx.compose.ui.Modifier modifier, float height, androidx.compose.runtime.Composer composer, int sp) {
        return AliasesSettingsKt.spacedSize(modifier, height, composer, sp);
    }

    /** Sets the open row's modifier and gives its next child's weighted modifier. */
    public static androidx.compose.ui.Modifier weighted(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier rowModifier, NodeSetter modifierKey, float weight, boolean fill) {
        return AliasesSettingsKt.weighted(composer, rowModifier, modifierKey, weight, fill);
    }

    /** Stores the node's compound key hash (Updater.set with the hash setter). */
    public static void updateKeyHash(int hash, androidx.compose.runtime.Composer composer, NodeSetter key, androidx.compose.runtime.Composer target) {
        ComposeKit.setNode(key, target, hash);
    }
}
