package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import java.io.Closeable;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Kotlin's launch and use() steps as the Java code calls them.
 */
public final class Coroutines {
    /** RectangleShape, read by PrescriptionSheet. */
    /** Calls back with the sheet host's visibility whenever it changes (ChargeFormLambda's sheet host). */
    public static void observe(Object host, ValueCallback onChange, androidx.compose.runtime.Composer composer) {
        ChargeKit.SheetHosts.observe((ChargeKit.HostState) host, onChange, composer);
    }

    public static final androidx.compose.ui.graphics.Shape rectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    /** The pill shape of ActionDispatcher's placeholder bar (kind 21). */
    public static final androidx.compose.ui.graphics.Shape SHAPE = androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(50);

    private Coroutines() {
    }

    /**
     * Starts block in scope. As in Kotlin's launch, bit 1 of defaults leaves the context empty and
     * bit 2 the default start.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /** Closes the stream after a failure without hiding that failure. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    // ComposableLambdaImpl's effects: LaunchedEffect, DisposableEffect, rememberCoroutineScope.
    public static void launchedEffect(Function2 block, androidx.compose.runtime.Composer composer, Object key) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, np0.real(composer), 0);
    }

    public static void disposableEffect(Object key, DbTask effect, androidx.compose.runtime.Composer composer) {
        EffectKit.disposableEffect(key, effect, composer);
    }

    public static ScopeHandle rememberScope(androidx.compose.runtime.Composer composer) {
        return new ScopeHandle(np0.real(composer).getApplyCoroutineContext());
    }

    // UiHelpers (collect a payment, day close, templates)

    /** rememberCoroutineScope()'s scope, made once per call site by the caller's remembered slot. */
    public static CoroutineScope createCompositionScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** The composer's compound key hash (the layout node's key). */
    public static int currentKeyHash(Composer composer) {
        return composer.getCompoundKeyHash();
    }
}
