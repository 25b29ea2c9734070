package app.chat.ui

import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.ble.LinkState
import app.device.PortNum
import net.talrofen.android.ComposeTree.click
import net.talrofen.android.ComposeTree.find
import net.talrofen.android.ComposeTree.until
import net.talrofen.android.MainActivity
import net.talrofen.android.onIo
import net.talrofen.android.service.GatewayService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.meshnode.MeshNode

/**
 * The messages tab lists a conversation the database holds; opening it and sending a text by the
 * send menu's first route (mesh) starts GatewayService's SEND_MESH, which stores the text as sent,
 * hands it to the node and shows it in the conversation; the menu's sms route sends the next text
 * as SEND_SMS to the same peer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ConversationScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aConversationOpensAndATextGoesOutByTheMeshRoute() {
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        val node = MeshNode(0x1234beef, "Base Camp", "BASE", 43).hears(0x0000abcd, "Ridge Relay", "RDG", 9, 6.25f)
        node.attach(adapter, "F0:0D:12:34:BE:EF")
        val service = Robolectric.buildService(GatewayService::class.java, Intent(app, GatewayService::class.java)
            .setAction(GatewayService.ACTION_CONNECT_MESH).putExtra("address", "F0:0D:12:34:BE:EF")).create().startCommand(0, 1)
        assertTrue(until(10_000) { GatewayService.bleManager?.connectionStateFlow?.value == LinkState.Connected })
        onIo {
            service.get().db.openHelper.writableDatabase.execSQL("INSERT INTO messages (timestamp, transport, direction, sender, " +
                "recipient, text, rawText, encrypted, forwarded, forwardedTo) VALUES (?, 'mesh', 'rx', '!0000abcd', '!1234beef', " +
                "'water at the ridge', '', 0, 0, '')", arrayOf<Any>(System.currentTimeMillis() - 60_000))
        }
        val intent = Intent(app, MainActivity::class.java).putExtra("net.talrofen.android.ROUTE", "messages")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            click(activity, "!0000abcd1 · meshwater at the ridge")
            var field: SemanticsNode? = null
            assertTrue(until { field = textField(activity); field != null })
            field!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("on my way"))
            click(activity, "Send")
            // The screen starts the service (MainActivity started it first, without an action); the test
            // hands the send intent to the running service as Android would.
            var started: Intent? = null
            assertTrue(until {
                started = generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.action == GatewayService.ACTION_SEND_MESH }
                started != null
            })
            assertEquals("!0000abcd", started!!.getStringExtra("recipient"))
            service.withIntent(started).startCommand(0, 2)
            assertTrue(until(10_000) {
                onIo { stored(service.get(), "on my way") } == "tx !0000abcd" && node.packetsFromPhone().any {
                    it.decoded.portnum == PortNum.TEXT_MESSAGE_APP && it.decoded.payload.toStringUtf8() == "on my way" && it.to == 0x0000abcd
                }
            })
            assertTrue(until { find(activity, "on my way", clickable = false) != null })

            // The menu's sms route: the same send goes out as SEND_SMS to the peer.
            click(activity, "sms")
            textField(activity)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("call me"))
            click(activity, "Send")
            var sms: Intent? = null
            assertTrue(until {
                sms = generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.action == GatewayService.ACTION_SEND_SMS }
                sms != null
            })
            assertEquals("!0000abcd call me", sms!!.getStringExtra("recipient") + " " + sms!!.getStringExtra("text"))
        }
        service.destroy()
    }

    private fun stored(service: GatewayService, text: String): String? =
        service.db.openHelper.readableDatabase.query("SELECT direction || ' ' || recipient FROM messages WHERE text = ?", arrayOf(text))
            .use { if (it.moveToFirst()) it.getString(0) else null }

    /** The conversation's text input: the node that takes SetText. */
    private fun textField(activity: Activity): SemanticsNode? {
        fun root(view: View): RootForTest? = view as? RootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        fun walk(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.SetText) != null) node else node.children.firstNotNullOfOrNull { walk(it) }
        return root(activity.window.decorView)?.semanticsOwner?.rootSemanticsNode?.let { walk(it) }
    }
}
