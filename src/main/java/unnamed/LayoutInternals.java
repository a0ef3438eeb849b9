/*
 * Static forwarders to Compose layout members, callable with plain Java arguments. The modifier
 * factories start from Modifier.Companion, so each returns a one-element modifier that the caller
 * must chain itself. The measure-policy, lambda and materialize helpers take a Composer and belong
 * inside composition. The ComposeUiNode accessors hand back the node factory and the setters that
 * building a layout node applies.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.ConstraintsKt;

/**
 * Foundation-layout members that Kotlin code of another module can't name (internal objects and
 * functions, public in the class files): the box measure policy, a weight in a Row or Column, an
 * alignment in a Box, and the packing of Constraints. Used by DocumentScreensKt's shims
 * (AliasesDocs.kt).
 */
public final class LayoutInternals {
    /**
     * The class has only static members and is never instantiated.
     */
    private LayoutInternals() {
    }

    /**
     * Returns the policy Box itself uses for these arguments; propagateMinConstraints true passes
     * the incoming minimum size down to the children.
     */
    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /**
     * Compose rejects a weight that is not above zero. With fill true the child takes its whole
     * share; with false it may be smaller.
     */
    public static Modifier weight(float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }

    /**
     * The resulting modifier takes effect only on a direct child of a Box.
     */
    public static Modifier align(Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignment);
    }

    /**
     * Packs four ints into one long; for example, (0, 100, 0, 200) allows up to 100 wide and 200
     * high. A minimum above its maximum, or a negative value, fails Compose's checks.
     */
    public static long packConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static MeasurePolicy columnPolicy(androidx.compose.foundation.layout.Arrangement.Vertical arrangement, Alignment.Horizontal alignment, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rowPolicy(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, Alignment.Vertical alignment, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /**
     * Expands composed modifiers against the composer's current locals, so it must be called
     * during composition.
     */
    public static Modifier materialize(androidx.compose.runtime.Composer composer, Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /**
     * The lambda is tracked and uses changed mask 0. The key identifies it in the composer's slot
     * table, so each call site needs its own key.
     */
    public static androidx.compose.runtime.internal.ComposableLambda rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    /** Layout nodes (ComposeUiNode): the factory and the setters of Compose's Layout. */
    public static kotlin.jvm.functions.Function0 nodeFactory() {
        // A no-argument function that creates a new layout node.
        return androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
    }

    public static kotlin.jvm.functions.Function2 setMeasurePolicy() {
        // Each setter takes the node and the value to apply to it.
        return androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
    }

    public static kotlin.jvm.functions.Function2 setLocals() {
        return androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    }

    public static kotlin.jvm.functions.Function2 setKeyHash() {
        return androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
    }

    public static kotlin.jvm.functions.Function2 setModifier() {
        return androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
    }
}
