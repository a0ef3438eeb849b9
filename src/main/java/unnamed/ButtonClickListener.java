/*
 * Forwards every composable-lambda call to one delegate made once at construction, so Java code
 * can hold and call a composable lambda through a class of its own. Each invoke overload, from no
 * parameters up to eighteen, passes its parameters, the Composer and the changed flags to the
 * delegate in the same order and returns its result unchanged. The wrapper keeps no state beyond
 * the delegate and does nothing before or after a call, so recomposition and skipping behave
 * exactly as they would for the delegate alone.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * A composable lambda as the Java code constructs it (key, tracked, block): Compose's
 * ComposableLambdaImpl, made by composableLambdaInstance, which this stands for and calls.
 */
public final class ButtonClickListener implements ComposableLambda {
    /**
     * The only delegate; it is final and set once, and every overload calls into it, so the object
     * has the same identity and group key for its whole life.
     */
    private final ComposableLambda lambda;

    public ButtonClickListener(int key, boolean tracked, Object block) {
        // The key, the tracked flag and the block go to the runtime untouched. The block's
        // parameter count must match the overload that is later called, because the delegate runs
        // the block with exactly the arguments that overload hands it.
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    /**
     * The form with no parameters of its own: only the Composer and one word of changed flags, as
     * used by a plain content lambda.
     */
    @Override
    public Object invoke(Composer c, Integer changed0) {
        return lambda.invoke(c, changed0);
    }

    @Override
    public Object invoke(Object p1, Composer c, Integer changed0) {
        return lambda.invoke(p1, c, changed0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Composer c, Integer changed0) {
        return lambda.invoke(p1, p2, c, changed0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Composer c, Integer changed0) {
        return lambda.invoke(p1, p2, p3, c, changed0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Composer c, Integer changed0) {
        return lambda.invoke(p1, p2, p3, p4, c, changed0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Composer c, Integer changed0) {
        return lambda.invoke(p1, p2, p3, p4, p5, c, changed0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Composer c, Integer changed0) {
        return lambda.invoke(p1, p2, p3, p4, p5, p6, c, changed0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Composer c, Integer changed0) {
        return lambda.invoke(p1, p2, p3, p4, p5, p6, p7, c, changed0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Composer c, Integer changed0) {
        return lambda.invoke(p1, p2, p3, p4, p5, p6, p7, p8, c, changed0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Composer c, Integer changed0) {
        return lambda.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, c, changed0);
    }

    /**
     * From ten parameters on, the interface takes a second changed int, because the flags for that
     * many parameters do not fit in one. Both ints are passed on as they came, and neither is
     * split or recombined here.
     */
    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Composer c, Integer changed0, Integer changed1) {
        return lambda.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, c, changed0, changed1);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Composer c, Integer changed0, Integer changed1) {
        return lambda.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, c, changed0, changed1);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Composer c, Integer changed0, Integer changed1) {
        return lambda.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, c, changed0, changed1);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Composer c, Integer changed0, Integer changed1) {
        return lambda.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, c, changed0, changed1);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Composer c, Integer changed0, Integer changed1) {
        return lambda.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, c, changed0, changed1);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Composer c, Integer changed0, Integer changed1) {
        return lambda.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, c, changed0, changed1);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Composer c, Integer changed0, Integer changed1) {
        return lambda.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, c, changed0, changed1);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Composer c, Integer changed0, Integer changed1) {
        return lambda.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, c, changed0, changed1);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Object p18, Composer c, Integer changed0, Integer changed1) {
        // The widest form the interface declares, eighteen parameters; a lambda with more
        // parameters could not be called through this wrapper.
        return lambda.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, c, changed0, changed1);
    }
}
