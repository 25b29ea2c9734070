/*
 * Exports the audit log to a chosen URI off the main thread, then resets the caller's flag and
 * reports the result in a long toast. If the exporter throws, the exception leaves this function,
 * and neither the flag reset nor the toast happens.
 */
package app.ui2

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.talrofen.android.data.AuditLogDao
import net.talrofen.android.engine.SigningService

suspend fun saveAuditLogTask(
    context: Context,
    dao: AuditLogDao,
    signingService: SigningService,
    uri: Uri,
    state: MutableState<Boolean>
) {
    // The exporter runs on the IO dispatcher, and its Boolean result reports success.
    val success = withContext(Dispatchers.IO) { AuditLogExporter(dao, signingService, context, uri) }
    // The flag is reset whether the export succeeded or failed.
    state.value = false
    // A duration of 1 is Toast.LENGTH_LONG.
    Toast.makeText(
        context,
        if (success) "Audit log saved" else "Could not save the audit log. Try another place.",
        1
    ).show()
}
