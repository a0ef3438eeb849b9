package unnamed

import androidx.compose.runtime.Composer

// Joins that name SharedUtils.kt's own functions: in the build together with it (build-excludes.txt).

/** Kind 14: the queue view recomposed with the same arguments. */
class cf(private val repository: HmsRepository, private val callbacks: AuthCallbacks, private val changed: Int, private val kind: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = SharedUtils.SyncStatusIndicator(repository, callbacks, np0.of(composer), changed or 1)
}
