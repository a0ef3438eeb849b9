/*
 * Captures the arguments of a content call so the composer can run it again. invoke casts its
 * first argument to the Composer, ignores the int second argument, and calls Factories.content
 * with the captured scope, owner, handler, slot and holder.
 */
package unnamed;

public final class ContentLambda2 extends LambdaBase implements ComposableFunction {
    public final ComposeScope scope;

    public final DbTask owner;

    public final ActionHandler handler;

    public final SlotHolder slot;

    public final ButtonClickListener holder;

    public final int flags;

    public ContentLambda2(ComposeScope scope, DbTask owner, ActionHandler handler, SlotHolder slot, ButtonClickListener holder, int flags) {
        // Arity 2 matches invoke's composer and int arguments.
        super(2);
        this.scope = scope;
        this.owner = owner;
        this.handler = handler;
        this.slot = slot;
        this.holder = holder;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is set on the saved flags before updateChangedFlags, and the result becomes the
        // changed mask of the repeated call.
        int dirty = Bits.updateChangedFlags(this.flags | 1);
        Factories.content(this.scope, this.owner, this.handler, this.slot, this.holder, composer, dirty);
        return Unit.INSTANCE;
    }
}
