package unnamed;

public abstract class MotionDefaults {
    /**
     * Built once at class load and shared by every user.
     */
    public static final t63 defaultSpec = new t63(15, kd0.b, 2);
}
