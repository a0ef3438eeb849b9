package health.hms.launcher

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.toSize
import java.io.File
import kotlin.math.abs

/**
 * The launcher's hands and eyes: reads the Compose semantics trees of every window (the activity's,
 * dialogs, popups) and performs their semantics actions, as accessibility services and ui-test do.
 */
object ScreenDriver {
    /** Root views of every window, bottom first: the activity's decor view, then dialogs and popups. */
    @JvmStatic
    fun windowRoots(a: Activity): List<View> {
        val out = mutableListOf<View>(a.window.decorView)
        try {
            val global = Class.forName("android.view.WindowManagerGlobal")
            val instance = global.getMethod("getInstance").invoke(null)
            val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<*>
            views.filterIsInstance<View>().filter { it !in out && it.isAttachedToWindow && it.isShown }.forEach { out += it }
        } catch (e: ReflectiveOperationException) {
            // only the activity's window then
        }
        return out
    }

    private fun composeRoots(v: View): List<RootForTest> = when (v) {
        is RootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { composeRoots(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun flatten(n: SemanticsNode, out: MutableList<SemanticsNode>) {
        out += n
        n.children.forEach { flatten(it, out) }
    }

    /** Nodes of one window in drawing order; merged: as a person perceives them (clickable groups). */
    private fun nodes(root: View, merged: Boolean): List<SemanticsNode> = composeRoots(root).flatMap {
        // Compose lays out changes on the next draw, which the host never makes: lay out now, as ui-test does.
        @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
        it.measureAndLayoutForTest()
        val out = mutableListOf<SemanticsNode>()
        flatten(if (merged) it.semanticsOwner.rootSemanticsNode else it.semanticsOwner.unmergedRootSemanticsNode, out)
        out
    }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun SemanticsNode.shown(): Boolean = boundsInWindow.width > 0f && boundsInWindow.height > 0f

    /** Exact match first, then the same text ignoring case and surrounding blanks. */
    private fun find(candidates: List<SemanticsNode>, label: String): SemanticsNode? =
        candidates.firstOrNull { n -> n.texts().any { it == label } }
            ?: candidates.firstOrNull { n -> n.texts().any { it.trim().equals(label.trim(), ignoreCase = true) } }

    /** Texts shown in the windows (inside their bounds, not scrolled away), editable contents too. */
    @JvmStatic
    fun texts(a: Activity): List<String> = windowRoots(a).flatMap { nodes(it, merged = false) }
        .filter { it.shown() }
        .flatMap { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text?.let { "[$it]" })
        }

    /** The shown node of the text [label] itself (unmerged), top window first. */
    @JvmStatic
    fun node(a: Activity, label: String): SemanticsNode? =
        windowRoots(a).reversed().firstNotNullOfOrNull { root -> find(nodes(root, merged = false).filter { it.shown() }, label) }

    /**
     * Clicks the node showing [label] (or its nearest clickable ancestor), top window first; a text
     * that nothing clickable holds clicks the switch or checkbox with no text of its own on its line.
     */
    @JvmStatic
    fun click(a: Activity, label: String): Boolean {
        for (root in windowRoots(a).reversed()) {
            val shown = nodes(root, merged = true).filter { it.shown() }
            val text = find(shown, label)
            var n = text
            while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
            if (n == null && text != null) n = toggleOnLineOf(text, shown)
            val action = n?.config?.getOrNull(SemanticsActions.OnClick)?.action ?: continue
            // A disabled control takes no tap, as on a device.
            if (n.config.getOrNull(SemanticsProperties.Disabled) != null) return false
            action()
            return true
        }
        return false
    }

    /** A toggleable control with no text of its own whose bounds share a line with [text]'s. */
    private fun toggleOnLineOf(text: SemanticsNode, shown: List<SemanticsNode>): SemanticsNode? {
        val line = text.boundsInWindow
        return shown.filter {
            it.config.getOrNull(SemanticsProperties.ToggleableState) != null && it.texts().isEmpty() &&
                it.boundsInWindow.top < line.bottom && it.boundsInWindow.bottom > line.top
        }.minByOrNull { abs(it.boundsInWindow.center.x - line.center.x) }
    }

    /**
     * The control labelled [label] that has [action]: one whose label, placeholder or description
     * says so, else the first after a text reading [label]; top window first.
     */
    private fun <T> control(a: Activity, label: String, action: SemanticsPropertyKey<T>): T? {
        for (root in windowRoots(a).reversed()) {
            val all = nodes(root, merged = true)
            val controls = all.filter { it.config.getOrNull(action) != null }
            val control = find(controls, label) ?: find(all, label)?.let { caption ->
                all.drop(all.indexOf(caption) + 1).firstOrNull { it in controls }
            } ?: continue
            control.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
            return control.config[action]
        }
        return null
    }

    /** Sets the text of the field labelled [label] (see [control]). */
    @JvmStatic
    fun type(a: Activity, label: String, text: String): Boolean =
        control(a, label, SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text)) ?: false

    /** Sets the slider labelled [label] (see [control]) to [value] through its progress action. */
    @JvmStatic
    fun slide(a: Activity, label: String, value: Float): Boolean =
        control(a, label, SemanticsActions.SetProgress)?.action?.invoke(value) ?: false

    /**
     * Brings the node with [label] into view: scrolls its nearest scrollable ancestor by the
     * distance to it; while no such node is composed (lazy lists), scrolls the scrollable
     * containers a page at a time, forward, then back.
     */
    @JvmStatic
    fun scrollTo(a: Activity, label: String): Boolean {
        for (direction in listOf(1f, -1f)) {
            repeat(40) {
                val all = windowRoots(a).flatMap { nodes(it, merged = false) }
                val target = find(all, label)
                if (target != null) {
                    bringIntoView(target)
                    return true
                }
                val scrollers = all.filter { it.config.getOrNull(SemanticsActions.ScrollBy) != null && canScroll(it, direction) }
                if (scrollers.isEmpty()) return@repeat
                for (s in scrollers) {
                    val vertical = s.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null
                    val page = direction * 0.8f * (if (vertical) s.boundsInRoot.height else s.boundsInRoot.width)
                    s.config[SemanticsActions.ScrollBy].action?.invoke(if (vertical) 0f else page, if (vertical) page else 0f)
                }
                LaunchSession.settle()
            }
        }
        return false
    }

    private fun canScroll(n: SemanticsNode, direction: Float): Boolean {
        val range = n.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
            ?: n.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange) ?: return false
        return if (direction > 0) range.value() < range.maxValue() else range.value() > 0f
    }

