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
        HomeScreenUi.ActionRow(modifier, content, composer, changed | 1);
        return Unit.INSTANCE;
    }
}
