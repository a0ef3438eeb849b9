/*
 * Holds shared singletons and two helpers: createFlow only wraps its arguments in a FlowImpl, and
 * sampleTime runs a TickerCoroutine on the timer with a fresh LayoutCursor, then turns the
 * cursor's ticks into Millis through the timer.
 */
package unnamed

object CoroutineUtils {
    val clock = ClockSource()

    val bufferPool = ByteArrayPool(1)

    val ticker = TickerFactory()

    fun createFlow(
        scope: Scope2,
        config: Config,
        buffered: Boolean,
        conflated: Boolean,
        listener: Listener
    ): CoroutineScope2 = FlowImpl(scope, config, buffered, conflated, listener)

    suspend fun sampleTime(
        timer: Timer,
        duration: Long
    ): Millis {
        val dispatcher = RunMode.Default
        val cursor = LayoutCursor()
        timer.runOn(dispatcher, TickerCoroutine(timer, duration, cursor, null))

        return Millis(timer.elapsedTicks(cursor.ticks))
    }
}
