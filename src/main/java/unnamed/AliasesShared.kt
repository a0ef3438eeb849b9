package unnamed

import android.content.Context
import androidx.compose.animation.core.VectorConverter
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
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.drawWithContent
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

// --- The queue view (SharedUtils.SyncStatusIndicator). ---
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
val w33.t: Long get() = OnWarning.asLong()
val w33.w: Long get() = Positive.asLong()

/** A small coloured chip (text, container, content colour). */
fun g41.c(text: String, container: Long, content: Long, modifier: Modifier?, composer: Composer, changed: Int) =
    composeIn(np0.real(composer)) { Tag(text, container.asColor(), content.asColor()) }

/** LazyColumn(modifier, verticalArrangement, content); the other arguments keep their defaults. */
fun dd0.i(changed: Int, defaults: Int, state: Any?, arrangement: Arrangement.Vertical, alignment: Any?, fling: Any?, content: no0,
    composer: Composer, padding: Any?, modifier: Modifier, unused: Any?, reverse: Boolean) = composeIn(np0.real(composer)) {
    LazyColumn(ScrMods.real(modifier), verticalArrangement = arrangement) { content.invoke(this) }
}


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

// --- Library values SharedUtils.kt's companion builds and returns. ---
typealias id = androidx.compose.animation.core.AnimationVector1D
typealias jd = androidx.compose.animation.core.AnimationVector2D
typealias kd = androidx.compose.animation.core.AnimationVector3D
typealias ld = androidx.compose.animation.core.AnimationVector4D
/** Animatable of a Float (floatSpec): value, converter, visibility threshold; the label (bit 8 of defaults) keeps its default. */
typealias wb = androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
fun wb(initial: Float, converter: androidx.compose.animation.core.TwoWayConverter<Float, androidx.compose.animation.core.AnimationVector1D>,
    threshold: Float, defaults: Int): wb = androidx.compose.animation.core.Animatable(initial, converter, threshold)
/** Float's vector converter. */
val n7.c0: androidx.compose.animation.core.TwoWayConverter<Float, androidx.compose.animation.core.AnimationVector1D>
    get() = Float.VectorConverter

/** drawBehind, drawWithCache and drawWithContent with the body as the Java side holds it (a no0). */
fun gc0(block: no0): Modifier = Modifier.drawBehind { block.invoke(this) }
fun pc0(block: no0): Modifier = Modifier.drawWithCache { block.invoke(this) as androidx.compose.ui.draw.DrawResult }
fun qc0(block: no0): Modifier = Modifier.drawWithContent { block.invoke(this) }

// --- The set-progress accessibility action (addAccessibilityAction). ---
typealias r1 = androidx.core.view.accessibility.AccessibilityNodeInfoCompat
typealias x0 = androidx.compose.ui.semantics.AccessibilityAction<*>
typealias m1 = androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
/** A new action (no platform action to wrap) of the id and label. */
fun m1(action: Any?, id: Int, label: CharSequence?, command: androidx.core.view.accessibility.AccessibilityViewCommand?): m1 = m1(id, label, command)
fun r1.a(action: m1) = addAction(action)
/** The node's own (unmerged) configuration, and a property of it or null. */
fun androidx.compose.ui.semantics.SemanticsConfiguration.g(key: androidx.compose.ui.semantics.SemanticsPropertyKey<*>): Any? =
    getOrElseNullable(key) { null }
val androidx.compose.ui.semantics.AccessibilityAction<*>.a: String? get() = label

// --- Reporting a coroutine's uncaught exception (handleCoroutineException). ---
typealias d20 = kotlinx.coroutines.CoroutineExceptionHandler
/** The handlers found on the class path (kotlinx.coroutines' platformExceptionHandlers). */
object e20 {
    @JvmField val a: Collection<kotlinx.coroutines.CoroutineExceptionHandler> = SharedNodes.platformExceptionHandlers()
}
fun kotlinx.coroutines.CoroutineExceptionHandler.q(context: kotlin.coroutines.CoroutineContext?, exception: Throwable) =
    handleException(context ?: kotlin.coroutines.EmptyCoroutineContext, exception)
/** The exception that names the coroutine's context when it is reported. */
fun r70(context: kotlin.coroutines.CoroutineContext?): Throwable = SharedNodes.diagnostic(context ?: kotlin.coroutines.EmptyCoroutineContext)

// --- SubcomposeLayout (SharedUtils.RowWrapper and ContentLayout). ---
typealias nt2 = androidx.compose.ui.layout.SubcomposeLayoutState
typealias lp0 = androidx.compose.runtime.CompositionContext
/** The layout state's setters, as o70.M applies them to the node. */
val androidx.compose.ui.layout.SubcomposeLayoutState.c: fv get() = SharedNodes.setRoot(this)
val androidx.compose.ui.layout.SubcomposeLayoutState.d: fv get() = SharedNodes.setCompositionContext(this)
val androidx.compose.ui.layout.SubcomposeLayoutState.e: fv get() = SharedNodes.setMeasurePolicy(this)
/** rememberCompositionContext. */
fun p72.w(composer: Composer): androidx.compose.runtime.CompositionContext =
    composeIn(np0.real(composer)) { androidx.compose.runtime.rememberCompositionContext() }
/** SideEffect(effect). */
fun p72.g(effect: co0, composer: Composer) = composeIn(np0.real(composer)) { androidx.compose.runtime.SideEffect { effect.invoke() } }
/** Kind 27: recompose the layout's children (after a recomposition that did not skip). */
class xj1(private val state: androidx.compose.ui.layout.SubcomposeLayoutState, private val kind: Byte) : co0 {
    override fun b(): Any? {
        SharedNodes.forceRecomposeChildren(state)
        return Unit
    }
}

// --- Kotlin's text helpers and coroutine marker as the copied parsers call them. ---
/** CharSequence.contains(char). */
/** CharSequence.trim(). */
fun us2.K0(text: String): CharSequence = text.trim()
/** indexOf(char, startIndex) with ignoreCase left at its default (bit 4 of defaults). */
fun us2.q0(text: CharSequence, c: Char, startIndex: Int, defaults: Int): Int = text.indexOf(c, startIndex)
/** The marker a suspending call returns when it suspended. */
object k20 {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
