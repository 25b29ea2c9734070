package app.directory

import androidx.datastore.preferences.core.edit
import app.store.TalrofenSettings
import app.store.settingsDataStore
import kotlinx.coroutines.runBlocking
import net.talrofen.android.service.GatewayService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The gateway starts its Reticulum transport node (identity, LXMF router) when the setting is on. */
@RunWith(RobolectricTestRunner::class)
class TransportNodeTest {
    @Test
    fun theGatewayStartsItsTransportNodeWhenEnabledAndStopsItWithTheService() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking { app.settingsDataStore.edit { it[TalrofenSettings.KEY_TRANSPORT_NODE_ENABLED] = true } }
        val controller = Robolectric.buildService(GatewayService::class.java).create()
        val deadline = System.currentTimeMillis() + 20_000
        // The scheduler is published last, once the stack is made.
        while (GatewayService.linkScheduler == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        val stack = GatewayService.rnsStack
        assertNotNull(stack)
        assertNotNull(GatewayService.identity)
        assertNotNull(GatewayService.linkScheduler)
        assertEquals(32, stack!!.lxmfAddress().length)
        assertNotNull(stack.lxmfRouter)
        controller.destroy()
        assertNull(GatewayService.rnsStack)
        assertNull(GatewayService.linkScheduler)
    }
}
