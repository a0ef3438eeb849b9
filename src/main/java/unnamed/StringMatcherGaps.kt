package unnamed

import android.view.ActionMode
import android.view.View
import androidx.compose.runtime.DisposableEffectScope

// Names StringMatcher.kt's library-copy range uses that are nowhere in the first commit.

/** ColorTokenR's block: ActionDispatcher's kinds 8-15 are button labels that no Java code builds. */
typealias gv = ActionDispatcher

/**
 * The blocks of ColorTokenO and ColorTokenP (kinds 4 and 5), and the values DefaultInstance (a72),
 * DefaultCallback (v21) and EmptyState (qa0): their classes are not in the first commit and nothing
 * reads these values, so they carry only their kind; the blocks draw nothing.
 */
class vg(@JvmField val kind: Int) : ComposableContent3 {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? = Unit
}
class a72
class v21(@JvmField val kind: Int)
class qa0

/**
 * The text context-menu toolbar host of a view (rememberAndroidViewHost): the view, the callbacks and
 * the coordinates the menu is placed by. It closes the action mode it shows when it leaves.
 */
class eb(@JvmField val view: View, @JvmField val callbacks: Any?, @JvmField val coordinates: co0) {
    @JvmField var actionMode: ActionMode? = null

    fun dispose() {
        actionMode?.finish()
        actionMode = null
    }
}

/** The host's DisposableEffect (kind 3): dispose it when it leaves the composition. */
class ya(private val host: eb, private val kind: Int) : no0 {
    override fun invoke(scope: Any?): Any? = (scope as DisposableEffectScope).onDispose { host.dispose() }
}

/**
 * A job's empty state, active or new (FalseFlag, TrueFlag): kotlinx.coroutines' own class for it is
 * private to its file, so the copied constants get this one.
 */
class pe0(@JvmField val isActive: Boolean) {
    override fun toString() = "Empty{" + (if (isActive) "Active" else "New") + "}"
}
