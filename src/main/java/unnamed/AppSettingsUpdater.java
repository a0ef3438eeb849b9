/*
 * A one-argument function that takes an AppSettings and returns AppSettings.copy of it, with one
 * setting driven by the enabled flag. The setting byte picks which argument slot gets that flag.
 */
package unnamed;

import health.hms.data.AppSettings;

public final class AppSettingsUpdater implements no0 {
    /**
     * Values 0, 1 and 2 each pick their own slot, and any other value falls to the default branch.
     * Each branch also passes its own int value near the end of the copy call.
     */
    public final byte setting;
    public final boolean enabled;

    public AppSettingsUpdater(byte setting, boolean enabled) {
        this.setting = setting;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.setting) {
            case 0:
                // Case 0 puts enabled in the boolean just after the int 0. All other positions get
                // null, false or 0.
                return AppSettings.copy((AppSettings) arg, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, false, 0, this.enabled, false, false, false, 0L, null, null, 0L, false, false, -8388609, 3);
            case 1:
                return AppSettings.copy((AppSettings) arg, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, this.enabled, null, null, null, false, 0, false, false, false, false, 0L, null, null, 0L, false, false, -131073, 3);
            case 2:
                // Here enabled chooses between a fixed text and the empty string, so false stores
                // "" and not null.
                return AppSettings.copy((AppSettings) arg, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, this.enabled ? "वरील औषधे डॉक्टरांना दाखवून घ्यावीत." : "", null, null, false, 0, false, false, false, false, 0L, null, null, 0L, false, false, -262145, 3);
            default:
                return AppSettings.copy((AppSettings) arg, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, this.enabled, false, null, null, null, false, 0, false, false, false, false, 0L, null, null, 0L, false, false, -65537, 3);
        }
    }
}
