/*
 * Immutable value type naming one chat exchange by its ids: chat and room, sender callsign,
 * message id, parent, group owner and two uids. Every field is final and set once in the
 * constructor. equals, hashCode and toString each walk all eight fields in constructor-argument
 * order, so two instances built from the same arguments compare equal and hash alike.
 */
package app.cot;

import M2.k_2;
import app.talrofen.util.HashUtils;
import app.ui2.TextHelpers;

public final class CotChat {
    public final String chatId;
    public final String chatroom;
    public final String groupOwner;
    public final String messageId;
    public final String parent;
    public final String senderCallsign;
    public final String uid0;
    public final String uid1;

    public CotChat(String chatId, String chatroom, String senderCallsign, String messageId, String parent, String groupOwner, String uid0, String uid1) {
        k_2.f(senderCallsign, "senderCallsign");
        k_2.f(uid0, "uid0");
        this.chatId = chatId;
        this.chatroom = chatroom;
        this.senderCallsign = senderCallsign;
        this.messageId = messageId;
        this.parent = parent;
        this.groupOwner = groupOwner;
        this.uid0 = uid0;
        this.uid1 = uid1;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CotChat)) {
            return false;
        }
        CotChat cotChat = (CotChat) other;
        // Stops at the first field that differs; the order of checks affects only speed, not the
        // result.
        if (!k_2.a(this.chatId, cotChat.chatId) || !k_2.a(this.chatroom, cotChat.chatroom) || !k_2.a(this.senderCallsign, cotChat.senderCallsign) || !k_2.a(this.messageId, cotChat.messageId) || !k_2.a(this.parent, cotChat.parent) || !k_2.a(this.groupOwner, cotChat.groupOwner) || !k_2.a(this.uid0, cotChat.uid0) || !k_2.a(this.uid1, cotChat.uid1)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from chatId.hashCode() * 31, folds in the next six fields in constructor order
        // with factor 31 each, then adds uid1.hashCode() last; chatId and uid1 are dereferenced
        // here, so hashing needs both to be non-null.
        return this.uid1.hashCode() + HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(this.chatId.hashCode() * 31, 31, this.chatroom), 31, this.senderCallsign), 31, this.messageId), 31, this.parent), 31, this.groupOwner), 31, this.uid0);
    }

    @Override
    public String toString() {
        // The label reads id= rather than chatId=, so anyone searching printed output must use
        // that spelling.
        StringBuilder sb = new StringBuilder("CotChat(id=");
        sb.append(this.chatId);
        sb.append(", chatroom=");
        sb.append(this.chatroom);
        sb.append(", senderCallsign=");
        sb.append(this.senderCallsign);
        sb.append(", messageId=");
        sb.append(this.messageId);
        sb.append(", parent=");
        sb.append(this.parent);
        sb.append(", groupOwner=");
        sb.append(this.groupOwner);
        sb.append(", uid0=");
        sb.append(this.uid0);
        sb.append(", uid1=");
        return TextHelpers.appendTwo(sb, this.uid1, ")");
    }
}
