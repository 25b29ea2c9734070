package net.talrofen.android.service

import android.content.Intent
import androidx.datastore.preferences.core.edit
import app.store.PreferenceKeys
import app.store.dataStore2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BootReceiverTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Sends BOOT_COMPLETED as Android does and waits for the receiver's async work to end. */
    private fun boot(): Intent? {
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        val deadline = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            shadowOf(app).peekNextStartedService()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun bootStartsTheGatewayWhenAutoStartIsSet() {
        runBlocking { app.dataStore2.edit { it[PreferenceKeys.autoStart] = true } }
        val started = boot()
        assertEquals(GatewayService::class.java.name, started?.component?.className)
    }

    @Test
    fun bootLeavesTheGatewayStoppedWhenAutoStartIsOff() {
        runBlocking { app.dataStore2.edit { it[PreferenceKeys.autoStart] = false } }
        assertNull(boot())
    }
}
