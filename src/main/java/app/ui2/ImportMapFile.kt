package app.ui2

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.db.MBTilesInfo
import app.store.PreferenceKeys
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Imports a tile map file from the device's file system.
 *
 * @param context Context used for copying the file and showing messages.
 * @param loadingState State of loading indicator to be controlled.
 * @param uri URI of the file to be imported.
 * @param mapsState State containing the list of currently loaded maps.
 * @param scope CoroutineScope passed on when the added map is taken into use.
 * @param selection State passed on when the added map is taken into use.
 * @param mapNames State passed on when the added map is taken into use.
 * @param repository Repository for accessing and modifying settings.
 */
class ImportMapFile(
    private val context: Context,
    private val loadingState: MutableState<Boolean>,
    private val uri: Uri,
    private val mapsState: MutableState<List<MBTilesInfo>>,
    private val scope: CoroutineScope,
    private val selection: MutableState<String?>,
    private val mapNames: MutableState<Map<String, Int>>,
    private val repository: PreferenceKeys
) : L2.e_2 {
    @Suppress("UNCHECKED_CAST")
    constructor(context: Context, loadingState: L.b0_2, uri: Uri, mapsState: L.b0_2, scope: CoroutineScope, selection: L.b0_2, mapNames: L.b0_2, repository: PreferenceKeys, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(context, loadingState as Any as MutableState<Boolean>, uri, mapsState as Any as MutableState<List<MBTilesInfo>>, scope, selection as Any as MutableState<String?>, mapNames as Any as MutableState<Map<String, Int>>, repository)
    override fun invoke(p1: Any?, p2: Any?): Any? = app.gateway.runBlock(p2) { invoke() }
    suspend operator fun invoke() {
        try {
            // This is set before any work so the indicator shows during the copy, and the finally
            // block clears it even on failure.
            loadingState.value = true
            // Copying and listing touch files, so both run on IO while the state updates stay on
            // the caller's context.
            val importedFileName = withContext(Dispatchers.IO) {
                CopyMapFile(context, uri)
            }
            val updatedList = withContext(Dispatchers.IO) {
                LoadMapList(context)
            }
            mapsState.value = updatedList
            // The match is by filename, and with no match importedMap is null, so the file is
            // still taken into use.
            val importedMap = mapsState.value.firstOrNull { it.filename == importedFileName }
            // Vector maps stay in the list but are never selected.
            if (importedMap?.isVector == true) {
                Toast.makeText(
                    context,
                    "Added, but this file has vector tiles, which the map cannot show.",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                MapSettingsScreen.Companion.startDownload(
                    scope,
                    selection,
                    mapNames,
                    repository,
                    importedFileName
                )
                Toast.makeText(
                    context,
                    "Map added: ${importedMap?.name ?: importedFileName}",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any failure from copying, listing or startDownload is shown here instead of
            // propagating.
            Toast.makeText(
                context,
                "Could not add this map: ${e.message}",
                Toast.LENGTH_LONG
            ).show()
        } finally {
            loadingState.value = false
        }
    }
}
