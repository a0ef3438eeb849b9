package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.Continuation

// The shrinker names SharedUtils.kt uses, joined to Compose, the libraries and the app.

// --- The composer's restart group (a0 starts it, t ends it, d sets the scope's recomposition). ---
fun ComposerHolder.a0(key: Int) { startRestartGroup(key) }
fun ComposerHolder.t(): ScopeUpdateScope? = endRestartGroup()
fun ComposerHolder.D(): Boolean = skipping
/** The block run to recompose the scope: the function again with the same arguments. */
var ScopeUpdateScope.d: Any?
    get() = null
    set(value) {
        @Suppress("UNCHECKED_CAST")
        updateScope(value as (Composer, Int) -> Unit)
    }

// --- The queue view (SharedUtils.SyncStatusIndicator). ---
/** collectAsState of a Flow with its first value (q) and of a StateFlow (s). */
object s90 {
    @JvmStatic fun q(flow: Flow<Any?>, initial: Any?, np: np0): State<Any?> = composeIn(np0.real(np)) { flow.collectAsState(initial) }
    @JvmStatic fun s(flow: StateFlow<Any?>, np: np0): State<Any?> = composeIn(np0.real(np)) { flow.collectAsState() }
}
/** The empty list. */
object we0 {
    @JvmField val g: List<Any?> = emptyList()
}
/** The Android composition locals: b = the context. */
object o7 {
    @JvmField val b: androidx.compose.runtime.CompositionLocal<Context> = androidx.compose.ui.platform.LocalContext
}
/** Today's queue, in token order. */
val HmsRepository.c: Flow<List<QueueEntryView>> get() = dao.observeWaitingQueue()
/** SyncController as the view reads it (jx2.Companion.a(context) is getInstance). */
object jx2 {
    @JvmField val Companion: SyncControllerCompanion = SyncController.Companion
}
fun SyncControllerCompanion.a(context: Context): SyncController = getInstance(context)
val SyncController.g: StateFlow<SyncState> get() = outputState
typealias dx2 = SyncState
typealias cx2 = SyncStatus
val SyncState.a: SyncStatus get() = status
val SyncState.c: Int get() = count

/** The queue's chip colours: off (i), syncing (c, d), problem (p, q), offline or to send (s, t), synced (v, w). */
val w33.c: Long get() = Color(0xFFE3F0FC).asLong()
val w33.d: Long get() = Accent.asLong()
val w33.i: Long get() = TabTrack.asLong()
val w33.p: Long get() = ErrorTint.asLong()
val w33.q: Long get() = Alert.asLong()
val w33.s: Long get() = WarningContainer.asLong()
val w33.t: Long get() = OnWarning.asLong()
val w33.v: Long get() = Color(0xFFE4F4EC).asLong()
val w33.w: Long get() = Positive.asLong()

/** A small coloured chip (text, container, content colour). */
fun g41.c(text: String, container: Long, content: Long, modifier: Modifier?, composer: Composer, changed: Int) =
    composeIn(np0.real(composer)) { Tag(text, container.asColor(), content.asColor()) }

/** LazyColumn(modifier, verticalArrangement, content); the other arguments keep their defaults. */
fun dd0.i(changed: Int, defaults: Int, state: Any?, arrangement: Arrangement.Vertical, alignment: Any?, fling: Any?, content: no0,
    composer: Composer, padding: Any?, modifier: Modifier, unused: Any?, reverse: Boolean) = composeIn(np0.real(composer)) {
    LazyColumn(ScrMods.real(modifier), verticalArrangement = arrangement) { content.invoke(this) }
}

/** padding with defaults: bit 0 start, 1 top, 2 end, 3 bottom left at 0. */
fun e40.q0(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
    ScrMods.real(modifier).padding(
        (if (defaults and 1 != 0) 0f else start).dp, (if (defaults and 2 != 0) 0f else top).dp,
        (if (defaults and 4 != 0) 0f else end).dp, (if (defaults and 8 != 0) 0f else bottom).dp,
    )
/** The whole size. */
val rn2.c: Modifier get() = Modifier.fillMaxSize()

/** LaunchedEffect(key, block): block is a suspend CoroutineScope.() -> Unit. */
fun p72.e(block: ComposableFunction, composer: Composer, key: Any?) = composeIn(np0.real(composer)) {
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit)
}

/** The register button's label, under the empty queue (j) and under the list (k). */
val f41.j: av get() = AddPatientLabel
val f41.k: av get() = AddPatientLabel
private val AddPatientLabel = av { Text("+ Add patient", fontSize = 16.sp) }

/** Kind 3: whether sync is on for this phone, i.e. it holds a sync session (signed in). */
class hf(private val repository: HmsRepository, private val syncEnabled: MutableState<Any?>, unused: Continuation<*>?, private val kind: Byte) :
    ComposableFunction {
    private val body: suspend () -> Unit = { syncEnabled.value = repository.dao.getStateOrNull()?.token != null }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (body as (Continuation<Unit>) -> Any?).invoke(continuation as Continuation<Unit>)
}

/** The queue's actions: 21 goes back, 22 and 23 open the register form. */
class u3(private val callbacks: AuthCallbacks, private val kind: Byte) : co0 {
    override fun b(): Any? {
        if (kind.toInt() == 21) callbacks.onBack() else callbacks.navigate("register")
        return Unit
    }
}

/** Kind 8: the queue's rows, each the given serving card, opening a new visit of its patient. */
class yo1(private val queue: State<Any?>, private val callbacks: AuthCallbacks, private val kind: Byte) : no0 {
    override fun invoke(scope: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (scope as LazyListScope).items(queue.value as List<QueueEntryView>) { item ->
            InfoCard(Modifier.clickable { callbacks.onNewVisit(item.entry.patientId) }) { QueueCard(item, 1) }
        }
        return Unit
    }
}

// --- Text's arguments as the Java bodies box them (TextLayoutInvoker). ---
/** Text's alignment, by TextAlign's number (as TextAlignValue reads it). */
class yz2(@JvmField val value: Int)
/** A TextStyle as the Java bodies hold it. */
class r33(@JvmField val style: androidx.compose.ui.text.TextStyle)
