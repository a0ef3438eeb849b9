package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** weight(weight, fill) of a row child, as the given Java bodies construct it. */
public final class TextStyleWrapper extends ModifierRef
        implements androidx.compose.animation.core.TwoWayConverter<Object, androidx.compose.animation.core.AnimationVector1D> {
    private kotlin.jvm.functions.Function1 toVector;
    private kotlin.jvm.functions.Function1 fromVector;

    public TextStyleWrapper(float weight, boolean fill) {
        super(RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill));
    }

    // Steps of ComposableLambdaImpl's bodies under its names.

    /** A spacer of [height] dp, then the next text's size: [sp] sp. */
    public static long spacedSp(Modifier modifier, float height, androidx.compose.runtime.Composer composer, int sp) {
        StateSetter.spacer(np0.real(composer), Coroutines2.height(modifier, height));
        return DimensionUtil.sp(sp);
    }

    /** Sets the row node's modifier, then gives the weight modifier of its child. */
    public static FloatWrapper weighted(androidx.compose.runtime.Composer composer, Modifier modifier, SemanticsKey2 setter, float weight, boolean fill) {
        StateSetter.set(setter, np0.real(composer), modifier);
        return new FloatWrapper(new TextStyleWrapper(weight, fill));
    }

    /** Sets the node's compound key hash and applies it. */
    public static void setCompositeHash(int hash, androidx.compose.runtime.Composer composer, SemanticsKey2 setter, androidx.compose.runtime.Composer composer2) {
        StateSetter.set(setter, np0.real(composer), hash);
        StateSetter.applyCompositeHash(composer2);
    }

    public static String concat(StringBuilder sb, String separator, String last) {
        sb.append(separator);
        sb.append(last);
        return sb.toString();
    }

    /** Opens a group keyed [key] and puts a spacer of [height] dp in it. */
    public static void startGroupWithSpacer(androidx.compose.runtime.Composer composer, int key, Modifier modifier, float height, androidx.compose.runtime.Composer composer2) {
        composer.startReplaceGroup(key);
        StateSetter.spacer(np0.real(composer2), Coroutines2.height(modifier, height));
    }

    /**
     * UiHelpers' animation converters (gradientPairA..I): a value to its vector and back, e.g. the
     * button elevation's boxed Dp (TextStyleSource 0 and 1).
     */
    public TextStyleWrapper(kotlin.jvm.functions.Function1 toVector, kotlin.jvm.functions.Function1 fromVector) {
        super(Modifier.Companion);
        this.toVector = toVector;
        this.fromVector = fromVector;
    }

    @Override
    public kotlin.jvm.functions.Function1 getConvertToVector() {
        return toVector;
    }

    @Override
    public kotlin.jvm.functions.Function1 getConvertFromVector() {
        return fromVector;
    }
}
