package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// The sync screen (route "sync", RouteContent code 2): the status card (ScreenContent kind 14), the
// offline note and "Save address" (ContentBlockLambda 24, 25), the server address saved and checked
// through SettingsTask (modes 5 and 3), the set-aside records with "Try them again"
// (ComposeScreenLambda kind 3, ContentBlockLambda 26), then the account part (AccountSection).

/** The phases of the status card, in the order of its dot's colours: success, accent, secondary, danger. */
enum class SyncPhase { UpToDate, Syncing, Offline, Failing }

/** What the status card shows; a non-null [notice] replaces the detail line. */
class SyncSnapshot(
    @JvmField val phase: SyncPhase,
    @JvmField val pendingCount: Int,
    @JvmField val notice: String?,
    @JvmField val lastSyncedAt: Long?,
)

object SyncStatusCard {
    @JvmField val lastSyncedFormat = SimpleDateFormat("d MMM yyyy, h:mm a", Locale.ENGLISH)
}

/** The state the given status row (ScreenContent kind 14) reads its snapshot from. */
class SnapshotState(private val snapshot: SyncSnapshot) : pr2 {
    override val value: Any get() = snapshot
}

/** The status row: the given ScreenContent kind 14 (dot, headline, detail line, spinner while syncing). */
@Composable
fun SyncStatusRow(s: SyncSnapshot) {
    ScreenContent(SnapshotState(s), 14.toByte()).invoke(BlockScope, currentComposer, 0)
}

@Composable
fun SyncScreen(repository: HmsRepository, auth: AuthCallbacks) {
    val scope = rememberCoroutineScope()
    val address = remember { mutableStateOf<Any?>("") }
    val message = remember { mutableStateOf<Any?>(null) }
    val failing = remember { mutableStateOf<Any?>(false) }
    val snapshot = remember { mutableStateOf<SyncSnapshot?>(null) }
    val failed = remember { mutableStateOf(0) }
    // The controller's state (syncing, offline, failing, its message), as the queue's chip reads it.
    val context = androidx.compose.ui.platform.LocalContext.current
    val live = remember { SyncController.getInstance(context).outputState }.collectAsState()

    suspend fun refresh() {
        val state = repository.syncState()
        val now = live.value
        snapshot.value = SyncSnapshot(
            if (failing.value == true) SyncPhase.Failing else SyncPhase.values()[now.status.ordinal],
            repository.fetchServerStatus(),
            now.message ?: state.lastError,
            state.lastSyncAt,
        )
        failed.value = repository.failedOutboxCount()
    }

    LaunchedEffect(Unit) { address.value = repository.syncState().baseUrl }
    LaunchedEffect(live.value) { refresh() }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text("Sync", color = Ink, fontSize = 22.sp, fontWeight = FontWeight.SemiBold)
        snapshot.value?.let { InfoCard { SyncStatusRow(it) } }
        Block(24)
        OutlinedTextField(
            value = address.value as String,
            onValueChange = { address.value = it; message.value = null },
            label = { Text("Server address") },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        (message.value as String?)?.let { Text(it, color = if (failing.value == true) Alert else Positive, fontSize = 13.5.sp) }
        Button(
            onClick = {
                scope.launch {
                    failing.value = false
                    SettingsTask(repository, address, message)(this)
                    refresh()
                }
            },
            Modifier.fillMaxWidth(),
        ) { Block(25) }
        OutlinedButton(
            onClick = {
                scope.launch {
                    SettingsTask(3, repository, failing)(this)
                    SettingsTask(8, repository, message)(this)
                    refresh()
                }
            },
            Modifier.fillMaxWidth(),
        ) { Text("Check connection") }
        if (failed.value > 0) {
            InfoCard {
                Text(
                    if (failed.value == 1) "1 record could not be sent" else "${failed.value} records could not be sent",
                    color = Alert, fontSize = 15.sp, fontWeight = FontWeight.SemiBold,
                )
                Spacer(Modifier.height(5.dp))
                Text(
                    "The server refused them repeatedly, so they were set aside to let everything else through. They are still on this phone and nothing has been lost.",
                    color = Alert, fontSize = 13.sp, lineHeight = 20.sp,
                )
                Spacer(Modifier.height(12.dp))
                OutlinedButton(
                    onClick = {
                        scope.launch {
                            repository.retryFailedOutbox()
                            refresh()
                            // and sends them now, as a new record is (MainActivity's refresh callback asks for a sync)
                            repository.syncService().refreshCallback?.invoke()
                        }
                    },
                    Modifier.fillMaxWidth().height(46.dp),
                    shape = RoundedCornerShape(14.dp),
                ) { Block(26) }
            }
        }
        AccountSection(repository, auth)
    }
}
