/*
 * Persists an outgoing LXMF message. It inserts the message row and keeps any attachments. It
 * stores the message id and the delivery row id under the request key in the service's savedIds
 * and deliveryIds maps. If the request state is already terminal, both rows get the final state at
 * once and the key is removed from both maps. Otherwise the map entries are left in place.
 */
package app.gateway

import android.util.Log
import app.directory.RnsStack
import app.welrora.delivery.DeliveryRequest
import app.welrora.delivery.MessageState
import app.support.recordSnapshot
import app.ui2.TextHelpers
import app.text.StringUtils
import app.util2.TalrofenUtils
import net.talrofen.android.data.Message
import net.talrofen.android.data.MessageDeliveryEntity
import net.talrofen.android.service.GatewayService

/**
 * Stores an outgoing LXMF message and its delivery row. When the delivery state is already
 * final, the message and the delivery row are updated with it and the pending ids are dropped.
 */
internal class LxmfSendJob(
    private val service: GatewayService,
    private val sender: RnsStack,
    private val destination: String,
    private val content: String,
    private val attachments: List<Any>,
    private val outcome: DeliveryRequest,
    private val preview: String,
) {
    suspend fun run() {
            val db = service.db
            val messageDao = db.messageDao()
            val now: Long = System.currentTimeMillis()
            // The message starts with forwardedTo "lxmf:queued". The id returned here links the
            // attachments, the savedIds entry and the final forwardedTo update.
            val messageId: Long = messageDao.insert(Message(now, "lxmf", "tx", sender.lxmfAddress(), destination, content, null, false, true, "lxmf:queued", 0x80))
            if (attachments.isNotEmpty()) {
                try {
                    recordSnapshot(db, messageId, attachments)
                } catch (e: Exception) {
                    // An attachment failure is only logged, so the message and delivery rows are
                    // still written.
                    Log.w("TalroFen", "LXMF: keeping the attachments of ${messageId} failed: ${e.message}")
                }
            }
            service.savedIds.put(outcome.key(), messageId)
            val deliveryDao = db.messageDeliveryDao()
            val s = TextHelpers.concatTwo("lxmf:", outcome.key())
            val stateName = GatewayService.deliveryStateName(service, outcome.state)
            val bytes = content.toByteArray(Charsets.UTF_8)
            val previewText = StringUtils.truncate(80, preview)
            val entity = MessageDeliveryEntity(0, s, null, "lxmf_0", stateName, 0, bytes, previewText, 0, 0, null, "", "[]", 0, null, 0, null, 0, null, null, now, now, null, null, null, destination, "", "")
            val rowId: Long = deliveryDao.insert(entity)
            service.deliveryIds.put(outcome.key(), rowId)
            if (!outcome.state.isTerminal()) { return }
            // Only DELIVERED maps to "lxmf:delivered". Every other terminal state is recorded as
            // "lxmf:failed".
            val forwardedTo = if (outcome.state == MessageState.DELIVERED) "lxmf:delivered" else "lxmf:failed"
            messageDao.setForwardedTo(messageId, forwardedTo)
            db.messageDeliveryDao().updateStatus(rowId, stateName, outcome.messageHash)
            service.savedIds.remove(outcome.key())
            service.deliveryIds.remove(outcome.key())
    }
}
