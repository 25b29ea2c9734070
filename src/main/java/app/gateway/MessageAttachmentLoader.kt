/*
 * Fetches the attachments recorded for one message id through the attachment DAO.
 */
package app.gateway

import net.talrofen.android.service.GatewayService

internal suspend fun GatewayService.attachmentsOf(messageId: Long) =
    db.messageAttachmentDao().forMessageOnce(messageId)
