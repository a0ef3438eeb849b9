/*
 * Listener that completes an insets animation: when the animator ends, it sets the holder's
 * progress to 1.0 and then calls AnimationHelper.dispatchEnd with the holder and view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FadeInEndListener extends AnimatorListenerAdapter {
    public final InsetsAnimationHolder holder;
    public final View view;

    public FadeInEndListener(InsetsAnimationHolder animationHolder, View view) {
        super();
        this.holder = animationHolder;
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        InsetsAnimationHolder animationHolder = this.holder;
        // Setting progress first means the end dispatch runs with the holder already at its final
        // value.
        animationHolder.impl.setProgress(1.0f);
        AnimationHelper.dispatchEnd(animationHolder, this.view);
    }
}
