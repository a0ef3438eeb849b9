/*
 * Turns wheel-style pointer scrolls into flings. shouldConsumeFling scales each event's summed
 * delta and queues it on velocityFlow when the state can scroll that way. performFling drains that
 * queue into velocity trackers, drives the scroll through FlingStep, which uses runFlingStep for
 * later deltas, and reports a final velocity to onScrollStopped. Offsets are packed as two floats:
 * x in the high 32 bits and y in the low 32 bits.
 */
package unnamed

import android.os.Build
import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign

class FlingScroller(
    scrollLogic: ScrollLogic,
    val viewConfigHolder: ConfigurationHolder,
    onScrollStopped: StopCallback,
    density: PixelDensity,
) : BaseScrollController(
    scrollLogic, onScrollStopped, density
) {
    var flingAnimation: FlingJob? = null

    /**
     * Producer is shouldConsumeFling. Consumers are performFling, through reduceVelocities, and
     * runFlingStep.
     */
    val velocityFlow: DeltaChannel = createChannel(Int.MAX_VALUE)

    /**
     * Reverses the delta when needed, dispatches it through the session's scroll scope, and
     * converts what was dispatched back into an axis value.
     */
    fun convertDeltaToPx(session: ScrollSession, delta: Float): Float {
        val logic = scrollLogic
        val offset = logic.toOffset(logic.reverseIfNeeded(delta))
        val sessionLogic = session.logic
        return logic.toScrollDelta(logic.toAxisValue(sessionLogic.dispatchScroll(sessionLogic.scrollScope, offset, 1)))
    }

    suspend fun performFling(
        logic: ScrollLogic,
        first: ScrollDelta,
        flingFactor: Float,
        maxSpeed: Float,
    ) {
        val trackers = velocityTracker
        val latest = ObjectCell()
        latest.element = first
        val firstTime = first.timeMillis
        val firstOffset = first.offset
        // The x and y halves of the packed offset each feed their own tracker at the delta's
        // timestamp.
        trackers.xTracker.addPoint(Float.fromBits((firstOffset shr 32).toInt()), firstTime)
        trackers.yTracker.addPoint(Float.fromBits((firstOffset and 0xffffffffL).toInt()), firstTime)

        // Deltas that queued up meanwhile are merged into the first one
        val pending = reduceVelocities(velocityFlow)
        if (pending != null) {
            val pendingTime = pending.timeMillis
            val pendingOffset = pending.offset
            trackers.xTracker.addPoint(Float.fromBits((pendingOffset shr 32).toInt()), pendingTime)
            trackers.yTracker.addPoint(Float.fromBits((pendingOffset and 0xffffffffL).toInt()), pendingTime)
            latest.element = (latest.element as ScrollDelta).plus(pending)
        }

        val remaining = FloatCell()
        remaining.element = logic.toScrollDelta(logic.toAxisValue((latest.element as ScrollDelta).offset))
        // A negligible total ends the fling without scrolling or calling onScrollStopped.
        if (isNegligible(remaining.element)) return

        val animationState = ObjectCell()
        animationState.element = newAnimationState(0f)
        scroll(FlingStep(remaining, animationState, latest, flingFactor, this, maxSpeed, logic, null))

        var velocity = velocityOf(
            trackers.xTracker.velocity(Float.MAX_VALUE),
            trackers.yTracker.velocity(Float.MAX_VALUE),
        )
        // This runs after scroll, so remaining holds whatever FlingStep left in it.
        if (velocity == 0L) {
            // Without tracked velocity, derive one from the remaining delta along the scroll axis
            val speed = min(abs(remaining.element) / 100f, maxSpeed)
            // Example: remaining -250 with maxSpeed 10 gives speed 2.5, then -2500 before
            // reversal, placed on the x or y axis by orientation.
            val signedSpeed = logic.reverseIfNeeded(sign(remaining.element)) * speed * 1000f
            velocity = if (signedSpeed == 0f) {
                0L
            } else if (logic.orientation == ScrollOrientation.Horizontal) {
                velocityOf(signedSpeed, 0f)
            } else {
                velocityOf(0f, signedSpeed)
            }
        }
        // onScrollStopped receives the tracked velocity, or the derived one when tracking gave 0.
        onScrollStopped.invoke(PackedVelocity(velocity))
    }

    fun shouldConsumeFling(event: PointerEvent): Boolean {
        val density = this.density
        val viewConfig = viewConfigHolder.value as ViewConfiguration
        val sdk = Build.VERSION.SDK_INT
        // Above Android O, the view configuration's scaled scroll factors are used. Older versions
        // use 64dp in pixels. Both are negated, so a positive wheel delta scrolls in the negative
        // direction.
        val verticalFactor = -(if (sdk > Build.VERSION_CODES.O) viewConfig.scaledVerticalScrollFactor else density.dpToPx(64f))
        val horizontalFactor = -(if (sdk > Build.VERSION_CODES.O) viewConfig.scaledHorizontalScrollFactor else density.dpToPx(64f))

        val changes = event.changes
        var total = OffsetValue(0L)
        // Sums the scroll deltas of all changes in the event into one packed offset.
        for (index in 0 until changes.size) {
            total = OffsetValue(OffsetValue.plus(total.packed, changes[index].scrollDelta))
        }
        val sum = total.packed

        val scaledX = Float.fromBits((sum shr 32).toInt()) * horizontalFactor
        val scaledY = Float.fromBits((sum and 0xffffffffL).toInt()) * verticalFactor
        // Repacks the scaled x and y into the same high and low bit layout.
        val scaled = (scaledX.toRawBits().toLong() shl 32) or (scaledY.toRawBits().toLong() and 0xffffffffL)

        val logic = scrollLogic
        val axisDelta = logic.toSignedDelta(logic.toAxisValue(scaled))
        var canScroll = false
        if (axisDelta != 0f) {
            val state = logic.scrollableState
            // A zero axis delta, or a direction the state cannot scroll, leaves canScroll false.
            canScroll = if (axisDelta > 0f) state.canScrollForward() else state.canScrollBackward()
        }

        if (canScroll) {
            val delta = ScrollDelta(scaled, event.changes.first().uptimeMillis, false)
            // Reports consumption only if the delta was accepted by the channel.
            return velocityFlow.trySend(delta) !is FailedSend
        }
        // Events that cannot scroll fall back to consumesByDefault.
        return consumesByDefault
    }

    companion object {
        @JvmStatic
        suspend fun runFlingStep(
            scroller: FlingScroller,
            latest: ObjectCell,
            remaining: FloatCell,
            logic: ScrollLogic,
            animationState: ObjectCell,
            timeoutMillis: Long,
        ): Boolean {
            // A negative timeout or no delta within it returns false, which stops further steps.
            if (timeoutMillis < 0L) return false

            val next: ScrollDelta? = awaitWithin(timeoutMillis) { scroller.velocityFlow.receive() }
            if (next == null) return false

            val immediate = (latest.element as ScrollDelta).immediate
            val offset = next.offset
            val time = next.timeMillis
            // The new delta replaces the latest one but keeps its immediate flag. The animation
            // state then restarts from 0.
            latest.element = ScrollDelta(offset, time, immediate)
            remaining.element = logic.toSignedDelta(logic.toAxisValue(offset))
            animationState.element = newAnimationState(0f)

            val trackers = scroller.velocityTracker
            trackers.xTracker.addPoint(Float.fromBits((offset shr 32).toInt()), next.timeMillis)
            trackers.yTracker.addPoint(Float.fromBits((offset and 0xffffffffL).toInt()), next.timeMillis)
            // True means a new non-negligible delta arrived to continue with.
            return !isNegligible(remaining.element)
        }

        /** Merges every delta already waiting in [channel] into one, or null if none is waiting. */
        @JvmStatic
        fun reduceVelocities(channel: DeltaChannel): ScrollDelta? {
            val poll = { channel.poll() }
            var sum: ScrollDelta? = null
            // Polls until the channel returns null, so deltas are summed in arrival order.
            val pending = iterator {
                while (true) {
                    val delta = poll() ?: break
                    yield(delta)
                }
            }
            while (pending.hasNext()) {
                var delta = pending.next()
                val current = sum
                if (current != null) {
                    delta = current.plus(delta)
                }
                sum = delta
            }
            return sum
        }
    }
}
