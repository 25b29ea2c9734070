package app.gateway

import android.util.Log
import app.cot.CotEmitter
import net.talrofen.android.data.Message
import net.talrofen.android.service.GatewayService

// A GeoChat from a remote TAK user, handed on by the Hub reporter (sender uid, CoT XML).
//
// The chat's remarks text is stored as an inbound "tak" message from "tak:<uid>#<callsign>", the
// key that TakReplySender answers, so the chat and its replies form one conversation. A chat
// without text is dropped; the event's point is not stored as a position.

internal suspend fun GatewayService.receiveTakChat(senderUid: String, cotXml: String) {
    val detail = CotEmitter.parse(cotXml)?.detail
    val remarks = detail?.remarks
    if (detail == null || remarks == null || remarks.text.isBlank()) {
        Log.w("TalroFen", "TAK chat from $senderUid without text, dropped")
        return
    }
    val callsign = detail.chat?.senderCallsign ?: ""
    db.messageDao().insert(
        Message(System.currentTimeMillis(), "tak", "rx", "tak:$senderUid#$callsign", remarks.to, remarks.text, null, false, false, null, 1665)
    )
}
