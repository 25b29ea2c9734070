/*
 * Deletes one map's MBTiles file, reloads the map list into Compose state and shows a toast naming
 * the deleted map. The file I/O and the list reload run on Dispatchers.IO, one after the other, so
 * the reloaded list no longer has the file. The state writes happen back on the caller's context.
 * If the deleted map was the selected one, the selection state and the stored setting are cleared
 * as well. invoke runs execute inside the coroutine it is started in.
 */
package app.ui2

import app.gateway.runBlock
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.edit
import app.db.MBTilesInfo
import app.store.TalrofenSettings
import app.store.PreferenceKeys
import app.store.SetPreferenceValueA
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
internal class DeleteMapTask(private val map: MBTilesInfo, private val dataStore: PreferenceKeys, private val context: Context, private val _mapNames: MutableState<List<MBTilesInfo>>, private val _map: MutableState<String?>, private val _isDownloading: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") completion: Any? = null) : L2.e_2 {

    /** The launch block ResetAndLaunchAction starts: runs [execute] in the coroutine it is started in. */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        runBlock(p2) { execute() }

    suspend fun execute() {
        withContext(Dispatchers.IO) {
            deleteMbtilesFile(context, map)
        }
        // The reload starts only after the delete has finished, so the result cannot still list
        // the deleted file.
        _mapNames.value = withContext(Dispatchers.IO) {
            loadMapNames(context)
        }
        val selected = _map.value
        // The check compares by filename. When another map or no map is selected, only the toast
        // is shown and the selection is left alone.
        if (selected != map.filename) {
            Toast.makeText(context, "Map deleted: " + map.name, Toast.LENGTH_SHORT).show()
            return
        }
        // The deleted map was selected, so the selection is blanked, the download flag is reset
        // and an empty value is written to the stored setting.
        _map.value = ""
        _isDownloading.value = false
        TalrofenSettings.getDataStore(dataStore.context).edit(SetPreferenceValueA(""))
        dataStore.resetMapSelection(false)
        Toast.makeText(context, "Map deleted: " + map.name, Toast.LENGTH_SHORT).show()
    }

}
