package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.DisposableEffectResult;

/** The DisposableEffect of a remembered Transition: on dispose the transition is told it left the composition. */
public final class TransitionDisposer implements DbTask {
    private final Transition transition;

    public TransitionDisposer(Transition transition, byte kind) {
        this.transition = transition;
    }

    @Override
    public Object invoke(Object scope) {
        return (DisposableEffectResult) transition::onDisposed$animation_core_release;
    }
}
