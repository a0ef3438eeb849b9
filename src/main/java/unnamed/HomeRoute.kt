package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember

/** Route "home" (RouteContent code 23): the dashboard over the repository, navigating through [auth]. */
@Composable
fun HomeRoute(repository: HmsRepository, auth: AuthCallbacks) {
    val state = remember(repository) { AppState(repository) }
    val actions = remember(auth) { NavActions(auth) }
    Box(Modifier.fillMaxSize()) {
        HomeScreenUi.HomeScreen(state, actions, currentComposer, 0)
        // The ways to the routes the graph has and the dashboard's tiles do not offer: the follow-up
        // list (route "followups"), day close (route "dayclose") and the settings menu (route "settings"),
        // in the header's own text colour (the greeting's ColorBox.WHITE) over the brand colour.
        val onHeader = ButtonDefaults.textButtonColors(contentColor = color(ColorBox.WHITE))
        Row(Modifier.align(Alignment.TopEnd).padding(4.dp)) {
            TextButton(onClick = { auth.navigate("followups") }, colors = onHeader) { Text("Follow-ups") }
            TextButton(onClick = { auth.navigate("dayclose") }, colors = onHeader) { Text("Day close") }
            TextButton(onClick = { auth.navigate("settings") }, colors = onHeader) { Text("Settings") }
        }
    }
}

/** Restarts a screen of HomeScreenUi with its arguments (6 = HomeScreen, 0 and 1 = AppearanceScreen, 20 = LayoutScreen). */
class ScreenRestarter(private val state: AppState, private val actions: NavActions, private val changed: Int, private val tag: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (tag.toInt()) {
            0, 1 -> HomeScreenUi.AppearanceScreen(state, actions, composer, changed or 1)
            20 -> HomeScreenUi.LayoutScreen(state, actions, composer, changed or 1)
            else -> HomeScreenUi.HomeScreen(state, actions, composer, changed or 1)
        }
    }
}

/** Restarts HomeScreenUi's sections with their arguments (3 = ShortcutPinSection). */
class SectionRestarter(private val tag: Byte, private val changed: Int, private val state: AppState, private val settings: Any?) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        HomeScreenUi.ShortcutPinSection(state, settings as health.hms.data.AppSettings?, composer, changed or 1)
    }
}

/** Route "layouts" (RouteContent code 0): the letterhead layouts. */
@Composable
fun LayoutsRoute(repository: HmsRepository, auth: AuthCallbacks) {
    val state = remember(repository) { AppState(repository) }
    val actions = remember(auth) { NavActions(auth) }
    HomeScreenUi.LayoutScreen(state, actions, currentComposer, 0)
}

/** Route "appearance" (RouteContent code 1): app logo and brand colour. */
@Composable
fun AppearanceRoute(repository: HmsRepository, auth: AuthCallbacks) {
    val state = remember(repository) { AppState(repository) }
    val actions = remember(auth) { NavActions(auth) }
    HomeScreenUi.AppearanceScreen(state, actions, currentComposer, 0)
}
