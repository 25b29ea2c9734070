package app.ui2

import android.content.Intent
import net.talrofen.android.ComposeTree.click
import net.talrofen.android.ComposeTree.find
import net.talrofen.android.ComposeTree.texts
import net.talrofen.android.ComposeTree.type
import net.talrofen.android.ComposeTree.until
import net.talrofen.android.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The "decrypt" screen (CryptoAction): a text encrypted with a key opens with it again, and not with another key. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class CryptoTextScreenTest {
    @Test
    fun encryptedTextDecryptsWithItsKeyOnly() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("net.talrofen.android.ROUTE", "decrypt")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            type(activity, "Key (hex)", "00112233445566778899aabbccddeeff00112233445566778899aabbccddeeff")
            type(activity, "Text", "meet at the ridge")
            click(activity, "Encrypt")
            assertTrue(until { find(activity, "encrypted", false) != null })
            val sealed = texts(activity).single { it.length > 24 && Regex("[A-Za-z0-9+/]+=*").matches(it) }

            type(activity, "Text", sealed)
            click(activity, "Decrypt")
            assertTrue(until { find(activity, "decrypted", false) != null && find(activity, "meet at the ridge", false) != null })

            type(activity, "Key (hex)", "ffeeddccbbaa99887766554433221100ffeeddccbbaa99887766554433221100")
            click(activity, "Decrypt")
            assertTrue(until { texts(activity).any { it.startsWith("Decrypt failed") } })
        }
    }
}
