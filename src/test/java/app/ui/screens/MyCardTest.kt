package app.ui.screens

import android.content.ClipboardManager
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.edit
import app.store.TalrofenSettings
import app.store.settingsDataStore
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import contacts.ContactIdentity
import kotlinx.coroutines.runBlocking
import net.talrofen.android.ComposeTree.click
import net.talrofen.android.ComposeTree.until
import net.talrofen.android.MainActivity
import net.talrofen.android.service.GatewayService
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * People → "My card" shows this phone's contact card: the QR decodes to a card the card reader accepts,
 * signed by the gateway's identity, under the LXMF display name, and the fingerprint shown is its key's;
 * Copy puts the card's text on the clipboard.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MyCardTest {
    @Test
    fun myCardShowsAQrOfThisPhonesSignedCardAndItsFingerprint() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking {
            app.settingsDataStore.edit {
                it[TalrofenSettings.KEY_TRANSPORT_NODE_ENABLED] = true
                it[TalrofenSettings.KEY_LXMF_DISPLAY_NAME] = "Field phone 7"
            }
        }
        val service = Robolectric.buildService(GatewayService::class.java).create()
        try {
            assertTrue("no identity", until(20_000) { GatewayService.identity != null })
            val identity = GatewayService.identity!!
            Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
                val activity = controller.get()
                click(activity, "People")
                click(activity, "My card")
                var dialog: View? = null
                var image: SemanticsNode? = null
                assertTrue("no card shown", until(10_000) {
                    dialog = ShadowDialog.getLatestDialog()?.window?.decorView
                    image = dialog?.let { node(it) { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)
                        ?.contains("This phone's contact card as a QR code") == true } }
                    image != null
                })
                assertNotNull(node(dialog!!) { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == "My card" })
                val text = decode(shownBitmap(image!!))
                val card = ContactIdentity.parse(text)
                assertArrayEquals(identity.signingPubRaw, card.publicKey)
                assertEquals("Field phone 7", card.name)
                assertEquals("", card.meshNode)
                assertNotNull("fingerprint not shown", node(dialog!!) {
                    it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == card.fingerprint()
                })
                // Copy (StatusBannerLambda mode 0) puts the card's text on the clipboard.
                node(dialog!!) { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == "Copy" }!!
                    .config[SemanticsActions.OnClick].action!!.invoke()
                val clipboard = app.getSystemService(ClipboardManager::class.java)!!
                assertEquals(text, clipboard.primaryClip!!.getItemAt(0).text.toString())
                assertEquals("Card copied", ShadowToast.getTextOfLatestToast())
            }
        } finally {
            service.destroy()
        }
    }

    /** The bitmap the Image node paints (its paint modifier's BitmapPainter). */
    private fun shownBitmap(node: SemanticsNode): Bitmap {
        val painter = node.layoutInfo.getModifierInfo().map { it.modifier }
            .first { it.javaClass.simpleName == "PainterElement" }
            .let { element -> element.javaClass.getMethod("getPainter").apply { isAccessible = true }.invoke(element) as BitmapPainter }
        val field = BitmapPainter::class.java.getDeclaredField("image").apply { isAccessible = true }
        return (field.get(painter) as ImageBitmap).asAndroidBitmap()
    }

    /** The text of the QR code in [bitmap], read with ZXing. */
    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    /** The first Compose node under [view] that matches [match]. */
    private fun node(view: View, match: (SemanticsNode) -> Boolean): SemanticsNode? {
        fun root(view: View): RootForTest? = view as? RootForTest
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun walk(node: SemanticsNode): SemanticsNode? = node.takeIf(match) ?: node.children.firstNotNullOfOrNull(::walk)
        return root(view)?.semanticsOwner?.rootSemanticsNode?.let(::walk)
    }
}
