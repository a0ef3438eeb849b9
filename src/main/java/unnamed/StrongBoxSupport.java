package unnamed;

import android.security.keystore.KeyGenParameterSpec;

/** API 28 call kept apart so older devices never load it. */
public final class StrongBoxSupport {
    private StrongBoxSupport() {
    }

    public static void applyStrongBox(KeyGenParameterSpec.Builder builder) {
        builder.setIsStrongBoxBacked(true);
    }
}
