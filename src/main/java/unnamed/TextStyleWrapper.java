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
