package app.sos

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import net.talrofen.android.ComposeTree.click
import net.talrofen.android.ComposeTree.find
import net.talrofen.android.ComposeTree.type
import net.talrofen.android.ComposeTree.until
import net.talrofen.android.MainActivity
import net.talrofen.android.service.GatewayService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** setup/safety: with an SOS name and the dead-man switch on at 30 min, the running service's switch raises an SOS in that name after 30 min without activity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class DeadManSettingsTest {
    @Test
    fun switchedOnWithATimeoutItRaisesAnSosInTheSosNameOnceTheTimeoutPasses() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(GatewayService::class.java).create()
        assertTrue(until(15_000) { GatewayService.deadManSwitch != null })
        val intent = Intent(app, MainActivity::class.java).putExtra("net.talrofen.android.ROUTE", "setup/safety")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            type(activity, "Your name in an SOS", "Ridge team")
            val root = { find(activity, "Automatically sends SOS if no user activity (message send, button press) within the timeout period.", false)?.parent }
            assertTrue(until { root()?.let(::switchIn) != null })
            switchIn(root()!!)!!.config[SemanticsActions.OnClick].action!!.invoke()
            click(activity, "30 min")
            assertTrue(until { find(activity, "30 minselected") != null })

            // 31 minutes without activity: the switch's next check (once a minute) raises the SOS.
            val switch = GatewayService.deadManSwitch!!
            switch.lastRefreshSec.set(System.currentTimeMillis() / 1000 - 31 * 60L)
            assertTrue(until(75_000) { SosManager.handle.value?.let { it.trigger == "deadman" && it.isActive() } == true })
            assertEquals("Ridge team", SosManager.handle.value!!.deviceName)
            click(activity, "TRIGGERED — SOS was sent. Tap to reset.")
            assertTrue(until { !switch.pending.get() })
        }
        SosManager.handle.value = null
        service.destroy()
    }

    private fun switchIn(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.ToggleableState) != null) node else node.children.firstNotNullOfOrNull(::switchIn)
}
