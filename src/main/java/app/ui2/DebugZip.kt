package app.ui2

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import app.debug.report.ReportWriter
import java.io.File

/** Makes the support bundle (app.debug.report.ReportWriter, in the cache's support folder); null when that fails. */
internal suspend fun createDebugZip(context: Context): File? =
    try {
        ReportWriter(context).write()
    } catch (e: Exception) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        null
    }

/**
 * A content Uri other apps may read for [file], from the app's FileProvider (authority
 * "<package>.fileprovider"; the manifest must declare it with a path that covers cache/support).
 */
internal fun toShareUri(context: Context, file: File): Uri =
    FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
