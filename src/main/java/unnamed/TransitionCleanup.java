package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.DisposableEffectResult;

/**
 * The DisposableEffect of an animation in a Transition: a value animation (kind 22) is added to the
 * transition and removed on dispose; a deferred animation (kind 25) is only removed on dispose.
 */
public final class TransitionCleanup implements DbTask {
    private final Transition transition;
    private final Object animation;
    private final byte kind;

    public TransitionCleanup(Transition transition, Object animation, byte kind) {
        this.transition = transition;
        this.animation = animation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (animation instanceof Transition.TransitionAnimationState) {
            Transition.TransitionAnimationState state = (Transition.TransitionAnimationState) animation;
            transition.addAnimation$animation_core_release(state);
            return (DisposableEffectResult) () -> transition.removeAnimation$animation_core_release(state);
        }
        Transition.DeferredAnimation deferred = (Transition.DeferredAnimation) animation;
        return (DisposableEffectResult) () -> transition.removeAnimation$animation_core_release(deferred);
    }
}
