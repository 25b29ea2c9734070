package app.ui.screens

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import net.talrofen.android.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The bottom bar (ScreenLambda 0 -> ListContentLambda 0) as MainActivity shows it: a tapped tab
 * opens its route (ActionDispatcher 3), and the route marks the tab selected; tabs replace each
 * other above "home" (RouteOptions: popUpTo the start), so Back from a tab returns home.
 */
@RunWith(RobolectricTestRunner::class)
class BottomBarTest {
    @Test
    fun tappedTabOpensItsRouteAndBackReturnsHome() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            awaitSelected(activity, "Home")

            click(tab(activity, "Messages"))
            awaitSelected(activity, "Messages")
            click(tab(activity, "Map"))
            awaitSelected(activity, "Map")

            // Messages was popped when Map opened: Back goes to home, not to Messages.
            activity.onBackPressedDispatcher.onBackPressed()
            awaitSelected(activity, "Home")
        }
    }

    /** Runs frames until exactly [label]'s tab is selected (bounded), then checks it. */
    private fun awaitSelected(activity: Activity, label: String) {
        var selected: List<String> = emptyList()
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            selected = tabs(activity).filter { it.config.getOrNull(SemanticsProperties.Selected) == true }.map(::label)
            if (selected == listOf(label)) return
        }
        assertEquals(listOf(label), selected)
    }

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun tab(activity: Activity, label: String) = tabs(activity).first { label(it) == label }

    private fun label(node: SemanticsNode) =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString("") { it.text }

    /** The bar's items: the merged semantics nodes with the Tab role. */
    private fun tabs(activity: Activity): List<SemanticsNode> {
        val root = composeRoot(activity.window.decorView) ?: error("no Compose view")
        val out = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) {
            if (n.config.getOrNull(SemanticsProperties.Role) == Role.Tab) out += n
            n.children.forEach(::walk)
        }
        walk(root.semanticsOwner.rootSemanticsNode)
        return out
    }

    private fun composeRoot(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) composeRoot(view.getChildAt(i))?.let { return it }
        return null
    }
}
