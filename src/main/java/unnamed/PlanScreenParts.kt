@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed

import androidx.compose.runtime.Composer
import kotlin.coroutines.Continuation

// The pieces of StringMatcher.kt's plans screen that call its own functions (PlanScreen, loadPlan,
// ViewHostScope, SectionLabel, InfoCard, HeaderTitle): the loader and the restart blocks.

/** The plan screen's loader (PlanScreen's second effect): loadPlan into the three states. */
class ct0(
    private val repository: ClinicRepository, private val status: cn1, private val error: cn1, private val options: cn1,
    completion: Continuation<*>?,
) : ro0 {
    override fun e(composer: Any?, changed: Any?): Any? = startBody({ loadPlan(repository, status, error, options) }, composer, changed)
}

// The restart blocks of the composables (the composer, the changed flags): each calls its composable again.
// Kind 14 is the queue view (SharedUtils.SyncStatusIndicator), the others PlanScreen.
class cf(private val repository: ClinicRepository, private val target: Any, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    constructor(repository: HmsRepository, callbacks: AuthCallbacks, changed: Int, kind: Byte) : this(repository, callbacks, changed, kind.toInt())

    override fun invoke(composer: Composer, ignored: Int) = if (kind == 14) {
        SharedUtils.SyncStatusIndicator(repository, target as AuthCallbacks, np0.of(composer), changed or 1)
    } else {
        PlanScreen(repository, target as vo1, np0.of(composer), changed or 1)
    }
}

class fb(private val modifier: wj1, private val content: av, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = if (kind == 0) {
        ViewHostScope(modifier, content, np0.of(composer), changed or 1)
    } else {
        ViewHostScopeContent(modifier, content, np0.of(composer), changed or 1)
    }
}

class wu(private val text: String, private val modifier: wj1?, private val changed: Int, private val defaults: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = SectionLabel(text, modifier, np0.of(composer), changed or 1, defaults)
}

class vu(private val modifier: wj1?, private val color: Long, private val content: Any, private val changed: Int, private val defaults: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = InfoCard(modifier, color, content, np0.of(composer), changed or 1, defaults)
}

class uu(private val changed: Int, private val title: String, private val subtitle: String, private val emphasized: Boolean) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = HeaderTitle(title, subtitle, emphasized, np0.of(composer), changed or 1)
}
