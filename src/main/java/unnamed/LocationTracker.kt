/*
 * Turns pointer-event positions into queued deltas and later feeds them into two per-axis velocity
 * trackers, passing the measured velocity on. needsRefresh runs for each pointer frame and fills
 * the points queue. animateToBounds adds samples from its own interval and from everything queued,
 * dispatches the merged interval, and only then reads the velocity. The queue is the only state
 * the two share.
 */
package unnamed

import kotlin.jvm.internal.Ref

/**
 * Queues scroll deltas taken from pointer events and, after dispatching them, reports the
 * velocity tracked on both axes.
 */
class LocationTracker(
    eventHistory: Timer,
    streams: CoroutineActionFunction,
    type: ScrollParameters
) : BaseScrollController(
    eventHistory,
    streams,
    type
) {

    var routeState: RouteState? = null

    /**
     * Filled by needsRefresh and drained by unionBounds inside animateToBounds.
     */
    val points: SettingsFlow = createChannel(Int.MAX_VALUE, 6, null)

    suspend fun animateToBounds(timer: Timer, params: Interval) {
        val max = translator
        val event = Ref.ObjectRef<Interval>()
        event.element = params
        val end = params.end
        // start packs x in the high 32 bits and y in the low 32 bits, and end is the sample time.
        // For example, start 0x3F800000_40000000 gives x 1.0f and y 2.0f.
        val start = params.start
        (max.first as AxisVelocityTracker).addSample(Float.fromBits((start shr 32).toInt()), end)
        (max.second as AxisVelocityTracker).addSample(Float.fromBits((start and 0xFFFFFFFFL).toInt()), end)
        // Also drains what was queued since params was built, so those deltas reach the trackers
        // and are folded into the dispatched interval. It is null when the queue is empty.
        val max2 = unionBounds(points)
        max2?.also { bounds ->
            (max.first as AxisVelocityTracker).addSample(Float.fromBits((bounds.start shr 32).toInt()), bounds.end)
            (max.second as AxisVelocityTracker).addSample(Float.fromBits((bounds.start and 0xFFFFFFFFL).toInt()), bounds.end)
            event.element = event.element.union(bounds)
        }
        dispatch(SuspendBlock(this, timer, event, null, 8))
        // Read after dispatch, so the samples added above are included. Float.MAX_VALUE is passed
        // as the limit.
        val velocity = packFloats(
            (max.first as AxisVelocityTracker).calculate(Float.MAX_VALUE),
            (max.second as AxisVelocityTracker).calculate(Float.MAX_VALUE)
        )
        receiver.receive(PackedVelocity(velocity))
    }

    fun needsRefresh(event: PointerFrame): Boolean {
        val change = event.changes.elementOrNull()
        var sent = false
        if (change != null) {
            val history = change.history()
            for (index in 0 until history.size) {
                val sample = history[index]
                // Flipping both sign bits negates x and y, so (1.0, -2.0) becomes (-1.0, 2.0).
                val delta = sample.position xor SIGN_BITS
                // Samples whose transformed delta projects to 0f are not queued.
                if (eventHistory.toScalar(eventHistory.transform(delta)) != 0f) {
                    // The offer always runs first, and once any offer has succeeded, sent stays
                    // true.
                    sent = points.offer(Interval(delta, sample.uptime, false)) !is SendFailure || sent
                }
            }
            val delta = change.position xor SIGN_BITS
            // Events of type 12 are queued even with a zero delta and carry the flag.
            val isScroll = event.type == 12
            if (eventHistory.toScalar(eventHistory.transform(delta)) != 0f || isScroll) {
                sent = points.offer(Interval(delta, change.uptime, isScroll)) !is SendFailure || sent
            }
        }
        // It is true if anything was queued or the controller is already active.
        return sent || active
    }

    companion object {

        /** Flipping these bits negates both floats packed into a Long. */
        private const val SIGN_BITS = -0x7FFFFFFF80000000L

        /** Drains the queued entries and merges them into one, or returns null when none are queued. */
        @JvmStatic
        fun unionBounds(settings: SettingsFlow): Interval? {
            val drain = ChannelDrain(settings, 1)
            var result: Interval? = null
            // Folds the entries with union in drain order. A single entry is returned as it is.
            val iterator = buildIterator(IteratorBlock(drain, null))
            while (iterator.hasNext()) {
                var bounds = iterator.next() as Interval
                if (result != null) {
                    bounds = result.union(bounds)
                }
                result = bounds
            }
            return result
        }
    }
}
