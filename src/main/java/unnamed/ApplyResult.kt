package unnamed

/** Counts from one [PulledOpApplier.applyAll] pass. */
data class ApplyResult(val applied: Int, val skipped: Int, val failed: Int)
