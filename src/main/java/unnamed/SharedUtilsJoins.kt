package unnamed

import androidx.compose.runtime.Composer

// Joins that name SharedUtils.kt's own functions: in the build together with it (build-excludes.txt).
// (Kind 14, the queue view's restart, is PlanScreenParts.kt's cf.)

/** Kind 1: RowWrapper recomposed with the same arguments. */
class b8(private val modifier: Modifier, private val content: ComposableFunction, private val changed: Int, private val kind: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = SharedUtils.RowWrapper(modifier, content, np0.of(composer), changed or 1)
}

/** Kind 10: ContentLayout recomposed with the same arguments. */
class e8(private val state: nt2, private val modifier: Modifier, private val content: ComposableFunction, private val changed: Int,
    private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = SharedUtils.ContentLayout(state, modifier, content, np0.of(composer), changed or 1)
}
