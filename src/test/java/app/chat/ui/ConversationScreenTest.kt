package app.chat.ui

import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.ble.LinkState
import app.device.PortNum
import app.directory.BinaryValue
import app.directory.ListValue
import app.directory.toHex
import app.gateway.LxmfSendTest
import app.voice.VoiceNotePlayer
import net.talrofen.android.ComposeTree.click
import net.talrofen.android.ComposeTree.find
import net.talrofen.android.ComposeTree.until
import net.talrofen.android.MainActivity
import net.talrofen.android.onIo
import net.talrofen.android.service.GatewayService
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer
import standin.meshnode.MeshNode
import java.awt.image.BufferedImage
import javax.imageio.ImageIO

/**
 * The messages tab lists a conversation the database holds; opening it and sending a text by the
 * send menu's first route (mesh) starts GatewayService's SEND_MESH, which stores the text as sent,
 * hands it to the node and shows it in the conversation; the menu's sms route sends the next text
 * as SEND_SMS to the same peer; hub, tak and iridium start SEND_HUB/TAK/IRIDIUM with the text and peer;
 * a photo picked by Attach and a voice note (Start/Stop recording) go out as SEND_LXMF's image and audio.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the picked photo is decoded (ImageDecoder) and encoded as WebP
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

            // The hub, tak and iridium routes: the action with the text and the peer.
            for (route in listOf("hub", "tak", "iridium")) {
                val out = sendBy(activity, route, "at $route")
                assertEquals("net.talrofen.android.SEND_${route.uppercase()} !0000abcd at $route",
                    "${out.action} ${out.getStringExtra("recipient")} ${out.getStringExtra("text")}")
            }

            // A photo picked (Attach) and a voice note recorded go out together by the lxmf route.
            attachPhoto(activity)
            shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
            recordNote(activity, ByteArray(4096) { it.toByte() })
            val lxmf = sendBy(activity, "lxmf", "photo and note")
            assertEquals("SEND_LXMF !0000abcd photo and note opportunistic webp 16 4096",
                "${lxmf.action!!.substringAfterLast('.')} ${lxmf.getStringExtra("recipient")} ${lxmf.getStringExtra("text")} " +
                    "${lxmf.getStringExtra("lxmf_method")} ${lxmf.getStringExtra("image_format")} ${lxmf.getIntExtra("audio_mode", 0)} " +
                    "${lxmf.getByteArrayExtra("audio")?.size}")
            assertTrue(lxmf.getByteArrayExtra("image")!!.isNotEmpty())
        }
        service.destroy()
    }

    /**
     * In a conversation with an LXMF peer, two voice notes and a photo sent as Direct go as resources on a
     * link and reach the peer whole, the screen going on after each Send; reopened, the conversation shows
     * the photo and plays the notes. A note sent as Opportunistic does not fit a packet: it fails as the
     * router says.
     */
    @Test
    fun voiceNotesAndAPhotoSentAsDirectReachTheLxmfPeerAndThePlayerReplaysThem() = LxmfSendTest().withPeer { service, stack, peer ->
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3_000, 0) }
        val address = peer.destHash.toHex()
        peer.sendOpportunistic(stack.identity.keyMaterial, "send me the recordings")
        assertTrue(until(20_000) { onIo { stored(service.get(), "send me the recordings") } == "rx " + stack.lxmfAddress() })
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val intent = Intent(app, MainActivity::class.java).putExtra("net.talrofen.android.ROUTE", "messages")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            click(activity, "${address}1 · lxmfsend me the recordings")
            click(activity, "lxmf")
            click(activity, "Direct")
            val notes = mapOf("first note" to ByteArray(3_000) { it.toByte() }, "second note" to ByteArray(5_000) { (it * 7).toByte() })
            val sent = HashMap<String, Intent>()
            for ((text, note) in notes) {
                recordNote(activity, note)
                sent[text] = sendBy(activity, "lxmf", text).also { service.withIntent(it).startCommand(0, 3) }
            }
            attachPhoto(activity)
            sent["the ridge"] = sendBy(activity, "lxmf", "the ridge").also { service.withIntent(it).startCommand(0, 4) }
            assertEquals("direct direct direct", sent.values.joinToString(" ") { it.getStringExtra("lxmf_method")!! })
            repeat(3) {
                assertTrue(until(30_000) { peer.inbox.isNotEmpty() })
                val got = peer.inbox.poll()!!
                val text = String(got.content, Charsets.UTF_8)
                assertTrue(got.signatureValid)
                notes[text]?.let { assertArrayEquals(it, ((got.fields.findByIntKey(7) as ListValue).items[1] as BinaryValue).data) }
                    ?: assertArrayEquals(sent[text]!!.getByteArrayExtra("image"), ((got.fields.findByIntKey(6) as ListValue).items[1] as BinaryValue).data)
            }
            for (text in sent.keys) assertTrue(until(10_000) { onIo { forwarded(service.get(), text) } == "lxmf:delivered" })

            // Opportunistic: the note does not fit one packet.
            click(activity, "Opportunistic")
            recordNote(activity, ByteArray(3_000) { 1 })
            service.withIntent(sendBy(activity, "lxmf", "too big")).startCommand(0, 5)
            assertTrue(until(10_000) { onIo { forwarded(service.get(), "too big") } == "lxmf:failed" })
            assertTrue(ShadowLog.getLogsForTag("RnsStack").any { it.msg.matches(Regex(".*failed: packet of \\d+ bytes exceeds the MTU 500")) })

            // Reopened, the conversation shows the photo and each note plays.
            click(activity, "Back")
            click(activity, "${address}5 · lxmftoo big")
            assertTrue(until { described(activity, "Attached image").size == 1 && described(activity, "Play").size == 3 })
            described(activity, "Play")[1].config[SemanticsActions.OnClick].action!!.invoke()
            assertArrayEquals(notes["second note"], VoiceNotePlayer.activeFile.readBytes())
            assertTrue(until { described(activity, "Stop").size == 1 })
            described(activity, "Stop").single().config[SemanticsActions.OnClick].action!!.invoke()
            assertTrue(until { described(activity, "Play").size == 3 && VoiceNotePlayer.activePlayer == null })
        }
    }

    /** Picks [route] in the send menu, sends [text] and gives the intent the screen starts. */
    private fun sendBy(activity: Activity, route: String, text: String): Intent {
        click(activity, route)
        textField(activity)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        click(activity, "Send")
        var out: Intent? = null
        assertTrue(until { out = generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.getStringExtra("text") == text }; out != null })
        return out!!
    }

    /** Attach: the picker gives an 800×600 photo, shown in the draft. */
    private fun attachPhoto(activity: Activity) {
        described(activity, "Attach").single().config[SemanticsActions.OnClick].action!!.invoke()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals("image/*", picker.intent.type)
        val photo = Uri.parse("content://standin.photos/ridge.png")
        val png = java.io.ByteArrayOutputStream().also { ImageIO.write(BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "png", it) }
        shadowOf(app.contentResolver).registerInputStream(photo, png.toByteArray().inputStream())
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo))
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast() ?: "", until { described(activity, "The photo to send").isNotEmpty() })
    }

    /** Start and Stop recording, the note's file holding [audio] (the shadow recorder writes none). */
    private fun recordNote(activity: Activity, audio: ByteArray) {
        click(activity, "Start recording")
        app.cacheDir.listFiles { f -> f.name.startsWith("note-") }!!.single().writeBytes(audio)
        click(activity, "Stop recording")
    }

    private fun forwarded(service: GatewayService, text: String): String? =
        service.db.openHelper.readableDatabase.query("SELECT forwardedTo FROM messages WHERE text = ?", arrayOf(text))
            .use { if (it.moveToFirst()) it.getString(0) else null }

    /** The screen's nodes described as [description] (icons and images). */
    private fun described(activity: Activity, description: String): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        node(activity) { if (it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(description)) out += it; false }
        return out
    }

    private fun stored(service: GatewayService, text: String): String? =
        service.db.openHelper.readableDatabase.query("SELECT direction || ' ' || recipient FROM messages WHERE text = ?", arrayOf(text))
            .use { if (it.moveToFirst()) it.getString(0) else null }

    /** The conversation's text input: the node that takes SetText. */
    private fun textField(activity: Activity): SemanticsNode? = node(activity) { it.config.getOrNull(SemanticsActions.SetText) != null }

    /** The first node of the screen that [matches]. */
    private fun node(activity: Activity, matches: (SemanticsNode) -> Boolean): SemanticsNode? {
        fun root(view: View): RootForTest? = view as? RootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        fun walk(node: SemanticsNode): SemanticsNode? = if (matches(node)) node else node.children.firstNotNullOfOrNull { walk(it) }
        return root(activity.window.decorView)?.semanticsOwner?.rootSemanticsNode?.let { walk(it) }
    }
}
