package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import health.hms.data.AppSettings

/**
 * Route "template" (SettingsRouteContent code 1): the prescription sheet's settings. The list is
 * SetupAction's: one row per sheet template, then PrescriptionSheet (wording and the sheet's
 * switches for the Marathi sheet). Written: the first commit has no body for this route.
 */
@Composable
fun PrescriptionSheetRoute(repository: HmsRepository, auth: AuthCallbacks) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val settingsState = remember { mutableStateOf<Any?>(null) }
    val messageState = remember { mutableStateOf<Any?>(null) }
    val savingState = remember { mutableStateOf<Any?>(false) }
    LaunchedEffect(repository) { settingsState.value = repository.loadSettings() }
    val settings = settingsState.value as AppSettings?
    Column(Modifier.fillMaxSize().background(Background)) {
        Row(Modifier.padding(start = 22.dp, top = 56.dp, end = 22.dp, bottom = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("\u2039", Modifier.clickable { auth.goBack() }, color = Ink, fontSize = 30.sp)
            Text("Prescription sheet", Modifier.padding(start = 12.dp).weight(1f), color = Ink, fontSize = 28.sp)
            if (savingState.value == true) CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
        }
        (messageState.value as String?)?.let { Text(it, Modifier.padding(horizontal = 22.dp), color = Muted, fontSize = 13.sp) }
        if (settings != null) {
            val content = SetupAction(settings, scope, repository, settingsState, messageState, savingState, context)
            LazyColumn(
                Modifier.weight(1f).testTag("sheet-list"), contentPadding = PaddingValues(22.dp, 8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                content.invoke(this)
                // ComposableBlock tag 4: the pre-printed letterhead switch and its 0-80 mm offset slider.
                item {
                    LetterheadBlock(settings) { change ->
                        HomeScreenUi.launchUpdateEffect(scope, repository, settings, settingsState, savingState, context, messageState) { change(it as AppSettings) }
                    }
                }
                item { HeaderDoctorsSection(repository, scope) }
            }
        }
    }
}
