package app.ui2

import android.content.Intent
import net.talrofen.android.ComposeTree.click
import net.talrofen.android.ComposeTree.find
import net.talrofen.android.ComposeTree.until
import net.talrofen.android.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The "setup" route (PermissionUtil.content, SetupList): Advanced opens "setup/advanced"
 * (ScreenLambda2 kind 1, AdvancedList), whose Deliveries entry opens the message queue; Back
 * returns to the advanced list, and Back again to the setup list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SetupScreenTest {
    @Test
    fun setupOpensTheAdvancedScreensAndBackReturns() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra(MainActivity.EXTRA_ROUTE, "setup")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            click(activity, "Advanced")
            assertTrue(until { find(activity, "Node log") != null && find(activity, "Safety") == null })
            click(activity, "Deliveries")
            assertTrue(until { find(activity, "Message queue", clickable = false) != null && find(activity, "Node log") == null })
            activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(until { find(activity, "Node log") != null })
            activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(until { find(activity, "Safety") != null && find(activity, "Node log") == null })
        }
    }
}
