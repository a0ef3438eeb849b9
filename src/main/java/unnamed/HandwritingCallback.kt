package unnamed

import android.os.Build
import android.view.View

/**
 * Collector shared by three callbacks: starting stylus handwriting, forwarding a scale value,
 * and forwarding a focus flag to another collector. [kind] selects which one runs.
 */
class HandwritingCallback(
    private val target: Any,
    private val kind: Byte
) : Handler2 {

    override suspend operator fun invoke(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val translator = target as Translator
                // startStylusHandwriting(View) exists only from API 34, so older devices skip it.
                if (Build.VERSION.SDK_INT >= 34) {
                    translator.inputMethodManager().startStylusHandwriting(translator.first as View)
                }
            }
            1 -> {
                (target as nk1).i.h((value as Number).toFloat())
            }
            else -> {
                // A null record forwards false.
                val focused = value as SyncStateRecord?
                (target as Handler2).invoke(focused?.isFocused == true)
            }
        }
    }
}
