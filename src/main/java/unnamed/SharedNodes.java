package unnamed;

import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import java.util.Collection;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImplKt;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;

/** Library members Kotlin keeps internal, reached under their JVM names (SharedUtils.kt's joins). */
public final class SharedNodes {
    private SharedNodes() {
    }

    public static SemanticsConfiguration unmergedConfig(SemanticsNode node) {
        return node.getUnmergedConfig$ui_release();
    }

    public static Collection<CoroutineExceptionHandler> platformExceptionHandlers() {
        return CoroutineExceptionHandlerImplKt.getPlatformExceptionHandlers();
    }

    public static Throwable diagnostic(CoroutineContext context) {
        return new DiagnosticCoroutineContextException(context);
    }

    /** SubcomposeLayoutState's node setters (root, composition context, measure policy) and its child recomposition. */
    public static fv setRoot(SubcomposeLayoutState state) {
        return new fv(state.getSetRoot$ui_release());
    }

    public static fv setCompositionContext(SubcomposeLayoutState state) {
        return new fv(state.getSetCompositionContext$ui_release());
    }

    public static fv setMeasurePolicy(SubcomposeLayoutState state) {
        return new fv(state.getSetMeasurePolicy$ui_release());
    }

    public static void forceRecomposeChildren(SubcomposeLayoutState state) {
        state.forceRecomposeChildren$ui_release();
    }
}
