/*
 * Applies one edited UI value to AppSettings. option picks which AppSettings.copy argument
 * receives the value, the result is written to targetState, and flagState is then set to false.
 * Each branch passes settings with one argument replaced, null, false or zero in the others, and
 * an int with a single bit cleared. Options 0 to 5 clear the flag through StateUtil and the rest
 * through RememberUtil, while any option outside 0 to 21 takes the default branch.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import health.hms.data.AppSettings;

import java.util.Locale;

public final class SettingsUpdater implements ConnectionAction {
    /**
     * Fixed at construction, so one instance always edits the same argument.
     */
    public final byte option;
    /**
     * invoke never reads targetState, so every call copies from this same snapshot rather than
     * from the previous edit.
     */
    public final AppSettings settings;
    public final MutableState targetState;
    public final MutableState flagState;

    public SettingsUpdater(AppSettings settings, MutableState targetState, MutableState flagState, byte option) {
        this.option = option;
        this.settings = settings;
        this.targetState = targetState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(Object value) {
        Object unit = kotlin.Unit.INSTANCE;
        // value is cast per branch, so a value of another type throws ClassCastException before
        // any state changes.
        switch (this.option) {
            case 0:
                String text = (String) value;
                // Replaces the first argument after settings, and -3 has only bit 1 cleared. In
                // every branch the cleared bit is one above the replaced argument's position
                // (counting from 0 after settings), so the position and the mask must change
                // together.
                this.targetState.setValue(AppSettings.copy(this.settings, text, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, false, 0, false, false, false, false, 0L, null, null, 0L, false, false, -3, 3));
                // Runs after targetState is set, so the new settings are in place before the flag
                // drops.
                StateUtil.setBoolean(this.flagState, false);
                return unit;
            case 1:
                String currentProgramDesc = (String) value;
                // Position 2 gets the value, and -9 clears only bit 3.
                this.targetState.setValue(AppSettings.copy(this.settings, null, null, currentProgramDesc, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, false, 0, false, false, false, false, 0L, null, null, 0L, false, false, -9, 3));
                StateUtil.setBoolean(this.flagState, false);
                return unit;

            case 2:
                String currentProgramName = (String) value;
                // Position 3 pairs with -17, which clears bit 4.
                this.targetState.setValue(AppSettings.copy(this.settings, null, null, null, currentProgramName, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, false, 0, false, false, false, false, 0L, null, null, 0L, false, false, -17, 3));
                StateUtil.setBoolean(this.flagState, false);
                return unit;
            case 3:
                String currentQuestion = (String) value;
                // Position 4 pairs with -33, which clears bit 5.
                this.targetState.setValue(AppSettings.copy(this.settings, null, null, null, null, currentQuestion, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, false, 0, false, false, false, false, 0L, null, null, 0L, false, false, -33, 3));
                StateUtil.setBoolean(this.flagState, false);
                return unit;
            case 4:

                String privateLinkUnprocessed = (String) value;
                // Locale.ROOT keeps case mapping the same on every device; a Turkish locale, for
                // example, would map i to a dotted capital.
                String privateLinkUnprocessedUppercase = privateLinkUnprocessed.toUpperCase(Locale.ROOT);
                // The uppercased text goes to us2.take with 6, and the result fills position 28,
                // matching bit 29 cleared in -536870913.
                String privateLink = us2.take(6, privateLinkUnprocessedUppercase);
                this.targetState.setValue(AppSettings.copy(this.settings, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, false, 0, false, false, false, false, 0L, null, privateLink, 0L, false, false, -536870913, 3));
                StateUtil.setBoolean(this.flagState, false);
                return unit;
            case 5:
                String discordCode = (String) value;
                StringBuilder numericOnly = new StringBuilder();
                // Keeps only characters that Character.isDigit accepts, which include digits from
                // non-Latin scripts, so 12-34 ab becomes 1234.
                for (int square = 0; square < discordCode.length(); ++square) {
                    char digit = discordCode.charAt(square);
                    if (Character.isDigit(digit)) {
                        numericOnly.append(digit);
                    }
                }
                Long discordCodeNumber = StringSearch.toLongOrNull(numericOnly.toString());
                // A null from toLongOrNull is stored as 0, and the number fills position 29,
                // matching bit 30 cleared in -1073741825.
                long sanitizedDiscordNumber = discordCodeNumber != null ? discordCodeNumber : 0L;
                this.targetState.setValue(AppSettings.copy(this.settings, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, false, 0, false, false, false, false, 0L, null, null, sanitizedDiscordNumber, false, false, -1073741825, 3));
                StateUtil.setBoolean(this.flagState, false);
                return unit;
            case 6:
                // Position 18 pairs with -524289, which clears bit 19.
                this.targetState.setValue(AppSettings.copy(this.settings, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, (String) value, null, false, 0, false, false, false, false, 0L, null, null, 0L, false, false, -524289, 3));
                RememberUtil.setBoolean(this.flagState, false);
                return unit;
            case 7:
                // The Boolean fills position 25 and -67108865 clears bit 26.
                this.targetState.setValue(AppSettings.copy(this.settings, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, false, 0, false, false, false, (Boolean) value, 0L, null, null, 0L, false, false, -67108865, 3));
                RememberUtil.setBoolean(this.flagState, false);
                return unit;
            case 8:
                // Position 22 pairs with -8388609, which clears bit 23.
                this.targetState.setValue(AppSettings.copy(this.settings, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, false, 0, (Boolean) value, false, false, false, 0L, null, null, 0L, false, false, -8388609, 3));
                RememberUtil.setBoolean(this.flagState, false);
                return unit;
            case 9:
                // Position 23 pairs with -16777217, which clears bit 24.
                this.targetState.setValue(AppSettings.copy(this.settings, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, false, 0, false, (Boolean) value, false, false, 0L, null, null, 0L, false, false, -16777217, 3));
                RememberUtil.setBoolean(this.flagState, false);
                return unit;
            case 10:
                // Position 24 pairs with -33554433, which clears bit 25.
                this.targetState.setValue(AppSettings.copy(this.settings, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, false, 0, false, false, ((Boolean) value).booleanValue(), false, 0L, null, null, 0L, false, false, -33554433, 3));
                RememberUtil.setBoolean(this.flagState, false);
                return unit;
            case 11:
                // Position 11 pairs with -4097, which clears bit 12.
                this.targetState.setValue(AppSettings.copy(this.settings, null, null, null, null, null, null, null, null, null, null, null, (String) value, null, null, null, false, false, null, null, null, false, 0, false, false, false, false, 0L, null, null, 0L, false, false, -4097, 3));
                RememberUtil.setBoolean(this.flagState, false);
                return unit;
            case 12:
                // Position 7 pairs with -257, which clears bit 8.
                this.targetState.setValue(AppSettings.copy(this.settings, null, null, null, null, null, null, null, (String) value, null, null, null, null, null, null, null, false, false, null, null, null, false, 0, false, false, false, false, 0L, null, null, 0L, false, false, -257, 3));
                RememberUtil.setBoolean(this.flagState, false);
                return unit;
            case 13:
                // Position 19 pairs with -1048577, which clears bit 20.
                this.targetState.setValue(AppSettings.copy(this.settings, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, (String) value, false, 0, false, false, false, false, 0L, null, null, 0L, false, false, -1048577, 3));
                RememberUtil.setBoolean(this.flagState, false);
                return unit;
            case 14:
                // Uses the same argument and mask as option 0; the two differ only in which helper
                // clears the flag.
                this.targetState.setValue(AppSettings.copy(this.settings, (String) value, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, false, 0, false, false, false, false, 0L, null, null, 0L, false, false, -3, 3));
                RememberUtil.setBoolean(this.flagState, false);
                return unit;
            case 15:
                // Position 1 pairs with -5, which clears bit 2.
                this.targetState.setValue(AppSettings.copy(this.settings, null, (String) value, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, false, 0, false, false, false, false, 0L, null, null, 0L, false, false, -5, 3));
                RememberUtil.setBoolean(this.flagState, false);
                return unit;
            case 16:
                // Position 8 pairs with -513, which clears bit 9.
                this.targetState.setValue(AppSettings.copy(this.settings, null, null, null, null, null, null, null, null, (String) value, null, null, null, null, null, null, false, false, null, null, null, false, 0, false, false, false, false, 0L, null, null, 0L, false, false, -513, 3));
                RememberUtil.setBoolean(this.flagState, false);
                return unit;
            case 17:
                // Position 6 pairs with -129, which clears bit 7.
                this.targetState.setValue(AppSettings.copy(this.settings, null, null, null, null, null, null, (String) value, null, null, null, null, null, null, null, null, false, false, null, null, null, false, 0, false, false, false, false, 0L, null, null, 0L, false, false, -129, 3));
                RememberUtil.setBoolean(this.flagState, false);
                return unit;
            case 18:
                // Position 20 pairs with -2097153, which clears bit 21.
                this.targetState.setValue(AppSettings.copy(this.settings, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, ((Boolean) value).booleanValue(), 0, false, false, false, false, 0L, null, null, 0L, false, false, -2097153, 3));
                RememberUtil.setBoolean(this.flagState, false);
                return unit;
            case 19:
                // The cast truncates toward zero: 14.7 becomes 14, -2.5 becomes -2 and NaN becomes
                // 0. The int fills position 21, matching -4194305.
                int textSize = (int) ((Float) value).floatValue();
                this.targetState.setValue(AppSettings.copy(this.settings, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, false, textSize, false, false, false, false, 0L, null, null, 0L, false, false, -4194305, 3));
                RememberUtil.setBoolean(this.flagState, false);
                return unit;
            case 20:
                // Position 9 pairs with -1025, which clears bit 10.
                this.targetState.setValue(AppSettings.copy(this.settings, null, null, null, null, null, null, null, null, null, (String) value, null, null, null, null, null, false, false, null, null, null, false, 0, false, false, false, false, 0L, null, null, 0L, false, false, -1025, 3));
                RememberUtil.setBoolean(this.flagState, false);
                return unit;
            case 21:
                // Position 10 pairs with -2049, which clears bit 11.
                this.targetState.setValue(AppSettings.copy(this.settings, null, null, null, null, null, null, null, null, null, null, (String) value, null, null, null, null, false, false, null, null, null, false, 0, false, false, false, false, 0L, null, null, 0L, false, false, -2049, 3));
                RememberUtil.setBoolean(this.flagState, false);
                return unit;
            default:
                // Every other option writes a String to position 12, with -8193 clearing bit 13.
                this.targetState.setValue(AppSettings.copy(this.settings, null, null, null, null, null, null, null, null, null, null, null, null, (String) value, null, null, false, false, null, null, null, false, 0, false, false, false, false, 0L, null, null, 0L, false, false, -8193, 3));
                RememberUtil.setBoolean(this.flagState, false);
                return unit;
        }
    }
}
