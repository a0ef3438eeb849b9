/*
 * Drives a value animation inside a composition. animateFloat chooses the spring spec and passes
 * the work to animateValue. animateValue keeps a state, an animated value holder, a channel, a
 * sender and an animation effect in composer slots, read in a fixed sequence on every composition.
 * The sender is rebuilt when the channel or the value changes, and it runs as a side effect. The
 * effect is rebuilt when any of its inputs changes, and it is launched against the same channel.
 * The caller reads the returned state, which falls back to the holder's output.
 */
package unnamed;

import java.util.Map;

public abstract class AnimationSpecs {
    /**
     * Shared default spec. animateFloat compares against it by identity, so only this exact
     * instance is replaced by the remembered spring with a 0.01 visibility threshold.
     */
    public static final SpringSpec defaultSpec = Factories.springSpec$default(0.0f, 0.0f, null, 7);

    static {
        Map thresholds = AnimationThresholds.map;
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
    }

    /**
     * When the caller passes defaultSpec, a spring with threshold 0.01 is remembered and reused.
     * Any other spec goes through unchanged. Each branch opens and closes a replaceable group with
     * its own key, so the slot layout differs between the two branches.
     */
    public static final MutableState2 animateFloat(float targetValue, SpringSpec animationSpec, Composer composer) {
        if (animationSpec == defaultSpec) {
            composer.startReplaceableGroup(1144115775);
            boolean thresholdChanged = composer.changed(0.01f);
            Object remembered = composer.rememberedValue();
            // The spring is recreated only on the first composition or when the composer reports
            // the constant 0.01 as changed.
            if (thresholdChanged || remembered == Composition.EMPTY) {
                Object created = Factories.springSpec$default(0.0f, 0.0f, Float.valueOf(0.01f), 3);
                composer.updateRememberedValue(created);
                remembered = created;
            }
            animationSpec = (SpringSpec) remembered;
            composer.endReplaceableGroup(false);
        } else {
            composer.startReplaceableGroup(1144225701);
            composer.endReplaceableGroup(false);
        }
        // The target is passed as animateValue's first argument with defaults 0, so the null
        // threshold is taken as given.
        return animateValue(Float.valueOf(targetValue), UiHelpers.gradientPairA, (ValueTransformer) animationSpec, null, "FloatAnimation", composer, 0, 0);
    }

    public static final MutableState2 animateValue(Object initialValue, VectorConverter typeConverter, ValueTransformer animationSpec, Float visibilityThreshold, String label, Composer composer, int changed, int defaults) {
        // Bit 8 of defaults forces the visibility threshold to null.
        if ((defaults & 8) != 0) {
            visibilityThreshold = null;
        }
        Object rememberedState = composer.rememberedValue();
        // This state starts as null here, and while it stays null the holder's output is what the
        // method returns.
        if (rememberedState == Composition.EMPTY) {
            Object created = CoroutineUtils2.mutableStateOf(null);
            composer.updateRememberedValue(created);
            rememberedState = created;
        }
        MutableState state = (MutableState) rememberedState;
        Object rememberedHolder = composer.rememberedValue();
        if (rememberedHolder == Composition.EMPTY) {
            Object created = new AnimatedValueHolder(initialValue, typeConverter, visibilityThreshold);
            composer.updateRememberedValue(created);
            rememberedHolder = created;
        }
        AnimatedValueHolder animatedValueHolder = (AnimatedValueHolder) rememberedHolder;
        MutableState targetValueDelegate = CoroutineUtils2.rememberUpdatedState(null, composer);
        // A spring whose threshold differs from the requested one is copied with the requested
        // threshold, keeping its value and velocity fields. Other spec types are left as they are.
        if (visibilityThreshold != null && (animationSpec instanceof SpringSpec) && !StringMatcher.matches(((SpringSpec) animationSpec).visibilityThreshold, visibilityThreshold)) {
            SpringSpec springSpec = (SpringSpec) animationSpec;
            animationSpec = new SpringSpec(springSpec.value, springSpec.velocity, visibilityThreshold);
        }
        MutableState animSpecDelegate = CoroutineUtils2.rememberUpdatedState(animationSpec, composer);
        Object rememberedChannel = composer.rememberedValue();
        if (rememberedChannel == Composition.EMPTY) {
            Object created = Factories.createChannel$default(-1, 6, null);
            composer.updateRememberedValue(created);
            rememberedChannel = created;
        }
        Channel channel = (Channel) rememberedChannel;
        // Both changed checks always run because | does not short-circuit. The sender is rebuilt
        // when either the channel or initialValue differs.
        boolean senderInvalid = composer.changed(channel) | composer.changed(initialValue);
        Object rememberedSender = composer.rememberedValue();
        if (senderInvalid || rememberedSender == Composition.EMPTY) {
            Object created = new ChannelSender(channel, initialValue, (byte) 3);
            composer.updateRememberedValue(created);
            rememberedSender = created;
        }
        Coroutines.sideEffect((ComposableAction) rememberedSender, composer);
        // The effect is rebuilt when the channel, the holder or either delegate instance changes,
        // and again only when any of them changes, since | evaluates all four checks.
        boolean effectInvalid = composer.changed(channel) | composer.changed(animatedValueHolder) | composer.changedInstance(animSpecDelegate) | composer.changedInstance(targetValueDelegate);
        Object rememberedEffect = composer.rememberedValue();
        if (effectInvalid || rememberedEffect == Composition.EMPTY) {
            Object created = new AnimationEffect(channel, animatedValueHolder, animSpecDelegate, targetValueDelegate, null);
            composer.updateRememberedValue(created);
            rememberedEffect = created;
        }
        Coroutines.produceEffect((ComposableFunction) rememberedEffect, composer, channel);
        MutableState2 value = (MutableState2) state.getValue();
        // A non-null value in the remembered state takes precedence over the holder's output.
        return value == null ? animatedValueHolder.output : value;
    }
}
