/*
 * Each class keeps the exact arguments of one HomeScreenUi composable call, so that call can be
 * replayed later with a fresh Composer. The stored changed mask is reused with bit 0 OR-ed in. For
 * example, a stored mask of 6 becomes 7, which tells the composable not to skip its body.
 * HostRestarter serves two composables and picks one of them by its kind byte.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart blocks of HomeScreenUi's Compose helpers: each calls its composable again with the
// arguments it was given and the forced-recompose bit set. Listed in build-excludes.txt while
// HomeScreenUi is.

/** Restarts HomeScreenUi.LabeledSwitch. */
final class SwitchRestarter implements Function2<Composer, Integer, Unit> {
    private final String label;
    private final boolean checked;
    private final String tag;
    private final DbTask onCheckedChange;
    /**
     * This is Compose's changed mask from the original call. It is stored as given and gets bit 0
     * set only at replay time.
     */
    private final int changed;

    SwitchRestarter(String label, boolean checked, String tag, DbTask onCheckedChange, int changed, byte kind) {
        this.label = label;
        this.checked = checked;
        this.tag = tag;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Replays with the label, checked state, tag and callback captured at construction, so the
        // switch redraws from those values and not from any newer ones.
        HomeScreenUi.LabeledSwitch(label, checked, tag, onCheckedChange, composer, changed | 1);
        return Unit.INSTANCE;
    }
}

/** Restarts HomeScreenUi.ActionRow. */
final class RowRestarter implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final ComposableFunction content;
    private final int changed;

    RowRestarter(Modifier modifier, ComposableFunction content, int changed, byte kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // A mask of 0 given at construction reaches ActionRow as 1.
        HomeScreenUi.ActionRow(modifier, content, composer, changed | 1);
        return Unit.INSTANCE;
    }
}

/** Restarts HomeScreenUi.AnimatedVisibilityContent. */
final class VisibilityRestarter implements Function2<Composer, Integer, Unit> {
    private final androidx.compose.animation.core.Transition transition;
    private final androidx.compose.animation.core.Transition.TransitionAnimationState animation;
    private final Object initialValue;
    private final Object targetValue;
    private final androidx.compose.animation.core.FiniteAnimationSpec spec;
    private final int changed;

    VisibilityRestarter(androidx.compose.animation.core.Transition transition, androidx.compose.animation.core.Transition.TransitionAnimationState animation,
            Object initialValue, Object targetValue, androidx.compose.animation.core.FiniteAnimationSpec spec, int changed, byte kind) {
        this.transition = transition;
        this.animation = animation;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.spec = spec;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        HomeScreenUi.AnimatedVisibilityContent(transition, animation, initialValue, targetValue, spec, composer, changed | 1);
        return Unit.INSTANCE;
    }
}

/** Restarts HomeScreenUi.ComposeViewHost (kind 0) or HomeScreenUi.CenteredContent (kind 2). */
final class HostRestarter implements Function2<Composer, Integer, Unit> {
    /**
     * This is typed Object because its meaning depends on kind: a ComposableContent3 for kind 0,
     * otherwise a Modifier.
     */
    private final Object first;
    /**
     * This is a DialogProperties for kind 0, otherwise a ProvidableCompositionLocal.
     */
    private final Object second;
    private final ButtonClickListener content;
    private final int changed;
    /**
     * A value of 0 selects ComposeViewHost, and every other value selects CenteredContent, not
     * only 2.
     */
    private final byte kind;

    HostRestarter(Object first, Object second, ButtonClickListener content, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (kind == 0) {
            // The casts happen only here. A first or second of the wrong type for kind therefore
            // fails with ClassCastException when the restarter is invoked, not when it is
            // constructed.
            HomeScreenUi.ComposeViewHost((ComposableContent3) first, (androidx.compose.ui.window.DialogProperties) second, content, composer, changed | 1);
        } else {
            HomeScreenUi.CenteredContent((Modifier) first, (androidx.compose.runtime.ProvidableCompositionLocal) second, content, composer, changed | 1);
        }
        return Unit.INSTANCE;
    }
}
