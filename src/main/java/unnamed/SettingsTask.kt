/*
 * Runs one settings step chosen by an integer mode, reading from or writing to the repository and
 * its api, and puts the result into settingsState. The secondary constructor fixes mode 5, the
 * only branch that reads valueState.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class SettingsTask(
    private val mode: Int,
    private val service: HmsRepository,
    private val settingsState: ActionState,
    private val valueState: ActionState? = null,
) {
    constructor(
        service: HmsRepository,
        valueState: ActionState,
        settingsState: ActionState,
    ) : this(mode = 5, service = service, settingsState = settingsState, valueState = valueState)

    // The mode picks what is loaded into (or saved from) the states.
    suspend operator fun invoke(scope: CoroutineScope) {
        when (mode) {
            0, 1, 2, 4, 6 -> {
                val loaded = service.loadSettings()
                settingsState.value = loaded
            }
            3 -> {
                val result = service.api.fetchStatus()
                // Stores a Boolean, true when the status fetch reported an error.
                settingsState.value = result.error != null
            }
            5 -> {
                // valueState must be set and hold a String; the primary constructor's default of
                // null makes this throw.
                service.api.saveServer(valueState!!.value as String)
                settingsState.value = "Server saved."
            }
            7 -> {
                val loaded = service.loadSettings()
                settingsState.value = loaded.doctorName
            }
            else -> {
                // Any mode outside 0 to 7, such as 9 or -1, lands here.
                val result = service.api.fetchStatus()
                settingsState.value = result.message
            }
        }
    }
}
