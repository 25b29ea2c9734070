package app.store

import android.content.Context
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.talrofen.android.crypto.SecureKeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    private val context: Context get() = org.robolectric.RuntimeEnvironment.getApplication()

    private fun preferencesFile(): File = File(context.filesDir, "datastore/talrofen_settings.preferences_pb")

    /** One process, as one app run: the settings DataStore is a process-wide singleton. */
    @Test
    fun settingsPersistAndSecretsStayOutOfThePreferences() = runBlocking {
        val settings = PreferenceKeys(context)
        settings.setHubUrl("https://hub.example.test")
        assertTrue(String(preferencesFile().readBytes(), Charsets.ISO_8859_1).contains("https://hub.example.test"))
        assertEquals("https://hub.example.test", SettingsStore(context).hubUrl.first())

        settings.setEncryptionKey("0123456789abcdef-secret")
        assertEquals("0123456789abcdef-secret", SecureKeyStore.getInstance(context)["encryption_key"])
        assertEquals("0123456789abcdef-secret", settings.encryptionKey.first())
        assertFalse(String(preferencesFile().readBytes(), Charsets.ISO_8859_1).contains("secret"))
        val sealed = File(context.noBackupFilesDir, "secure_key_store.json")
        assertFalse(sealed.readText().contains("0123456789abcdef-secret"))
    }
}
