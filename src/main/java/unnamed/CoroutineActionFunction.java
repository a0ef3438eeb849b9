/*
 * Two-argument callable whose action is picked by the id byte fixed at construction. Id 0 casts
 * the arguments to an np0 and an int and passes both to the receiver's a method. Every other id
 * unwraps an IdWrapper and launches a PresenterTask on the presenter's scope. The only difference
 * between them is the task's byte, 2 or 3.
 */
package unnamed;

public final class CoroutineActionFunction extends ActionBase implements ComposableFunction {
    public final byte $id;

    public CoroutineActionFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte id) {
        super(arity, receiver, owner, name, signature, flags);
        this.$id = id;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.$id) {
            case 0: {
                np0 composer = (np0) first;
                int intValue = ((Number) second).intValue();
                ((av) this.receiver).a(intValue, composer);
                return t83.a;
            }
            case 1: {
                long id = ((IdWrapper) first).value;
                Presenter presenter = (Presenter) this.receiver;
                // Id 1 launches the task with byte 2; the default branch below is identical except
                // for byte 3.
                Coroutines.launch(presenter.scopeHolder.getScope(), null, null, new PresenterTask(presenter, id, null, (byte) 2), 3);
                return t83.a;
            }
            // Any id other than 0 or 1 lands here, so an unexpected id still launches a task
            // rather than failing.
            default: {
                long id = ((IdWrapper) first).value;
                Presenter presenter = (Presenter) this.receiver;
                Coroutines.launch(presenter.scopeHolder.getScope(), null, null, new PresenterTask(presenter, id, null, (byte) 3), 3);
                return t83.a;
            }
        }
    }
}
