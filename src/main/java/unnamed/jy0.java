package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's setters: o modifier, p composition locals, q measure policy, r compound key hash. */
public final class jy0 {
    public static final fv o = new fv(ComposeUiNode.Companion.getSetModifier());
    public static final fv p = new fv(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final fv q = new fv(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final fv r = new fv(ComposeUiNode.Companion.getSetCompositeKeyHash());
    /**
     * A SubcomposeLayout's slot reuse policy that keeps no slot for reuse (Compose's own no-op policy is not
     * public; SharedUtils.RowWrapper builds its layout state with it).
     */
    public static final androidx.compose.ui.layout.SubcomposeSlotReusePolicy G =
            androidx.compose.ui.layout.SubcomposeLayoutKt.SubcomposeSlotReusePolicy(0);
    /** The key of the ContinuationInterceptor (StringMatcher.kt's context merge reads it). */
    public static final kotlin.coroutines.CoroutineContext.Key<?> v = kotlin.coroutines.ContinuationInterceptor.Key;

    private jy0() {
    }
}
