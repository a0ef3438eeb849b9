package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;

/** material3 ButtonDefaults.buttonColors under the names the doctor form calls. */
public final class ButtonDefaultsProvider {
    public static final ButtonDefaults INSTANCE = new ButtonDefaults();

    private ButtonDefaultsProvider() {
    }

    /** buttonColors(containerColor = color); the content colour takes its default. */
    public static ButtonColors colors(long containerColor, long contentColor, Composer composer, int changed) {
        return ButtonStyles.colors(containerColor, contentColor, composer, changed);
    }
}
