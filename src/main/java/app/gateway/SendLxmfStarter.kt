package app.gateway

import android.util.Log
import app.directory.BinaryValue
import app.directory.IntValue
import app.directory.ListValue
import app.directory.MapValue
import app.directory.StringValue
import app.kotlin.unit.Pair
import app.welrora.delivery.Attachment
import app.welrora.delivery.DeliveryMethod
import app.welrora.delivery.LxmfMessage
import app.welrora.delivery.describeAttachment
import kotlinx.coroutines.launch
import net.talrofen.android.service.GatewayService

/**
 * SEND_LXMF: sends [text] to the LXMF address [recipient] (32 hex digits) from the transport
 * node's LXMF router. An audio clip goes in LXMF field 7 as [codec mode, data], an image in
 * field 6 as [format, data], as LxmfReceiveJob reads them. [method] names the delivery method
 * ("opportunistic", "direct" or "propagated", any case); an unknown or missing one sends direct.
 * The router queues the signed message (LxmRouter.handleOutbound), LxmfSendJob stores it with its
 * lxmf_0 delivery row, and then the router's outbound pass sends it; its later states reach the
 * rows through ForwardStatusJob. Nothing is sent while the transport node is off.
 */
fun launchSendLxmf(
    service: GatewayService, recipient: String, text: String, method: String?,
    audio: ByteArray?, audioMode: Int, image: ByteArray?, imageFormat: String?,
) = service.scope.launch {
    val stack = GatewayService.rnsStack
    if (stack == null) {
        Log.w("TalroFen", "LXMF message not sent: the transport node is off")
        return@launch
    }
    val destination = recipient.trim().lowercase()
    if (destination.length != 32 || destination.any { Character.digit(it, 16) < 0 }) {
        Log.w("TalroFen", "LXMF message not sent: $recipient is not an LXMF address")
        return@launch
    }
    val destHash = ByteArray(16) { ((Character.digit(destination[2 * it], 16) shl 4) + Character.digit(destination[2 * it + 1], 16)).toByte() }
    val attachments = ArrayList<Attachment>(2)
    val fields = ArrayList<Any>(2)
    if (image != null && image.isNotEmpty()) {
        val format = imageFormat.orEmpty().lowercase()
        attachments += Attachment("image", 0, format, image)
        fields += Pair(IntValue(6L, false), ListValue(StringValue(format), BinaryValue(image)))
    }
    if (audio != null && audio.isNotEmpty()) {
        attachments += Attachment("audio", audioMode, "", audio)
        fields += Pair(IntValue(7L, false), ListValue(IntValue(audioMode.toLong(), false), BinaryValue(audio)))
    }
    val deliveryMethod = DeliveryMethod.entries.firstOrNull { it.name.equals(method?.trim(), ignoreCase = true) }
        ?: DeliveryMethod.DIRECT
    val message = LxmfMessage(stack.identity.destinationHash(), destHash, ByteArray(0),
        text.toByteArray(Charsets.UTF_8), MapValue(fields), 0)
    val router = stack.lxmfRouter
    val request = try {
        router.handleOutbound(message, deliveryMethod)
    } catch (e: RuntimeException) {
        Log.w("TalroFen", "LXMF message to ${destination.take(8)} not sent: ${e.message}", e)
        return@launch
    }
    try {
        val preview = text.ifBlank { attachments.joinToString(" and ") { it.describeAttachment() } }
        LxmfSendJob(service, stack, destination, text, attachments, request, preview).run()
    } catch (e: Exception) {
        Log.w("TalroFen", "LXMF message to ${destination.take(8)} not stored: ${e.message}", e)
    } finally {
        // The rows (and the ids the state changes are written under) exist before the first pass.
        router.scheduleJobs()
    }
}
