/*
 * Queries the message DAO for messages of the "lxmf" transport, passing limit through unchanged.
 */
package app.gateway

import net.talrofen.android.service.GatewayService

internal suspend fun GatewayService.transportMessages(limit: Int) =
    db.messageDao().getByTransportSync("lxmf", limit)
