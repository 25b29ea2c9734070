package app.ui2

import android.content.Context
import android.util.Log
import app.db.ContextNodeLoader
import app.db.MBTilesInfo
import java.io.File

// The offline map files of the map settings (MBTiles archives in ContextNodeLoader's maps folder).

/**
 * Deletes a map's MBTiles file: its open archive is closed and forgotten first (as MbtilesDeleter
 * does), then the file is removed; a file that is already gone is skipped.
 */
internal fun deleteMbtilesFile(context: Context, map: MBTilesInfo) {
    ContextNodeLoader.databases.remove(map.filename)?.close()
    val file = File(ContextNodeLoader.mbtilesDirectory(context), map.filename)
    if (file.exists()) {
        file.delete()
        Log.i("MBTilesManager", "Deleted MBTiles: " + map.filename)
    }
}

/**
 * The offline maps now in the maps folder, as the map settings list them (the list DeleteMapTask
 * puts back into the panel's state, which the panel reads as MBTilesInfo rows).
 */
internal fun loadMapNames(context: Context): List<MBTilesInfo> = ContextNodeLoader.load(context)
