package unnamed;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function1;

/**
 * App lock state. MainActivity decides in onStart whether the app is locked (the lock is enabled
 * in the "app-lock" preferences, the phone can authenticate the user and more than five minutes
 * passed in the background) and records in onStop when the app went to the background.
 */
public final class AppLock {
    /** Whether the lock screen is shown; Compose reads it, so a change redraws the screen. */
    public static final MutableState locked = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    /** Whether the phone can confirm the user: it has a screen lock (PIN, pattern, password). */
    public static Function1<Context, Boolean> canAuthenticate = context -> {
        KeyguardManager keyguard = context.getSystemService(KeyguardManager.class);
        return keyguard != null && keyguard.isDeviceSecure();
    };

    /** When the app last went to the background while unlocked; 0 before the first time. */
    public static long lastBackgroundedAt;

    /** The time source of the lock rule, in milliseconds. */
    public static Clock clock = System::currentTimeMillis;

    private AppLock() {
    }

    public interface Clock {
        Long now();
    }

    /**
     * Receives the result of the phone's own credential check (kind 1): a confirmed user unlocks
     * the app, a cancelled check leaves it locked.
     */
    public static final class ResultCallback implements ActivityResultCallback<Object> {
        public final byte kind;

        public ResultCallback(byte kind) {
            this.kind = kind;
        }

        @Override
        public void onActivityResult(Object result) {
            if (((ActivityResult) result).getResultCode() == Activity.RESULT_OK) {
                locked.setValue(Boolean.FALSE);
            }
        }
    }
}
