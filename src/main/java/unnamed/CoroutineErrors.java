package unnamed;

import android.util.Log;

/** Failure reports of the app's helpers; warn writes a warning to the log. */
public class CoroutineErrors {
    public static void warn(String message) {
        Log.w("hms", message);
    }
}
