@file:Suppress("unused", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.unit.roundToIntRect

// StringMatcher.kt's library copies reach these members of the objects AliasesConsult.kt declares
// (s90, jy0), and the watchdog thread that runs StringMatcher's awaitTimeout. Out of the build
// (build-excludes.txt) until AliasesConsult.kt and StringMatcher.kt come in together.

/** Rect.roundToIntRect. */
fun s90.g0(rect: androidx.compose.ui.geometry.Rect): androidx.compose.ui.unit.IntRect = rect.roundToIntRect()

/** The root of a coordinator's tree (findRootCoordinates). */
fun s90.y(coordinates: androidx.compose.ui.layout.LayoutCoordinates): androidx.compose.ui.layout.LayoutCoordinates =
    coordinates.findRootCoordinates()

/** Okio's watchdog thread: hands each timed-out node its timedOut() and stops after an idle period. */
class zg(name: String) : Thread(name) {
    override fun run() {
        while (true) {
            val timedOut: ah?
            ah.lock.lock()
            try {
                timedOut = awaitTimeout()
                if (timedOut === ah.i) {
                    ah.i = null
                    return
                }
            } finally {
                ah.lock.unlock()
            }
            timedOut?.timedOut()
        }
    }
}
