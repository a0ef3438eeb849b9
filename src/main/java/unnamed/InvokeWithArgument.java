/*
 * Defers handing a VisitRow to a no0 callback until b() is called, which invokes the callback with
 * the stored argument.
 */
package unnamed;

import kotlin.Unit;

public final class InvokeWithArgument implements co0 {
    public final byte kind;
    public final no0 callback;
    public final VisitRow argument;

    public InvokeWithArgument(no0 callback, VisitRow argument, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                Unit unit = Unit.INSTANCE;
                // The callback's own return value is discarded; in both branches the caller gets
                // Unit.INSTANCE.
                this.callback.invoke(this.argument);
                return unit;
            default:
                Unit unit2 = Unit.INSTANCE;
                this.callback.invoke(this.argument);
                return unit2;
        }
    }
}
