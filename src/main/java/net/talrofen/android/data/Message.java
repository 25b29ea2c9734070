/*
 * Immutable message record: a local id, a timestamp, transport and direction strings, sender and
 * recipient, the shown text and the raw text, and flags for encryption and forwarding with a
 * forward target. The second constructor fixes id at 0 and lets a bit mask swap selected arguments
 * for defaults; both constructors end in the same field assignments. Equality, hashing and text
 * output cover all eleven fields in declaration order.
 */
package net.talrofen.android.data;

import bits.BitUtils;

import java.util.Objects;

import app.ui2.TextHelpers;

import app.talrofen.util.HashUtils;

public final class Message {

    public final long id;

    public final long timestamp;

    public final String transport;

    public final String direction;

    public final String sender;

    public final String recipient;

    public final String text;

    public final String rawText;

    public final boolean encrypted;

    public final boolean forwarded;

    public final String forwardedTo;

    /**
     * Stores every value as given, without checks.
     */
    public Message(long id, long timestamp, String transport, String direction, String sender, String recipient,
            String text, String rawText, boolean encrypted, boolean forwarded, String forwardedTo) {
        this.id = id;
        this.timestamp = timestamp;
        this.transport = transport;
        this.direction = direction;
        this.sender = sender;
        this.recipient = recipient;
        this.text = text;
        this.rawText = rawText;
        this.encrypted = encrypted;
        this.forwarded = forwarded;
        this.forwardedTo = forwardedTo;
    }

    /**
     * Creates a message with id 0; set bits of {@code defaults} replace the timestamp with the current
     * time and recipient, rawText, encrypted, forwarded and forwardedTo with empty or false values.
     */
    public Message(long timestamp, String transport, String direction, String sender, String recipient, String text,
            String rawText, boolean encrypted, boolean forwarded, String forwardedTo, int defaults) {
        // Each mask bit is tested on its own: for example, defaults 0x22 (34) replaces the
        // timestamp with the current time and recipient with an empty string, while every other
        // argument passes through. transport, direction, sender and text always come from the
        // arguments, and bits 0x1, 0x4, 0x8, 0x10 and 0x40 have no effect here.
        this(0L, (defaults & 2) != 0 ? System.currentTimeMillis() : timestamp, transport, direction, sender,
                (defaults & 0x20) != 0 ? "" : recipient, text, (defaults & 0x80) != 0 ? "" : rawText,
                (defaults & 0x100) != 0 ? false : encrypted, (defaults & 0x200) != 0 ? false : forwarded,
                (defaults & 0x400) != 0 ? "" : forwardedTo);
    }

    public final String getTransport() {
        return transport;
    }

    /**
     * All eleven fields must match; strings are compared with Objects.equals, so a null matches
     * only a null.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Message)) {
            return false;
        }
        Message message = (Message) other;
        if (id != message.id) {
            return false;
        }
        if (timestamp != message.timestamp) {
            return false;
        }
        if (!Objects.equals(transport, message.transport)) {
            return false;
        }
        if (!Objects.equals(direction, message.direction)) {
            return false;
        }
        if (!Objects.equals(sender, message.sender)) {
            return false;
        }
        if (!Objects.equals(recipient, message.recipient)) {
            return false;
        }
        if (!Objects.equals(text, message.text)) {
            return false;
        }
        if (!Objects.equals(rawText, message.rawText)) {
            return false;
        }
        if (encrypted != message.encrypted) {
            return false;
        }
        if (forwarded != message.forwarded) {
            return false;
        }
        if (!Objects.equals(forwardedTo, message.forwardedTo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with Long.hashCode(id) times 31, then folds in timestamp, the six strings
        // transport through rawText, then encrypted and forwarded, each with the factor 31.
        int hash = Long.hashCode(id) * 31;
        int withFlags = BitUtils.mixBoolean(BitUtils.mixBoolean(HashUtils.mixString(HashUtils.mixString(
                HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(
                        BitUtils.mixLong(timestamp, hash, 31), 31, transport), 31, direction), 31, sender), 31,
                        recipient), 31, text), 31, rawText), 31, encrypted), 31, forwarded);
        // forwardedTo is hashed by calling its own hashCode and added without a multiply, so it
        // must be non-null for hashing.
        return forwardedTo.hashCode() + withFlags;
    }

    @Override
    public final String toString() {
        // forwardedTo and the closing parenthesis are handed to the helper after all the other
        // fields are appended.
        return TextHelpers.appendStringAndFinish(new StringBuilder("Message(id=").append(id).append(", timestamp=")
                .append(timestamp).append(", transport=").append(transport).append(", direction=").append(direction)
                .append(", sender=").append(sender).append(", recipient=").append(recipient).append(", text=")
                .append(text).append(", rawText=").append(rawText).append(", encrypted=").append(encrypted)
                .append(", forwarded=").append(forwarded).append(", forwardedTo="), forwardedTo, ")");
    }
}
