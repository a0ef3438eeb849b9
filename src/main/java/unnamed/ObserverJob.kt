package unnamed

/**
 * kind is fixed at construction, so an instance always collects the same way.
 */
class ObserverJob(
    private val kind: Int,  // 0 = collect through a TargetCollector, otherwise collect into target directly
    private val source: SourceFlow,
    private val target: TargetFlow,
) {

  /**
   * Collects [source] into [target].
   */
  suspend fun start() {
      when (kind) {
          0 -> source.collect(TargetCollector(target))
          else -> source.collect(target)
      }
  }
}
