/*
 * Keeps a database passphrase sealed with AES-GCM under Android Keystore keys, stores the seal in
 * SharedPreferences and returns the passphrase as a string. loadPassphrase opens the current seal
 * if there is one. Otherwise it opens the legacy seal or makes 32 random bytes, then reseals them
 * under the newer key and checks that the new seal decrypts back. Only after that does it delete
 * the legacy seal and key. getOrCreateKey supplies the keys, decrypt opens a seal, and
 * decryptChecked reports a failure on a locked device as DeviceLockedException.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class DatabaseKeyStore {
    public static final DatabaseKeyStore INSTANCE = new DatabaseKeyStore();

    /**
     * Returns the passphrase bytes joined through ByteKey(18) with empty separator, prefix and
     * postfix and no limit. It returns null when the current seal has no IV, or when a fallback
     * legacy seal cannot be committed. Every exception reaches the caller unchanged through
     * sneakyThrow.
     */
    public static String loadPassphrase(Context context) {
        try {
            byte[] passphrase;
            Object sealResult;
            // Preferences "db-key" (mode 0, private) hold the current seal in sealed2/iv2 and the
            // legacy one in sealed/iv, each as Base64 with flag 2 (no line wraps).
            SharedPreferences sharedPreferences = context.getSharedPreferences("db-key", 0);
            String sealed2 = sharedPreferences.getString("sealed2", null);
            if (sealed2 != null) {
                String iv2 = sharedPreferences.getString("iv2", null);
                // The seal cannot be opened without its IV, so null is returned and the stored
                // seal stays as it is.
                if (iv2 == null) {
                    CoroutineErrors.warn("sealed passphrase without its IV");
                    return null;
                }
                byte[] sealedBytes = Base64.decode(sealed2, 2);
                sealedBytes.getClass();
                byte[] ivBytes = Base64.decode(iv2, 2);
                ivBytes.getClass();
                // When a current seal exists, it is opened and returned without rewriting
                // anything.
                return ArraysKt.joinToString(decryptChecked(context, "hms-db-key-unlocked", sealedBytes, ivBytes), "", "", "", -1, "...", new ByteKey((byte) 18));
            }
            String legacySealed = sharedPreferences.getString("sealed", null);
            String legacyIv = sharedPreferences.getString("iv", null);
            // If either legacy value is missing, a fresh 32-byte passphrase from SecureRandom is
            // used.
            if (legacySealed == null || legacyIv == null) {
                byte[] randomBytes = new byte[32];
                new SecureRandom().nextBytes(randomBytes);
                passphrase = randomBytes;
            } else {
                byte[] legacySealedBytes = Base64.decode(legacySealed, 2);
                legacySealedBytes.getClass();
                byte[] legacyIvBytes = Base64.decode(legacyIv, 2);
                legacyIvBytes.getClass();
                passphrase = decryptChecked(context, "hms-db-key", legacySealedBytes, legacyIvBytes);
            }
            // Seal with the newer key and verify it decrypts back before dropping the legacy seal
            try {
                // Any failure in this block, including a key that cannot be created with
                // StrongBox, becomes a Result failure, and the code below then picks a fallback.
                SecretKey unlockedKey = getOrCreateKey("hms-db-key-unlocked", true, true);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // Mode 1 encrypts, and the cipher chooses the IV because the key requires
                // randomized encryption, so the IV is read back with getIV for storage.
                cipher.init(1, unlockedKey);
                byte[] sealedPassphrase = cipher.doFinal(passphrase);
                sealedPassphrase.getClass();
                byte[] iv = cipher.getIV();
                iv.getClass();
                // The new seal is decrypted through the Keystore again and compared byte for byte.
                // A mismatch counts as a failure, so the legacy seal is kept.
                if (!Arrays.equals(decrypt("hms-db-key-unlocked", sealedPassphrase, iv), passphrase)) {
                    throw new IllegalStateException("v2 seal did not round-trip");
                }
                SharedPreferences.Editor editor = sharedPreferences.edit().putString("sealed2", Base64.encodeToString(sealedPassphrase, 2));
                byte[] ivAgain = cipher.getIV();
                ivAgain.getClass();
                if (!editor.putString("iv2", Base64.encodeToString(ivAgain, 2)).commit()) {
                    throw new IllegalStateException("Check failed.");
                }
                sealResult = Unit.INSTANCE;
            } catch (Throwable th) {
                sealResult = ResultKt.createFailure(th);
            }
            if (!(sealResult instanceof Result.Failure)) {
                // The legacy preferences and Keystore entry are removed only after the new seal is
                // committed, and a failure to delete the entry is ignored.
                sharedPreferences.edit().remove("sealed").remove("iv").commit();
                try {
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    keyStore.load(null);
                    keyStore.deleteEntry("hms-db-key");
                } catch (Throwable ignored) {
                }
            } else if (legacySealed == null || legacyIv == null) {
                // v2 sealing failed and no complete legacy seal existed, so the new passphrase is
                // stored under the legacy key, without StrongBox.
                Cipher legacyCipher = Cipher.getInstance("AES/GCM/NoPadding");
                // Encrypts under hms-db-key, which is generated here if missing, with an IV chosen
                // by the cipher.
                legacyCipher.init(1, getOrCreateKey("hms-db-key", false, true));
                byte[] legacySealedPassphrase = legacyCipher.doFinal(passphrase);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                legacySealedPassphrase.getClass();
                SharedPreferences.Editor legacyEditor = edit.putString("sealed", Base64.encodeToString(legacySealedPassphrase, 2));
                byte[] legacyIvBytes = legacyCipher.getIV();
                legacyIvBytes.getClass();
                // If this commit fails, the random passphrase has no stored seal, so null is
                // returned rather than a passphrase that could not be loaded again.
                if (!legacyEditor.putString("iv", Base64.encodeToString(legacyIvBytes, 2)).commit()) {
                    CoroutineErrors.warn("Check failed.");
                    return null;
                }
            }
            // If the new seal failed but a complete legacy seal exists, nothing is rewritten and
            // the legacy passphrase is returned, so the next call tries the migration again.
            return ArraysKt.joinToString(passphrase, "", "", "", -1, "...", new ByteKey((byte) 18));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the secret key stored under alias. If none exists and create is true, it generates
     * an AES key for encrypt and decrypt (purposes 3), limited to GCM without padding and with
     * randomized encryption. StrongBox is added only when requested and on API 28 or later. With
     * create false and no key, it logs a warning and returns null.
     */
    public static SecretKey getOrCreateKey(String alias, boolean useStrongBox, boolean create) throws IOException,
            InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException,
            UnrecoverableEntryException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        KeyStore.SecretKeyEntry secretKeyEntry = null;
        KeyStore.Entry entry = keyStore.getEntry(alias, null);
        // An entry of another type, or no entry, leaves secretKeyEntry null.
        if (entry instanceof KeyStore.SecretKeyEntry) {
            secretKeyEntry = (KeyStore.SecretKeyEntry) entry;
        }
        if (secretKeyEntry != null) {
            SecretKey secretKey = secretKeyEntry.getSecretKey();
            secretKey.getClass();
            return secretKey;
        } else if (create) {
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setRandomizedEncryptionRequired(true);
            if (useStrongBox && Build.VERSION.SDK_INT >= 28) {
                StrongBoxSupport.applyStrongBox(builder);
            }
            keyGenerator.init(builder.build());
            SecretKey generateKey = keyGenerator.generateKey();
            generateKey.getClass();
            return generateKey;
        } else {
            Logger.warn("no Keystore key ".concat(alias));
            return null;
        }
    }

    /**
     * Opens sealed with the existing key for alias (nothing is generated) in mode 2, decrypt,
     * using a 128-bit GCM tag and the given IV. A wrong IV, altered bytes or the wrong key make
     * doFinal throw.
     */
    public static byte[] decrypt(String alias, byte[] sealed, byte[] iv) throws IOException,
            InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
            NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(2, getOrCreateKey(alias, false, false), new GCMParameterSpec(128, iv));
        byte[] doFinal = cipher.doFinal(sealed);
        doFinal.getClass();
        return doFinal;
    }

    /**
     * A GeneralSecurityException raised while KeyguardManager reports the device locked becomes
     * DeviceLockedException, with the original as its cause. Otherwise, including when there is no
     * KeyguardManager, the original exception is rethrown. IOException and other exceptions pass
     * through untouched.
     */
    public static byte[] decryptChecked(Context context, String alias, byte[] sealed, byte[] iv) throws IOException,
            InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
            NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        try {
            return decrypt(alias, sealed, iv);
        } catch (GeneralSecurityException e) {
            KeyguardManager keyguardManager = context.getSystemService(KeyguardManager.class);
            boolean locked = false;
            if (keyguardManager != null) {
                locked = keyguardManager.isDeviceLocked();
            }
            if (locked) {
                throw new DeviceLockedException("The phone is locked; the database opens after unlock.", e);
            }
            throw e;
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so whatever throwable was given is thrown as it
        // is.
        throw (T) thrown;
    }
}