    private fun bringIntoView(target: SemanticsNode) {
        var s = target.parent
        while (s != null && s.config.getOrNull(SemanticsActions.ScrollBy) == null) s = s.parent
        if (s == null) {
            target.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
            return
        }
        val view = s.boundsInRoot
        // boundsInRoot is clipped by the scroller, so a node out of view has empty bounds; its position is not.
        val b = androidx.compose.ui.geometry.Rect(target.positionInRoot, target.size.toSize())
        fun delta(start: Float, end: Float, vStart: Float, vEnd: Float) = when {
            start < vStart -> start - vStart
            end > vEnd -> minOf(end - vEnd, start - vStart)
            else -> 0f
        }
        val dx = delta(b.left, b.right, view.left, view.right)
        val dy = delta(b.top, b.bottom, view.top, view.bottom)
        if (dx != 0f || dy != 0f) s.config[SemanticsActions.ScrollBy].action?.invoke(dx, dy)
    }

    /** Back goes to the top window: a dialog or popup gets the back key, the activity its dispatcher. */
    @JvmStatic
    fun back(a: Activity) {
        val top = windowRoots(a).last()
        if (top !== a.window.decorView) {
            top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        } else if (a is OnBackPressedDispatcherOwner) {
            a.onBackPressedDispatcher.onBackPressed()
        } else {
            @Suppress("DEPRECATION")
            a.onBackPressed()
        }
    }

    /**
     * Draws every window, bottom first, into one bitmap of the activity window's size, as PNG:
     * dialogs and popups where their window's gravity and offsets put them, dimmed behind if asked.
     */
    @JvmStatic
    fun screenshot(a: Activity, file: File) {
        val roots = windowRoots(a)
        val decor = roots.first()
        val bitmap = Bitmap.createBitmap(maxOf(decor.width, 1), maxOf(decor.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val screen = Rect(0, 0, bitmap.width, bitmap.height)
        for (root in roots) {
            val lp = root.layoutParams as? WindowManager.LayoutParams
            val at = Rect(0, 0, root.width, root.height)
            if (root !== decor && lp != null) {
                Gravity.apply(lp.gravity, root.width, root.height, screen, lp.x, lp.y, at)
                if (lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                    canvas.drawColor(Color.argb((lp.dimAmount * 255).toInt(), 0, 0, 0))
                }
            }
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
