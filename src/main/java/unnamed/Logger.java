package unnamed;

import android.util.Log;

/** The app's log; warn writes a warning. */
public class Logger {
    public static void warn(String message) {
        Log.w("hms", message);
    }
}
