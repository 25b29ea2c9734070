package app.ui2

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.db.ContextNodeLoader
import app.store.PreferenceKeys
import app.store.TalrofenSettings
import app.store.settingsDataStore
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.talrofen.android.ComposeTree.click
import net.talrofen.android.ComposeTree.texts
import net.talrofen.android.ComposeTree.toggle
import net.talrofen.android.ComposeTree.until
import net.talrofen.android.MainActivity
import net.talrofen.android.service.GatewayService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The maps section ("setup/maps", ServiceConnector modes 0 and 1): a picked MBTiles file is copied into the maps
 * folder, listed with its name and zoom range and taken into use (ImportMapFile); deleting it
 * (DeleteFileContent's icon, the dialog's confirm: ResetAndLaunchAction -> DeleteMapTask) removes
 * the file, its row and the stored choice. The "Use my detailed map" switch turns the stored flag off and on;
 * the service row turns start on boot off, and its restart button, once confirmed, stops and starts the gateway.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MapsScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun anImportedMapIsListedUsedAndDeleted() {
        val picked = Uri.parse("content://standin.files/ridge.mbtiles")
        shadowOf(app.contentResolver).registerInputStream(picked, FileInputStream(mbtiles("Ridge valley")))
        val intent = Intent(app, MainActivity::class.java).putExtra("net.talrofen.android.ROUTE", "setup/maps")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            click(activity, "Add map")
            val picker = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picked))

            val stored = File(ContextNodeLoader.mapsDir(app), "ridge.mbtiles")
            val imported = until(10_000) { shows(activity, "In use") }
            assertTrue("shown: ${texts(activity)}, toast: ${ShadowToast.getTextOfLatestToast()}", imported)
            assertTrue(stored.isFile)
            assertTrue(shows(activity, "Ridge valley") && shows(activity, "0.0 MB, zoom 3 to 5"))
            assertTrue(until { setting(PreferenceKeys.VALUE_A_PREF) == "ridge.mbtiles" && setting(TalrofenSettings.KEY_MAP_DETAILED) == true })

            // "Use my detailed map" off and on again (HubSetupAction kind 4).
            toggle(activity, "Use my detailed map")
            assertTrue(until { !shows(activity, "In use") && setting(TalrofenSettings.KEY_MAP_DETAILED) == false })
            toggle(activity, "Use my detailed map")
            assertTrue(until { shows(activity, "In use") && setting(TalrofenSettings.KEY_MAP_DETAILED) == true })
            assertEquals("ridge.mbtiles", setting(PreferenceKeys.VALUE_A_PREF))

            tap(described(activity.window.decorView, "Delete Ridge valley"))
            var dialog: View? = null
            assertTrue(until { dialog = ShadowDialog.getLatestDialog()?.window?.decorView; dialog?.let { labelled(it, "Delete") } != null })
            assertTrue(labelled(dialog!!, "Ridge valley is removed from this phone. You can add it again from a file.", false) != null)
            tap(labelled(dialog!!, "Delete"))

            assertTrue(until(10_000) { !shows(activity, "Ridge valley") })
            assertFalse(stored.exists())
            assertTrue(until { setting(PreferenceKeys.VALUE_A_PREF) == "" && setting(TalrofenSettings.KEY_MAP_DETAILED) == false })

            // The panel's service row: start on boot off (ToggleDispatcher 15), the flag the boot receiver reads.
            toggle(activity, "Start after a phone restart")
            assertTrue(until { setting(PreferenceKeys.autoStart) == false })

            // Its restart button: confirmed in the dialog (ShareActionHandler 1), the gateway is stopped and started again.
            while (shadowOf(app).nextStartedService != null) Unit // the launch's own start
            assertTrue(shows(activity, "Restart Gateway Service") && shows(activity, "Stop and restart all transports"))
            tap(labelled(activity.window.decorView, "Restart"))
            assertTrue(until { dialog = ShadowDialog.getLatestDialog()?.window?.decorView; dialog?.let { labelled(it, "Restart Service?", false) } != null })
            assertTrue(shadowOf(app).nextStoppedService == null)
            tap(labelled(dialog!!, "Restart"))
            assertEquals(GatewayService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)
            assertEquals(GatewayService::class.java.name, shadowOf(app).nextStartedService?.component?.className)
            assertEquals("Service restarting...", ShadowToast.getTextOfLatestToast())
        }
    }

    /** A small raster MBTiles file (metadata and one 1x1 PNG tile), made as the format describes it. */
    private fun mbtiles(name: String): File {
        val file = File(app.cacheDir, "made.mbtiles").apply { delete() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE metadata (name TEXT, value TEXT)")
            db.execSQL("CREATE TABLE tiles (zoom_level INTEGER, tile_column INTEGER, tile_row INTEGER, tile_data BLOB)")
            for ((key, value) in listOf("name" to name, "format" to "png", "minzoom" to "3", "maxzoom" to "5",
                    "bounds" to "10.0,46.0,11.0,47.0")) {
                db.insert("metadata", null, ContentValues().apply { put("name", key); put("value", value) })
            }
            db.insert("tiles", null, ContentValues().apply {
                put("zoom_level", 3); put("tile_column", 4); put("tile_row", 5); put("tile_data", PNG)
            })
        }
        return file
    }

    /** Whether a text on the screen holds [part] (a tappable row reads its texts as one). */
    private fun shows(activity: Activity, part: String) = texts(activity).any { part in it }

    private fun <T> setting(key: androidx.datastore.preferences.core.Preferences.Key<T>): T? =
        runBlocking { app.settingsDataStore.data.first()[key] }

    private fun tap(node: SemanticsNode?) {
        checkNotNull(node) { "nothing to tap" }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The clickable node whose content description reads [label] (an icon button), in [view]'s Compose tree. */
    private fun described(view: View, label: String): SemanticsNode? = nodes(view).firstOrNull {
        it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true &&
            it.config.getOrNull(SemanticsActions.OnClick) != null
    }

    /** The node whose texts read [label] (only a clickable one if [clickable]) in [view]'s Compose tree (a dialog's). */
    private fun labelled(view: View, label: String, clickable: Boolean = true): SemanticsNode? = nodes(view).firstOrNull {
        it.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString("") { t -> t.text } == label &&
            (!clickable || it.config.getOrNull(SemanticsActions.OnClick) != null)
    }

    private fun nodes(view: View): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) { out += node; node.children.forEach(::walk) }
        root(view)?.semanticsOwner?.rootSemanticsNode?.let(::walk)
        return out
    }

    private fun root(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) root(view.getChildAt(i))?.let { return it }
        return null
    }

    private companion object {
        /** A 1x1 grey PNG. */
        val PNG = android.util.Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNgAAAAAgABSK+kcQAAAABJRU5ErkJggg==", 0)
    }
}
