package unnamed

class EventForwarder(
    private val flow: EventFlow,
    private val handler: EventHandler,
) {

  /**
   * Collects [flow] with a [ForwardingCollector] built from [handler] and [target].
   */
  suspend fun forward(target: EventTarget) {
      // Each call builds a new ForwardingCollector around the same handler.
      flow.collect(ForwardingCollector(handler, target, 1))
  }
}
