@file:JvmName("GatewayActions")

package net.talrofen.android.service

import android.annotation.SuppressLint
import android.util.Log
import app.gateway.deliverToMesh
import app.sms.DeliveryStatus
import app.sms.SmsSender
import app.transport.SppSocketTransport
import app.transport.spp.ConnectionState
import app.transport.spp.ModemLink
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * CONNECT_IRIDIUM9704: dials the paired 9704 at [address] over SPP (RFCOMM) and hands the pipe to
 * [link], on the service's scope. A failed dial is logged and leaves the link disconnected.
 */
@SuppressLint("MissingPermission")
fun connectIridium9704(service: GatewayService, link: ModemLink, address: String): Job =
    service.scope.launch {
        val adapter = link.adapter ?: return@launch
        val transport = withContext(Dispatchers.IO) {
            try {
                val socket = adapter.getRemoteDevice(address)
                    .createRfcommSocketToServiceRecord(SppSocketTransport.SPP_UUID)
                adapter.cancelDiscovery()
                try {
                    socket.connect()
                } catch (e: IOException) {
                    runCatching { socket.close() }
                    throw e
                }
                SppSocketTransport(socket)
            } catch (e: IOException) {
                Log.w("TalroFen", "Iridium 9704: SPP connect to $address failed: ${e.message}")
                null
            } catch (e: IllegalArgumentException) {
                Log.w("TalroFen", "Iridium 9704: bad address $address")
                null
            }
        } ?: return@launch
        if (!link.attach(transport) || link.state.value != ConnectionState.Ready) {
            Log.w("TalroFen", "Iridium 9704 at $address did not come up")
        }
    }

/**
 * SEND_SMS: sends [text] to [to] through [SmsSender] (parts, sent and delivery reports), on the
 * service's scope. A failed send is logged.
 */
fun sendSms(service: GatewayService, to: String, text: String): Job =
    service.scope.launch {
        try {
            val status = SmsSender.send(service, to, text)
            Log.i("TalroFen", "SEND_SMS to $to: $status")
        } catch (e: Exception) {
            Log.w("TalroFen", "SEND_SMS to $to failed: $e")
        }
    }

/**
 * The dispatcher's sms_0 send (GatewayService.deliverMessage): [text] goes to the recipient of
 * delivery [deliveryId] through [SmsSender], which follows the row with the parts' reports. A row
 * without a phone number can never go by SMS; a failed part is an error, so the row retries.
 */
suspend fun deliverToSms(service: GatewayService, deliveryId: Long, text: String): String? {
    val to = deliveryRecipient(service, deliveryId)
    if (to.isNullOrBlank() || to.startsWith("^")) return "never:no phone number for sms_0"
    val status = SmsSender.send(service, service.db, to, text, null, -1L, deliveryId, System.currentTimeMillis(), null)
    return if (status == DeliveryStatus.Failed) "SMS to $to failed" else null
}

/**
 * The dispatcher's mesh_0 send: [text] goes to the node that delivery [deliveryId] names ('!' and
 * eight hex digits, as SEND_MESH takes it), to all nodes otherwise.
 */
suspend fun deliverToMeshNode(service: GatewayService, deliveryId: Long, text: String): String? {
    val recipient = deliveryRecipient(service, deliveryId)
    val nodeNum = recipient?.takeIf { it.length == 9 && it[0] == '!' }?.substring(1)?.toLongOrNull(16)
    return deliverToMesh(GatewayService.bleManager, text, nodeNum ?: 0xFFFFFFFFL)
}

/**
 * The dispatcher's iridium9704_0 send: [payload] goes out under the raw topic (244), as the Hub's
 * send_mt does; only "mo_ack_received" counts as sent. Not now while the 9704 isn't Ready.
 */
suspend fun deliverTo9704(link: ModemLink?, payload: ByteArray): String? {
    if (link == null || link.state.value != ConnectionState.Ready) return "not-now:60000 iridium9704_0 is not ready"
    val status = link.send(payload, 244)
    return if (status == "mo_ack_received") null else if (status == null) "the 9704 send timed out" else "not sent: $status"
}

/** The recipient column of delivery [deliveryId]; null when the row is gone. */
private suspend fun deliveryRecipient(service: GatewayService, deliveryId: Long): String? = withContext(Dispatchers.IO) {
    service.db.openHelper.readableDatabase
        .query("SELECT recipient FROM message_deliveries WHERE id = ?", arrayOf<Any?>(deliveryId))
        .use { if (it.moveToFirst()) it.getString(0) else null }
}
