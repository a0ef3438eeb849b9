package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import health.hms.data.AppSettings
import kotlinx.coroutines.CoroutineScope

/**
 * Written stand-in for ComposableBlock case 4 (the pre-printed letterhead switch and its 0-80 mm
 * offset slider, same wording) until ComposableBlock compiles; then the sheet screen shows that
 * case instead and this file goes.
 */
@Composable
fun LetterheadCard(
    settings: AppSettings, scope: CoroutineScope, repository: HmsRepository,
    settingsState: MutableState<Any?>, messageState: MutableState<Any?>, savingState: MutableState<Any?>,
) {
    val context = LocalContext.current
    fun update(change: (AppSettings) -> AppSettings) =
        HomeScreenUi.launchUpdateEffect(scope, repository, settings, settingsState, savingState, context, messageState) { change(it as AppSettings) }
    Column(Modifier.padding(vertical = 12.dp)) {
        // The whole row toggles, as the app's other labelled switches do.
        Row(Modifier.clickable { update { it.copy(preprintedLetterhead = !settings.preprintedLetterhead) } }, verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text("Pre-printed letterhead", color = Ink, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                Text("Your paper already carries the header. We print nothing at the top and start lower instead.", color = Muted, fontSize = 12.5.sp)
            }
            Switch(settings.preprintedLetterhead, { on -> update { it.copy(preprintedLetterhead = on) } }, Modifier.testTag("sheet-preprinted"))
        }
        if (settings.preprintedLetterhead) {
            Text("Start ${settings.topOffsetMm} mm from the top", Modifier.padding(top = 12.dp), color = Ink, fontSize = 13.sp)
            Slider(settings.topOffsetMm.toFloat(), { mm -> update { it.copy(topOffsetMm = mm.toInt()) } }, Modifier.testTag("sheet-offset"),
                valueRange = 0f..80f)
        }
    }
}
