package net.talrofen.android

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** How the screen tests read and tap what an activity's Compose tree shows (its merged semantics nodes). */
object ComposeTree {
    /** Runs frames, and real time for the app's other threads, until [done] holds or [millis] pass; [done]'s last answer. */
    fun until(millis: Long = 5_000, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + millis
        while (!done()) {
            if (System.currentTimeMillis() >= deadline) return done()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        return true
    }

    /** The node whose texts read [label] (only a clickable one if [clickable]), or null. */
    fun find(activity: Activity, label: String, clickable: Boolean = true): SemanticsNode? =
        composeRoot(activity.window.decorView)?.semanticsOwner?.rootSemanticsNode?.let { find(it, label, clickable) }

    /** The same in a window of the activity's own, such as a dialog's decor view. */
    fun find(window: View, label: String, clickable: Boolean = true): SemanticsNode? =
        composeRoot(window)?.semanticsOwner?.rootSemanticsNode?.let { find(it, label, clickable) }

    /** Waits for a clickable node reading [label] and taps it. */
    fun click(activity: Activity, label: String) {
        var node: SemanticsNode? = null
        check(until { node = find(activity, label); node != null }) { "no clickable \"$label\" on the screen" }
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Taps the switch of the row whose title reads [label] (the first switch after the title among its siblings). */
    fun toggle(activity: Activity, label: String) {
        var node: SemanticsNode? = null
        check(until {
            val title = find(activity, label, false)
            val row = title?.parent?.children.orEmpty()
            node = row.drop(row.indexOfFirst { it.id == title?.id } + 1)
                .firstOrNull { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            node != null
        }) { "no switch beside \"$label\"" }
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types [text] into the text field labelled [label] (its merged node), as the keyboard would. */
    fun type(activity: Activity, label: String, text: String) {
        var node: SemanticsNode? = null
        check(until { node = find(activity, label, false); node != null }) { "no field \"$label\" on the screen" }
        node!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    /** Every text the screen shows, one entry a node. */
    fun texts(activity: Activity): List<String> {
        val out = ArrayList<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.let { out += it.joinToString("") { t -> t.text } }
            node.children.forEach(::walk)
        }
        composeRoot(activity.window.decorView)?.semanticsOwner?.rootSemanticsNode?.let(::walk)
        return out
    }

    private fun find(node: SemanticsNode, label: String, clickable: Boolean): SemanticsNode? {
        val text = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString("") { it.text }
        if (text == label && (!clickable || node.config.getOrNull(SemanticsActions.OnClick) != null)) return node
        return node.children.firstNotNullOfOrNull { find(it, label, clickable) }
    }

    private fun composeRoot(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) composeRoot(view.getChildAt(i))?.let { return it }
        return null
    }
}

/** Runs [block] on a thread of its own and gives its result or throws its failure (Room refuses the main thread). */
fun <T> onIo(block: () -> T): T {
    var result: Result<T>? = null
    Thread { result = runCatching(block) }.apply { start(); join() }
    return result!!.getOrThrow()
}
