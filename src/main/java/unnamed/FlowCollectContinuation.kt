package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Depending on [kind]: seeks to the previous history entry (0),
 * animates to [threshold] (1), or steps the session on every frame
 * while the scope is active (2).
 */
class FlowCollectContinuation private constructor(
    val kind: Byte,
    val subject: Any?,
    val threshold: Float,
    val state: Any?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Kind 2 needs only the session, which it carries as state.
     */
    constructor(session: AnimationSession) : this(2, null, 0f, session)

    constructor(subject: Any?, threshold: Float, state: Any?, kind: Byte) : this(kind, subject, threshold, state)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val pr = state as MutableValue
                val list = pr.value as List<*>
                // This needs at least two entries; with zero or one it does nothing.
                if (list.size > 1) {
                    // the entry below the current top
                    val item = list[list.size - 2] as HistoryEntry
                    (subject as TransitionController).seekTo(threshold, item)
                }
            }
            1 -> {
                val animatable = (subject as AnimatedHolder).animatable as FloatAnimatable
                animatable.animateTo(threshold, state as MotionSpec)
            }
            else -> {
                // The scale is read once, before the loop starts, and reused for every frame.
                val scale = MotionScales.durationScale(scope.coroutineContext)
                // This loop ends only when the scope is cancelled; each pass suspends until the
                // next frame.
                while (scope.isActive) {
                    FrameClocks.frameClock(coroutineContext).withFrame(FrameTick(state as AnimationSession, scale))
                }
            }
        }
    }
}
