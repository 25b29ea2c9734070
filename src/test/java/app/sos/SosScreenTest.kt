package app.sos

import android.content.Intent
import net.talrofen.android.ComposeTree.click
import net.talrofen.android.ComposeTree.find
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

/** The "sos" screen raises a manual SOS through the running gateway's SOS manager and cancels it again. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SosScreenTest {
    @Test
    fun raiseSosStartsARunAndCancelSosEndsIt() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(GatewayService::class.java).create()
        assertTrue(until(15_000) { service.get().sosManager != null })
        val intent = Intent(app, MainActivity::class.java).putExtra("net.talrofen.android.ROUTE", "sos")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            click(activity, "Raise SOS")
            assertTrue(until { find(activity, "Trigger: manual", false) != null })
            assertEquals("manual", SosManager.handle.value?.trigger)
            click(activity, "Cancel SOS")
            assertTrue(until { SosManager.handle.value?.cancelledAt != null && find(activity, "No SOS active", false) != null })
        }
        SosManager.handle.value = null
        service.destroy()
    }
}
