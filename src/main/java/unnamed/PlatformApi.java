/*
 * Static pass-throughs to Android framework calls on handlers, text classification, display
 * cutouts, icons, the process name, job parameters and notification actions, so callers reach them
 * through one class. Most methods just return the framework result. The Icon helpers take an
 * Object and cast it, so passing anything that is not an Icon throws ClassCastException.
 */
package unnamed;

import android.app.Application;
import android.app.Notification;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.DisplayCutout;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import java.util.List;

public abstract class PlatformApi {
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static Handler createAsyncHandlerCompat(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static TextClassifier createTextClassificationSession(Context context, Enum<?> textClassificationType) {
        String str;
        TextClassificationManager systemService = context.getSystemService(TextClassificationManager.class);
        int iOrdinal = textClassificationType.ordinal();
        // Ordinal 0 selects the "edittext" widget type and ordinal 1 selects "textview". Any other
        // ordinal calls Errors.unexpectedCase and, if that returns, yields null.
        if (iOrdinal != 0) {
            if (iOrdinal != 1) {
                Errors.unexpectedCase();
                return null;
            }
            str = "textview";
        } else {
            str = "edittext";
        }
        String packageName = context.getPackageName();
        // The session context carries the app's package name and the chosen widget type.
        return systemService.createTextClassificationSession(new TextClassificationContext.Builder(packageName, str).build());
    }

    public static List getBoundingRects(DisplayCutout displayCutout) {
        return displayCutout.getBoundingRects();
    }

    public static void touchNetwork(JobParameters jobParameters) {
        jobParameters.getNetwork();
    }

    public static String getProcessName() {
        String processName = Application.getProcessName();
        // A null process name throws NullPointerException here rather than reaching the caller.
        processName.getClass();
        return processName;
    }

    public static int getIconResId(Object icon) {
        return ((Icon) icon).getResId();
    }

    public static String getIconResPackage(Object icon) {
        return ((Icon) icon).getResPackage();
    }

    public static int getSafeInsetBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static int getSafeInsetRight(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    public static int getSafeInsetTop(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }

    public static int getIconType(Object icon) {
        return ((Icon) icon).getType();
    }

    public static Uri getIconUri(Object icon) {
        return ((Icon) icon).getUri();
    }

    public static void setSemanticAction(Notification.Action.Builder builder) {
        // Sets semantic action 0 on the builder.
        builder.setSemanticAction(0);
    }
}
