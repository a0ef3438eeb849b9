/*
 * STAND-IN (stubs/): an encrypted SQLite open helper (such as SQLCipher's), whose native library
 * cannot run on this host. The database file is stored plain through the platform's SQLite; the
 * passphrase is still required: the first open records its SHA-256 beside the file, and a later
 * open with another passphrase fails, as an encrypted database would.
 */
package health.hms.stubs;

import android.database.sqlite.SQLiteException;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public final class PassphraseOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    private final byte[] passphrase;

    public PassphraseOpenHelperFactory(byte[] passphrase) {
        this.passphrase = passphrase.clone();
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        if (configuration.name != null) {
            checkPassphrase(configuration.context.getDatabasePath(configuration.name));
        }
        return new FrameworkSQLiteOpenHelperFactory().create(configuration);
    }

    private void checkPassphrase(File database) {
        File keyFile = new File(database.getPath() + "-key");
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(passphrase);
            if (database.exists() && keyFile.exists()) {
                if (!Arrays.equals(Files.readAllBytes(keyFile.toPath()), digest)) {
                    throw new SQLiteException("file is not a database: wrong passphrase for " + database.getName());
                }
                return;
            }
            keyFile.getParentFile().mkdirs();
            Files.write(keyFile.toPath(), digest);
        } catch (IOException | NoSuchAlgorithmException e) {
            throw new SQLiteException("cannot check the database passphrase", e);
        }
    }
}
