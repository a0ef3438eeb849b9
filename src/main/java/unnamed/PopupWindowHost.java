/*
 * Creates the dialog through a reflective DialogWrapper constructor, then drives it by calling its
 * setContent, updateParameters and disposeComposition methods, each found by name and exact
 * parameter types. PopupLayout holds a reference back to this host and calls setContent when its
 * composition is created. PopupUpdater pushes new parameters, and PopupDisposer dismisses the
 * dialog and then calls disposeComposition.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.DialogProperties;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Compose's dialog window, androidx.compose.ui.window.DialogWrapper (a file-private class of
 * Compose UI, so it is reached by reflection), with the layout HomeScreenUi's dialog host fills.
 */
public final class PopupWindowHost {
    private static final String WRAPPER = "androidx.compose.ui.window.DialogWrapper";

    public final Dialog dialog;
    public final PopupLayout layout;

    public PopupWindowHost(ComposableContent3 onDismiss, DialogProperties properties, View view, LayoutDirection layoutDirection, Density density, UUID id) {
        try {
            Constructor<?> constructor = Class.forName(WRAPPER).getDeclaredConstructor(Function0.class, DialogProperties.class, View.class,
                    LayoutDirection.class, Density.class, UUID.class);
            constructor.setAccessible(true);
            // Any reflective failure, such as a missing class or a constructor signature that does
            // not match, surfaces as IllegalStateException.
            this.dialog = (Dialog) constructor.newInstance(dismissRequest(onDismiss), properties, view, layoutDirection, density, id);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The layout is created last because its createComposition calls setContent, which needs
        // dialog to be set.
        this.layout = new PopupLayout(this);
    }

    static Function0<Unit> dismissRequest(ComposableContent3 onDismiss) {
        return () -> {
            onDismiss.invoke();
            return Unit.INSTANCE;
        };
    }

    void setContent(CompositionContext parent, Function2 content) {
        call("setContent", new Class<?>[]{CompositionContext.class, Function2.class}, parent, content);
    }

    public void updateParameters(ComposableContent3 onDismiss, DialogProperties properties, LayoutDirection layoutDirection) {
        call("updateParameters", new Class<?>[]{Function0.class, DialogProperties.class, LayoutDirection.class}, dismissRequest(onDismiss), properties, layoutDirection);
    }

    public void disposeComposition() {
        call("disposeComposition", new Class<?>[0]);
    }

    private void call(String name, Class<?>[] types, Object... args) {
        try {
            // getDeclaredMethod searches only the dialog's own runtime class, not its
            // superclasses.
            Method method = dialog.getClass().getDeclaredMethod(name, types);
            method.setAccessible(true);
            method.invoke(dialog, args);
        } catch (InvocationTargetException e) {
            // A RuntimeException thrown inside the dialog method reaches the caller unchanged,
            // while a checked cause is wrapped.
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
