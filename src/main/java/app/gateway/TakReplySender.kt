package app.gateway

import android.util.Log
import app.cot.CotChat
import app.cot.CotDest
import app.cot.CotDetail
import app.cot.CotEvent
import app.cot.CotFactory
import app.cot.CotLink
import app.cot.CotPoint
import app.cot.CotRemarks
import net.talrofen.android.data.Message
import net.talrofen.android.service.GatewayService
import java.util.Date
import java.util.UUID

// Reply to a remote TAK GeoChat sender.
//
// Builds a GeoChat CoT chat event and emits it through the CoT emitter when
// TAK export is on and a Hub session is connected. The message is also
// persisted to the local messages table with interface="tak", direction="tx",
// whether or not it was sent.

internal suspend fun GatewayService.sendTakReply(destKey: String, text: String) {
    // destKey form is "tak:<uid>#<callsign>".
    val peerUid = destKey.removePrefix("tak:").substringBefore('#')
    // Read once so that the checks and every later use see the same instances.
    val emitter = cotEmitter
    val hubOn = GatewayService.hubReporter
    // An empty peer uid, as from "tak:#Bob", blocks sending. The message is still stored as not
    // sent.
    val sent = emitter != null && emitter.enabled && emitter.running &&
        peerUid.isNotEmpty() && hubOn != null && hubOn.isConnected

    if (emitter != null && sent) {
        val e = emitter

        // "tak:abc#Bob" gives uid "abc" and callsign "Bob". Without a '#', the callsign is empty.
        val callsign = destKey.removePrefix("tak:").substringAfter('#', "")
        val msgId = UUID.randomUUID().toString()
        val myUid = e.uid
        val myCallsign = e.callsign
        // One timestamp feeds time, start, remarks and the stale offset, so they all agree.
        val now = Date()
        val time = CotFactory.formatTime(now)

        // The random message id keeps each reply's event uid distinct, even for repeated text.
        val event = CotEvent(
            "GeoChat.${myUid}.$peerUid.$msgId",
            "b-t-f",
            "h-g-i-g-o",
            time,
            time,
            // Chat events go stale after one day.
            CotFactory.formatTimeOffset(now, 86400),
            CotPoint(0.0, 0.0, 9999999.0, 9999999.0, 9999999.0),
            CotDetail(
                null, null, null, null, null, null,
                CotRemarks(
                    "BAO.F.ATAK." + myUid,
                    text,
                    peerUid,
                    time,
                ),
                CotChat(
                    peerUid,
                    callsign,
                    myCallsign,
                    msgId,
                    "RootContactGroup",
                    "false",
                    myUid,
                    peerUid,
                ),
                CotLink(myUid, "a-f-G-U-C", "p-p"),
                listOf(CotDest(peerUid, callsign)),
            ),
        )
        e.emit(event)
    } else {
        Log.w("TalroFen", "TAK reply not sent: TAK export off or no Hub session")
    }

    // Persist regardless of emit success.
    db.messageDao().insert(
        Message(
            System.currentTimeMillis(), "tak", "tx", emitter?.uid ?: "", destKey, text,
            null, false, sent, if (sent) "tak:sent" else "tak:not_sent", 0x80,
        )
    )
}
