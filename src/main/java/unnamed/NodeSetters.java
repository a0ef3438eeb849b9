package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

/** ComposeUiNode's property setters under the names the Java screens use. */
public final class NodeSetters {
    private NodeSetters() {
    }

    public static final NodeSetter SET_MODIFIER = (node, value) -> ComposeUiNode.Companion.getSetModifier().invoke((ComposeUiNode) node, (Modifier) value);
    public static final NodeSetter SET_HASH = (node, value) -> ComposeUiNode.Companion.getSetCompositeKeyHash().invoke((ComposeUiNode) node, (Integer) value);
    public static final NodeSetter SET_LOCALS =
            (node, value) -> ComposeUiNode.Companion.getSetResolvedCompositionLocals().invoke((ComposeUiNode) node, (CompositionLocalMap) value);
    public static final NodeSetter SET_POLICY = (node, value) -> ComposeUiNode.Companion.getSetMeasurePolicy().invoke((ComposeUiNode) node, (MeasurePolicy) value);

    // The same setters under the names the Kotlin screens use.
    public static final NodeSetter measurePolicy = SET_POLICY;
    public static final NodeSetter localMap = SET_LOCALS;
    public static final NodeSetter keyHash = SET_HASH;
    public static final NodeSetter SET_KEY_HASH = SET_HASH;
    public static final NodeSetter modifier = SET_MODIFIER;

    /** The same setters under the names StaffMemberCard reads. */
    public static final SetComposerLambda STATE = SET_POLICY::invoke;
    public static final SetComposerLambda LOCALS = SET_LOCALS::invoke;
    public static final SetComposerLambda KEY_HASH = SET_HASH::invoke;
    public static final SetComposerLambda MODIFIER = SET_MODIFIER::invoke;
}
