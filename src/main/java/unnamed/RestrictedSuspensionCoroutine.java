package unnamed;

public abstract class RestrictedSuspensionCoroutine extends fi {
    @Override
    public final a20 i() {
        return te0.g;
    }

    public RestrictedSuspensionCoroutine(y00 completion) {
        super(completion);
        // A null completion is accepted. Any other completion must have the te0.g context or
        // construction fails.
        if (completion == null || completion.i() == te0.g) {
            return;
        }
        xf.i("Coroutines with restricted suspension must have EmptyCoroutineContext");
        throw null;
    }
}
