package app.debug.report

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.time.Instant
import java.time.ZoneId

/**
 * Builds a support bundle zip in the app's cache and returns the file.
 */
class ReportWriter(
    private val context: Context,
) {
    /**
     * Deletes any earlier bundles in the cache folder, then writes a new
     * zip with the logs included.
     */
    suspend fun write(): File {
        val dir = File(context.cacheDir, "support").apply { mkdirs() }
        // Empties the folder so only the newest bundle stays in the cache. If listFiles returns
        // null, nothing is deleted.
        dir.listFiles()?.forEach { it.delete() }

        // The same time is used for the file name and passed to the zip writer.
        val created = System.currentTimeMillis()
        val file =
            File(
                dir,
                "talrofen-debug-" + ZipWriter.FILE_STAMP.format(Instant.ofEpochMilli(created).atZone(ZoneId.systemDefault())) + ".zip",
            )

        // Building reads the database and runs logcat, so it runs on the IO dispatcher.
        val entries =
            withContext(Dispatchers.IO) {
                ReportBuilder(context, withLogs = true).build()
            }
        file.outputStream().use { out -> ZipWriter.writeZip(entries, out, created) }
        return file
    }
}
