/*
 * Imports and pins this bridge's key over any existing one, logs an audit event, and shows the
 * outcome in a long toast.
 */
package app.ui2

import android.content.Context
import android.widget.Toast
import app.talvedex.BridgeKeyImporter
import app.talvedex.Success
import net.talrofen.android.data.AppDatabase
import net.talrofen.android.service.GatewayService

suspend fun repinBridgeKeyTask(bridgeId: String, context: Context, kitLabel: String) {
    val db = AppDatabase.getInstance(context)
    // acceptRotation = true overwrites any key already pinned for this bridge.
    val result = BridgeKeyImporter.importKey(bridgeId, db.bridgeTrustDao(), db.conversationKeyDao(), db.providerCredentialDao(), acceptRotation = true)
    val audit = GatewayService.signingService
    // The audit step is skipped when no signing service is set; the detail keeps only the first 16
    // characters of the kit label and the result's class name.
    if (audit != null) {
        audit.auditEvent(
            "bridge_key_repinned",
            detail = "kit=${kitLabel.take(16)} " +
                "result=${result::class.simpleName}",
        )
    }
    Toast.makeText(
        context,
        if (result is Success) "New kit key saved, ${result.count} key(s) imported" else "Not imported: $result",
        Toast.LENGTH_LONG,
    ).show()
}
