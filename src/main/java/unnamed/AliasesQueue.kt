@file:Suppress("unused")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Shrinker names of PatientCardRenderer (the queue's patient cards) that AliasesScr.kt's shims for
// the given Java card bodies do not have yet.

/** Arrangement.Horizontal as declared by the bodies. */
class yf(val arrangement: Arrangement.Horizontal) : Arrangement.Horizontal by arrangement

/** The non-null elements (listOfNotNull into an ArrayList). */
object rg {
    @JvmStatic fun R0(items: Array<out Any?>): ArrayList<Any> = items.filterNotNullTo(ArrayList())
}

/** The queue cards' small texts: a section label and a coloured caption. */
object QueueWidgets {
    @JvmStatic fun SectionHeader(text: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        composeIn(np0.real(composer)) { SectionTitle(text) }

    @JvmStatic fun CaptionText(text: String, color: Long, background: Long, modifier: Modifier?, composer: Composer, changed: Int) =
        composeIn(np0.real(composer)) { Tag(text, background.asColor(), color.asColor()) }
}
