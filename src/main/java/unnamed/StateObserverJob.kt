package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Holds the arguments for one collectInto call until a collector is supplied.
 */
class StateObserverJob(
  private val scope: CoroutineScope,
  private val source: StateSource,
  private val transform: (Any?, Any?, Any?) -> Any?,
  private val onResult: (Any?) -> Any?,
) {

  /**
   * Hands the collector, together with the captured scope, source and callbacks, to [collectInto].
   */
  suspend fun run(collector: StateCollector) {
    collectInto(collector, scope, source, transform, onResult)
  }
}
