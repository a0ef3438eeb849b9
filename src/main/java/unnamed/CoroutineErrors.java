package unnamed;

import android.util.Log;

/** Failure reports of the app's helpers; warn writes a warning to the log. */
public class CoroutineErrors {
    /** The alignment a spaced arrangement takes (kind 0: start), as DoctorFormLambda builds it. */
    public final byte kind;

    public CoroutineErrors() {
        this.kind = 0;
    }

    public CoroutineErrors(byte kind) {
        this.kind = kind;
    }

    public static void warn(String message) {
        Log.w("hms", message);
    }
}
