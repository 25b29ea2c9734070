/*
 * Writes up to 100,000 recent audit records as UTF-8 text to the given Uri and reports success as
 * true or false.
 */
package app.ui2

import android.content.Context
import android.net.Uri
import net.talrofen.android.data.AuditLogDao
import net.talrofen.android.engine.SigningService

suspend fun AuditLogExporter(
    dao: AuditLogDao,
    service: SigningService?,
    context: Context,
    uri: Uri,
): Boolean {
    return try {
        val records = dao.getRecent(100_000)
        val text = exportText(service?.signerId, records)
        // A null stream from the resolver returns false, and any exception also returns false.
        context.contentResolver.openOutputStream(uri)?.use { out ->
            out.write(text.toByteArray(Charsets.UTF_8))
        } ?: return false
        true
    } catch (_: Exception) {
        false
    }
}
