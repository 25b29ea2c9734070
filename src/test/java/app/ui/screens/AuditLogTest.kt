package app.ui.screens

import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.talrofen.android.ComposeTree.find
import net.talrofen.android.ComposeTree.until
import net.talrofen.android.MainActivity
import net.talrofen.android.onIo
import net.talrofen.android.crypto.SecureKeyStore
import net.talrofen.android.data.AppDatabase
import net.talrofen.android.engine.SigningService
import net.talrofen.android.service.GatewayService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The "audit" route lists the signer's chained entries and says the chain verifies. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class AuditLogTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = AppDatabase.getInstance(app)

    @After
    fun forgetSigner() {
        GatewayService.signingService = null
    }

    @Test
    fun listsTheChainAndVerifiesIt() {
        var signer: SigningService? = null
        Thread {
            runBlocking {
                signer = SigningService(db.auditLogDao(), SecureKeyStore.getInstance(app)).also {
                    it.loadLastHash()
                    it.auditEvent("mesh", "inbound", "rule_match", null, 7L, "Ridge to SMS")
                    it.auditEvent("sms", "outbound", "egress", 1L, null, "Water over the ford")
                }
            }
        }.apply { start(); join() }
        GatewayService.signingService = signer
        val intent = Intent(app, MainActivity::class.java).putExtra(MainActivity.EXTRA_ROUTE, "audit")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            assertTrue(until { find(activity, "Chain verified", clickable = false) != null })
            assertTrue(find(activity, "Ridge to SMS", clickable = false) != null)
            assertTrue(find(activity, "Water over the ford", clickable = false) != null)
        }
    }

    @Test
    fun eventsWrittenAtOnceStillChainInTheOrderTheyAreStored() {
        val signer = SigningService(db.auditLogDao(), SecureKeyStore.getInstance(app))
        val verified = onIo {
            runBlocking {
                signer.loadLastHash()
                coroutineScope {
                    repeat(40) { i -> launch(Dispatchers.IO) { signer.auditEvent("mesh", "inbound", "rule_match", null, null, "burst $i") } }
                }
                signer.verifyChain(0)
            }
        }
        assertEquals(Pair(true, -1), verified)
    }
}
