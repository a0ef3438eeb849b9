package unnamed;

/** The Keystore refused the database key because the phone is locked. */
public final class DeviceLockedException extends RuntimeException {
    public DeviceLockedException(String message, Throwable cause) {
        super(message, cause);
    }
}
