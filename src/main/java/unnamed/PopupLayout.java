package unnamed;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function2;

/**
 * The content side of a dialog window: the parent composition and the content to compose, set
 * into the dialog window (its DialogLayout) when the composition is created.
 */
public final class PopupLayout {
    private final PopupWindowHost host;
    private CompositionContext parent;
    public final MutableState content = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public boolean shouldCreate;

    PopupLayout(PopupWindowHost host) {
        this.host = host;
    }

    public void setParentCompositionContext(CompositionContext parent) {
        this.parent = parent;
    }

    public void createComposition() {
        if (shouldCreate) {
            host.setContent(parent, (Function2) content.getValue());
        }
    }
}
