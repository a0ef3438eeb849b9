/*
 * Advances a window insets animation on each ValueAnimator tick. It pushes the animator's fraction
 * into the controller and reads back the interpolated fraction. It then builds insets for the
 * animated types from the start and end values and the interpolated fraction. Finally it applies
 * them to the view, passing this controller as the only running animation. Types outside typeMask
 * keep their start insets.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class InsetsAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final InsetsAnimationCompat controller;
    public final InsetsCompat startInsets;
    public final InsetsCompat endInsets;
    public final int typeMask;
    public final View view;

    public InsetsAnimationUpdater(InsetsAnimationCompat controller, InsetsCompat startInsets, InsetsCompat endInsets, int typeMask, View view) {
        this.controller = controller;
        this.startInsets = startInsets;
        this.endInsets = endInsets;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator incomingAnimator) {
        float fraction = incomingAnimator.getAnimatedFraction();
        InsetsAnimationImpl impl = controller.impl;
        impl.setFraction(fraction);
        float interpolated = impl.getInterpolatedFraction();
        PathInterpolator interpolator = AnimationHelper.interpolator;

        InsetsBuilder insetsBuilder;

        int type;
        // The builder class is chosen by platform level, newest first, and every builder is seeded
        // from the start insets.
        if (Build.VERSION.SDK_INT >= 36) {
            insetsBuilder = new ModifierNodeWrapper(startInsets);
        } else if (Build.VERSION.SDK_INT >= 35) {
            insetsBuilder = new Builder35(startInsets);
        } else if (Build.VERSION.SDK_INT >= 34) {
            insetsBuilder = new Builder34(startInsets);
        } else if (Build.VERSION.SDK_INT >= 31) {
            insetsBuilder = new Builder31(startInsets);
        } else if (Build.VERSION.SDK_INT >= 30) {
            insetsBuilder = new Builder30(startInsets);
        } else if (Build.VERSION.SDK_INT >= 29) {
            insetsBuilder = new Builder29(startInsets);
        } else {
            insetsBuilder = new BuilderBase(startInsets);
        }
        // Interpolate each animated inset type from its start towards its end value
        type = 1;
        // Type bits run 1, 2, 4 … 512, so ten types are visited.
        while (type <= 512) {
            if ((typeMask & type) == 0) {
                insetsBuilder.setInsets(type, startInsets.impl.getInsets(type));
            } else {
                Insets startInsets = this.startInsets.impl.getInsets(type);
                Insets endInsets = this.endInsets.impl.getInsets(type);
                // Each side passes (start - end) * (1 - interpolated) + 0.5, truncated to int. For
                // example, top 100 to 0 at 0.25 gives 75.5, so 75. At interpolated 1 every amount
                // is 0.
                insetsBuilder.setInsets(type, InsetsCompat.create(startInsets, (int) (((startInsets.left - endInsets.left) * (1.0f - interpolated)) + 0.5d), (int) (((startInsets.top - endInsets.top) * (1.0f - interpolated)) + 0.5d), (int) (((startInsets.right - endInsets.right) * (1.0f - interpolated)) + 0.5d), (int) (((startInsets.bottom - endInsets.bottom) * (1.0f - interpolated)) + 0.5d)));
            }
            type <<= 1;
        }
        InsetsCompat applyInsets = insetsBuilder.build();
        // The list passed on holds just this controller.
        List controllers = Collections.singletonList(this.controller);

        AnimationHelper.applyInsets(view, applyInsets, controllers);
    }
}
