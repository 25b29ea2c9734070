/*
 * Immutable chat message holding the sender's uid and callsign and the message text, with equals,
 * hashCode and toString all based on those three values.
 */
package app.cot;

import M2.k_2;
import app.talrofen.util.HashUtils;
import app.ui2.TextHelpers;

public final class CotChatMessage {
    public final String text;
    public final String fromCallsign;
    public final String fromUid;

    /**
     * Arguments come as uid, callsign, text, which is not the field declaration order.
     */
    public CotChatMessage(String fromUid, String fromCallsign, String text) {
        this.fromUid = fromUid;
        this.fromCallsign = fromCallsign;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CotChatMessage)) {
            return false;
        }
        CotChatMessage cotChatMessage = (CotChatMessage) other;
        if (!k_2.a(this.fromUid, cotChatMessage.fromUid) || !k_2.a(this.fromCallsign, cotChatMessage.fromCallsign) || !k_2.a(this.text, cotChatMessage.text)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // fromUid.hashCode() * 31 is combined with fromCallsign, then text.hashCode() is added;
        // fromUid and text are dereferenced, so both must be non-null to hash.
        int hash = HashUtils.combine(this.fromUid.hashCode() * 31, 31, this.fromCallsign);
        int hash1 = this.text.hashCode();
        return hash + hash1;
    }

    @Override
    public String toString() {
        // The printed form starts with Chat( rather than the class name.
        StringBuilder sb = new StringBuilder("Chat(fromUid=");
        sb.append(this.fromUid);
        sb.append(", fromCallsign=");
        sb.append(this.fromCallsign);
        sb.append(", text=");
        return TextHelpers.appendTwo(sb, this.text, ")");
    }
}
