package unnamed.followups

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AppointmentReminderSender
import unnamed.AuthCallbacks
import unnamed.DbTask
import unnamed.FollowUpItem
import unnamed.FollowUpScreens
import unnamed.HmsRepository
import java.util.Date
import kotlin.coroutines.Continuation

/** The follow-ups route: FollowUpScreens.FollowUpsContent on the composer it is called with. */
@Composable
fun FollowUpsRoute(repository: HmsRepository, auth: AuthCallbacks) {
    FollowUpScreens.FollowUpsContent(repository, auth, FollowKit.ComposerHolder(currentComposer), 0)
}

/**
 * Kind 0, launched after a reminder was handed to WhatsApp or SMS: ticks the follow-up off with
 * the time of sending.
 */
class dl0(
    private val repository: HmsRepository,
    private val item: FollowUpItem,
    unused: Any?,
    kind: Byte,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    private val block: suspend () -> Unit = { repository.setFollowUpDone(item.encounterId, System.currentTimeMillis()) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        (block as Function1<Continuation<Any?>, Any?>).invoke(continuation)
}

/**
 * The list of follow-ups shown (already filtered by range): one FollowUpRow each. A tap on the row
 * sends the reminder (AppointmentReminderSender kind 0, with the clinic's settings in
 * settingsState); the row's buttons tick it off or take the tick back.
 */
class FollowUpListContent(
    private val shown: List<*>,
    private val today: Long,
    private val callbacks: AuthCallbacks,
    private val context: Context,
    private val scope: FollowKit.ScopeHandle,
    private val repository: HmsRepository,
    private val settingsState: FollowKit.ActionState,
) : DbTask {
    override fun invoke(receiver: Any?): Any? {
        (receiver as LazyListScope).items(shown.map { it as FollowUpItem }, key = { it.encounterId }) { item ->
            val onOpenChat = FollowKit.ComposableAction {
                AppointmentReminderSender(context, item, scope, settingsState, repository).b()
                Unit
            }
            val onMarkSent = FollowKit.ComposableAction {
                scope.launch { repository.setFollowUpDone(item.encounterId, System.currentTimeMillis()) }
                Unit
            }
            val onUndo = FollowKit.ComposableAction {
                scope.launch { repository.setFollowUpDone(item.encounterId, null) }
                Unit
            }
            FollowUpScreens.FollowUpRow(item, item.lastSentAt != null, onOpenChat, onMarkSent, onUndo,
                FollowKit.ComposerHolder(currentComposer), 0)
        }
        return Unit
    }
}

/**
 * The row's content: the patient, the visit's diagnosis, the follow-up date and the mobile; "Mark
 * done" (onMarkSent) while open, "Undo" (onResult) once ticked off.
 */
class FollowUpRowBody(
    private val item: FollowUpItem,
    private val sent: Boolean,
    private val onMarkSent: FollowKit.ComposableAction,
    private val onResult: FollowKit.ComposableAction,
) : Function3<Any?, Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(item.patientName, Modifier.weight(1f), color = Color(0xFF111111), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            if (sent) {
                TextButton(onClick = { onResult.invoke() }, Modifier.testTag("undo-" + item.encounterId)) { Text("Undo") }
            } else {
                TextButton(onClick = { onMarkSent.invoke() }, Modifier.testTag("done-" + item.encounterId)) { Text("Mark done") }
            }
        }
        if (item.diagnosis.isNotBlank()) {
            Text(item.diagnosis, color = Color(0xFF5A5A5A), fontSize = 13.sp)
        }
        Spacer(Modifier.height(4.dp))
        Text(
            FollowUpScreens.ShortDateFormat.format(Date(item.nextVisitAt)) + (item.phone?.let { " · $it" } ?: ""),
            color = Color(0xFF5A5A5A), fontSize = 13.sp,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
