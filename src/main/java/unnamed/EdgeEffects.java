/*
 * Keeps up to four Android EdgeEffect objects, one for each start and end edge on the vertical and
 * horizontal axes, and creates each one on the first call to its getter. Every effect built by
 * createEffect gets the shared overscroll colour and, when sizePx is non-zero, a size unpacked
 * from sizePx, with width and height swapped for horizontal effects. The static helpers report
 * whether an effect that may be null is still running or still has a non-zero distance.
 */
package unnamed;
import androidx.compose.foundation.EdgeEffectCompat;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeEffects {

    public final Context context;
    public final int color;
    /**
     * Packed width and height, where 0 means createEffect leaves the platform's default size. It
     * is read only when an effect is created, so changing it does not resize effects the getters
     * have already cached.
     */
    public long sizePx;
    public EdgeEffect verticalStart;
    public EdgeEffect verticalEnd;
    public EdgeEffect horizontalStart;
    public EdgeEffect horizontalEnd;
    public EdgeEffect verticalStartPending;
    public EdgeEffect verticalEndPending;
    public EdgeEffect horizontalStartPending;
    public EdgeEffect horizontalEndPending;

    public EdgeEffects(Context context, int overscrollColor) {
        this.context = context;
        this.color = overscrollColor;
        this.sizePx = 0L;
    }

    /**
     * A null effect counts as not animating; otherwise the result is the inverse of isFinished().
     */
    public static boolean isAnimating(EdgeEffect effect) {
        if (effect == null) {
            return false;
        }
        return !effect.isFinished();
    }

    /**
     * True only for a non-null effect whose compat distance is not 0.0f; -0.0f also counts as
     * zero, while NaN compares unequal to zero and gives true.
     */
    public static boolean hasDistance(EdgeEffect effect) {
        boolean z = false;
        if (effect == null) {
            return false;
        }
        float distance = EdgeEffectCompat.INSTANCE.getDistanceCompat(effect);
        if (distance == 0.0f) {
            z = true;
        }
        return !z;
    }

    /**
     * Each getter creates its effect on first use and returns that same cached instance
     * afterwards; both vertical getters pass ww1.Vertical and both horizontal ones pass
     * ww1.Horizontal.
     */
    public final EdgeEffect getVerticalStart() {
        EdgeEffect effect = this.verticalStart;
        if (effect == null) {
            effect = createEffect(ww1.Vertical);
            this.verticalStart = effect;
        }
        return effect;
    }

    public final EdgeEffect getVerticalEnd() {
        EdgeEffect effect = this.verticalEnd;
        if (effect == null) {
            effect = createEffect(ww1.Vertical);
            this.verticalEnd = effect;
        }
        return effect;
    }

    public final EdgeEffect getHorizontalStart() {
        EdgeEffect effect = this.horizontalStart;
        if (effect == null) {
            effect = createEffect(ww1.Horizontal);
            this.horizontalStart = effect;
        }
        return effect;
    }

    public final EdgeEffect getHorizontalEnd() {
        EdgeEffect effect = this.horizontalEnd;
        if (effect == null) {
            effect = createEffect(ww1.Horizontal);
            this.horizontalEnd = effect;
        }
        return effect;
    }

    public final EdgeEffect createEffect(ww1 orientation) {
        EdgeEffect effect = EdgeEffectCompat.INSTANCE.create(this.context);
        effect.setColor(this.color);
        long size = this.sizePx;
        // With sizePx = (1080L << 32) | 2220L, a vertical effect gets setSize(1080, 2220) and a
        // horizontal one gets setSize(2220, 1080).
        if (size != 0L) {
            // Width is packed in the high 32 bits, height in the low 32 bits; horizontal effects swap them.
            if (orientation == ww1.Vertical) {
                effect.setSize((int) (size >> 32), (int) (size & 4294967295L));
            } else {
                effect.setSize((int) (size & 4294967295L), (int) (size >> 32));
            }
        }
        return effect;
    }
}
