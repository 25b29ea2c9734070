/*
 * Passes an "egress" event to signingService.auditEvent, and does nothing when signingService is
 * null.
 */
package app.gateway

import net.talrofen.android.service.GatewayService

suspend fun GatewayService.startAudit(source: String, destination: String, ts: Long, msgId: Long?, destType: String?) {
    signingService?.auditEvent(source, destination, "egress", ts, msgId, destType)
}
