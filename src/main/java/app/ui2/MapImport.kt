package app.ui2

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import app.db.ContextNodeLoader
import app.db.MBTilesInfo
import java.io.File
import java.io.IOException

// The two file steps ImportMapFile runs on the IO dispatcher.

/**
 * Copies the picked map file into the maps folder (ContextNodeLoader.mapsDir) under its own file name
 * (the document's display name, else the last part of its path) and returns that name, which
 * ImportMapFile looks up in the new map list. A file of the same name is replaced.
 */
internal fun CopyMapFile(context: Context, uri: Uri): String {
    val resolver = context.contentResolver
    val displayName = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) cursor.getString(0) else null
    }
    val fileName = (displayName ?: uri.lastPathSegment)?.substringAfterLast('/')?.takeIf { it.isNotBlank() }
        ?: throw IOException("The file has no name")
    val dir = ContextNodeLoader.mapsDir(context)
    val target = File(dir, fileName)
    val input = resolver.openInputStream(uri) ?: throw IOException("Cannot open $uri")
    val temp = File(dir, ".$fileName.part")
    try {
        input.use { source -> temp.outputStream().use { source.copyTo(it) } }
        if (!temp.renameTo(target)) throw IOException("Cannot save $fileName")
    } catch (e: Throwable) {
        temp.delete()
        throw e
    }
    return fileName
}

/** The map files now in the maps folder, as the map settings list them (ContextNodeLoader.load). */
internal fun LoadMapList(context: Context): List<MBTilesInfo> = ContextNodeLoader.load(context)
