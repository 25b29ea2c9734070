package app.ui2

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import net.talrofen.android.MainActivity
import net.talrofen.android.data.AppDatabase
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The banner shows the newest open warning; its Dismiss button acknowledges it and the banner goes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class WarningsBannerTest {
    private val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())

    private fun <T> onIo(block: () -> T): T {
        var result: T? = null
        Thread { result = block() }.apply { start(); join() }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    private fun acknowledgedAt(): Long = onIo {
        db.openHelper.readableDatabase.query("SELECT acknowledged_at FROM warnings WHERE event = 'Flood'").use { it.moveToFirst(); it.getLong(0) }
    }

    @Test
    fun dismissAcknowledgesTheOpenWarning() {
        onIo {
            db.openHelper.writableDatabase.execSQL(
                "INSERT INTO warnings (received_at, port, sender, sender_name, kind, test, event, severity, until_utc, text, label, raw, " +
                    "dedup_key, cancelled_at, replaced_at, acknowledged_at) VALUES (?, 11, '!0000abcd', 'Ridge', 'alert', 0, 'Flood', " +
                    "'Severe', '', 'Flood warning for the valley', '', '', 'flood-1', 0, 0, 0)",
                arrayOf(System.currentTimeMillis()))
        }
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            assertTrue(awaitTree(activity) { findClickable(it, "Dismiss") != null })
            findClickable(tree(activity)!!, "Dismiss")!!.config[SemanticsActions.OnClick].action!!.invoke()
            assertTrue(awaitTree(activity) { acknowledgedAt() > 0 && findClickable(it, "Dismiss") == null })
        }
    }

    /** Runs frames, and real time for the database, until [done] holds for the Compose tree (at most about 5 s). */
    private fun awaitTree(activity: MainActivity, done: (SemanticsNode) -> Boolean): Boolean {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (tree(activity)?.let(done) == true) return true
            Thread.sleep(50)
        }
        return false
    }

    private fun tree(activity: MainActivity) = root(activity.window.decorView)?.semanticsOwner?.rootSemanticsNode

    private fun findClickable(node: SemanticsNode, text: String): SemanticsNode? {
        val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        if (text in texts && node.config.getOrNull(SemanticsActions.OnClick) != null) return node
        return node.children.firstNotNullOfOrNull { findClickable(it, text) }
    }

    private fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
}
