/*
 * Supplies a function reference whose get() makes a new ActionKeys from a zero byte; loading the
 * class also builds one such reference.
 */
package unnamed;

public final class ActionKeysConstructor extends FunctionReferenceBase implements BedListener {
    public static final int arity;

    static {
        // The reference takes no arguments, so the arity is zero; the instance built next is not
        // stored anywhere.
        arity = 0;
        new ActionKeysConstructor(0, ActionKeys.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object get() {
        return new ActionKeys((byte) 0);
    }

    public ActionKeysConstructor(int functionArity, Class owner, String name, String signature, int flags) {
        super(functionArity, owner, name, signature, flags);
    }
}
