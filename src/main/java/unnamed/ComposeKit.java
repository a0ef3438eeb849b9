package unnamed;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Objects;

/** Compose's node helpers under the names the Java screens call them by. */
public final class ComposeKit {
    private ComposeKit() {
    }

    /** Updater.set: sets a node property when inserting or when the value changed. */
    public static void setNode(NodeSetter setter, Composer composer, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** Spacer(modifier). */
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /**
     * Composer.shouldExecute of newer Compose (the group runs when its parameters changed or the
     * composer is not skipping). flags (the forced-recompose bit) matter there only to paused
     * compositions, which Compose 1.7 does not have; the bit is already part of parametersChanged.
     */
    public static boolean shouldExecute(Composer composer, int flags, boolean parametersChanged) {
        return parametersChanged || !composer.getSkipping();
    }

    /** rememberScrollState() starting at 0. */
    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /**
     * The end of the inlined compound-key-hash update. In Compose 1.7.6 setNode(SET_HASH, ..) has
     * already compared, remembered and applied the hash, so nothing is left to do.
     */
    public static void finishHashUpdate(Composer composer) {
    }

    /** The owner's default CreationExtras (ViewModelProvider's defaultCreationExtras). */
    public static CreationExtras defaultExtras(ViewModelStoreOwner owner) {
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }

    // UiHelpers (collect a payment, day close, templates)
    public static final Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();

    /** Modifier.clickable(enabled, onClickLabel) { onClick() }; bit 1 of defaults keeps it enabled. */
    public static Modifier clickable(Modifier modifier, boolean enabled, String label, BedListener onClick, int defaults) {
        return UiClicks.clickable(modifier, (defaults & 1) != 0 || enabled, label, onClick);
    }

    /** Modifier.clickable(interactionSource, indication, enabled, role, onClick); bit 4 of defaults keeps it enabled; no label. */
    public static Modifier clickableWithIndication(Modifier modifier, androidx.compose.foundation.interaction.MutableInteractionSource source,
            androidx.compose.foundation.Indication indication, boolean enabled, RoleValue role, BedListener onClick, int defaults) {
        return UiClicks2.clickable(modifier, source, indication, (defaults & 4) != 0 || enabled, role, onClick);
    }

    /** CompositionLocalProvider(group's value) { content() }. */
    public static void flowLayout(FlowGroup group, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(group.value, content, composer, changed & 0x70);
    }

    /** CompositionLocalProvider(value) { content() }. */
    public static void provideLocal(androidx.compose.runtime.ProvidedValue value, kotlin.jvm.functions.Function2 content, Composer composer,
            int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed & 0x70);
    }

    /** material3 AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, ...). */
    public static void alertDialog(BedListener onDismiss, Object confirm, Modifier modifier, Object dismiss, Object icon, Object title,
            Object text, Object shape, long container, long iconColor, long titleColor, long textColor, Object properties,
            Composer composer, int changed, int defaults) {
        UiDialogs.alert(onDismiss, confirm, dismiss, title, text, composer);
    }
}
