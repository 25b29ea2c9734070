package net.talrofen.android

import androidx.datastore.preferences.core.stringPreferencesKey
import app.store.settingsDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.talrofen.android.ComposeTree.click
import net.talrofen.android.ComposeTree.texts
import net.talrofen.android.ComposeTree.until
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Arrange Home: the queue section moved up three places is stored as the cards' order, and the dashboard follows it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class HomeArrangeTest {
    private fun stored(): String? = runBlocking {
        RuntimeEnvironment.getApplication().settingsDataStore.data.first()[stringPreferencesKey("dashboard_card_order")]
    }

    @Test
    fun theArrangedOrderIsSavedAndShown() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            click(activity, "Arrange Home")
            click(activity, "queue")
            repeat(3) { click(activity, "Up") }
            click(activity, "Done")
            assertTrue(until { stored() == "transports,queue,signals,sos,location,burst,selrelix,activity" })
            assertTrue(until {
                val shown = texts(activity)
                shown.indexOf("Message queue") in 0 until shown.indexOf("Signals")
            })
        }
    }
}
