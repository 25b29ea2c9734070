package app.gateway

import android.util.Log
import androidx.room.withTransaction
import app.support.recordSnapshot
import app.directory.BinaryValue
import app.directory.ListValue
import app.directory.StringValue
import app.directory.asBytes
import app.directory.asLong
import app.directory.toHex
import app.welrora.delivery.Attachment
import app.welrora.delivery.CodecModes
import app.welrora.delivery.LxmfMessage
import app.welrora.delivery.describeAttachment
import app.relay.Uuids
import app.store.InsertLxmfMessage
import net.talrofen.android.data.Message
import net.talrofen.android.service.GatewayService

/** A decoded LXMF message from a peer: file it, keep any image or audio that came with it and raise a
 *  notification. A message that repeats one already filed is dropped without any of that. */
internal suspend fun GatewayService.LxmfReceiveJob(incoming: LxmfMessage) {
    val fromHash = incoming.sourceHash.toHex()
    val forUs = incoming.destinationHash.toHex()
    val body = String(incoming.content, Charsets.UTF_8)
    val title = if (incoming.title.isEmpty()) "" else String(incoming.title, Charsets.UTF_8)
    // Whole seconds scaled to milliseconds, e.g. 12.5 becomes 12500; a zero or negative result
    // falls back to the local clock.
    val sentAt = (incoming.timestamp * 1000).toLong().takeIf { it > 0 } ?: System.currentTimeMillis()
    // Messages that could not be verified are filed with an "unverified" status.
    val integrity = if (incoming.signatureValid) "" else "lxmf:unverified"

    val row = Message(sentAt, "lxmf", "rx", fromHash, forUs, body, title, false, false, integrity, 0)
    // A message carrying a 16-byte message id is filed through the deduplicating insert.
    val atom = (incoming.fields.findByIntKey(251L) as? StringValue)?.value == "talrofen.mid/1"
    val id = if (atom) {
        (incoming.fields.findByIntKey(252L) as? BinaryValue)
            ?.data?.takeIf { it.size == 16 }?.copyOf()
    } else {
        null
    }

    // On any failure nothing else happens: no attachments, no notification, no callback.
    val messageId = try {
        if (id == null) {
            db.messageDao().insert(row)
        } else {
            val database = db
            val sender = incoming.sourceHash.toHex()
            val messageUuid = Uuids.formatUuid(id)
            val now = System.currentTimeMillis()
            // Only this path can yield null, which is how a repeat of an already filed id is
            // recognised below.
            database.withTransaction { InsertLxmfMessage(database, sender, messageUuid, now, row)() }
        }
    } catch (e: Exception) {
        Log.w("TalroFen", "LXMF: filing a message from ${fromHash.take(8)} failed, nothing recorded: ${e.message}")
        return
    }
    if (messageId == null) {
        Log.i("TalroFen", "LXMF: a repeat of a message already taken from ${fromHash.take(8)}, dropped")
        return
    }

    // Image and audio fields each hold a pair: the format (or codec mode) first, then the data.
    val media = ArrayList<Attachment>(2)
    (incoming.fields.findByIntKey(6L) as? ListValue)?.items?.takeIf { it.size == 2 }?.let { pair ->
        val format = asBytes(pair[0])?.let { String(it, Charsets.UTF_8) }.orEmpty().lowercase()
        val data = (pair[1] as? BinaryValue)?.data
        // An attachment with an empty format or empty data is skipped, and the message stays
        // filed.
        if (format.isNotEmpty() && data != null && data.isNotEmpty())
            media += Attachment("image", 0, format, data)
    }
    (incoming.fields.findByIntKey(7L) as? ListValue)?.items?.takeIf { it.size == 2 }?.let { pair ->
        val mode = asLong(pair[0])
        val data = (pair[1] as? BinaryValue)?.data
        if (mode != null && data != null && data.isNotEmpty())
            media += Attachment("audio", mode.toInt(), "", data)
    }
    if (media.isNotEmpty()) {
        // The cap applies to all attachments together, so one large image also drops a small audio
        // clip.
        if (CodecModes.payloadLength(media) > 65536) {
            Log.w("TalroFen", "LXMF: attachments of a message from ${fromHash.take(8)} dropped, " +
                "${media.joinToString(", ") { it.describeAttachment() }} is over the cap")
        } else try {
            // A failure here leaves the message filed and the notification still goes out.
            recordSnapshot(db, messageId, media)
        } catch (e: Exception) {
            Log.w("TalroFen", "LXMF: keeping the attachments of $messageId failed: ${e.message}")
        }
    }

    val alias = GatewayService.rnsStack?.lxmfRouter?.getPeerIdentity(incoming.sourceHash)?.displayName
    notifyMessage(
        "Selrelix: ${alias ?: fromHash.take(8)}",
        body.ifBlank { media.joinToString(" and ") { it.describeAttachment() } }
    )
    interfaceCallbacks?.onReceived(incoming.iface)
}
