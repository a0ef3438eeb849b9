@file:Suppress("unused", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.unit.roundToIntRect

// StringMatcher.kt's library copies reach these members of the objects AliasesConsult.kt declares
// (s90, jy0). Out of the build (build-excludes.txt) until AliasesConsult.kt and StringMatcher.kt
// come in together.

/** Rect.roundToIntRect. */
fun s90.g0(rect: androidx.compose.ui.geometry.Rect): androidx.compose.ui.unit.IntRect = rect.roundToIntRect()

/** The root of a coordinator's tree (findRootCoordinates). */
fun s90.y(coordinates: androidx.compose.ui.layout.LayoutCoordinates): androidx.compose.ui.node.NodeCoordinator =
    coordinates.findRootCoordinates() as androidx.compose.ui.node.NodeCoordinator

/** The key of the ContinuationInterceptor. */
val jy0.v: kotlin.coroutines.CoroutineContext.Key<*> get() = kotlin.coroutines.ContinuationInterceptor
