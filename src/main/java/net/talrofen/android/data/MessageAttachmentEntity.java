/*
 * Holds one attachment row as eight public final fields that are set only in the constructor. The
 * byte array reference is stored as given, so later changes to the caller's array show through
 * data.
 */
package net.talrofen.android.data;

import M2.k_2;

import java.util.Arrays;

public final class MessageAttachmentEntity {
    public final long id;
    public final long messageId;
    public final String kind;
    public final int mode;
    public final String format;
    public final int size;
    public final byte[] data;
    public final long createdAt;

    public MessageAttachmentEntity(
            long id,
            long messageId,
            String kind,
            int mode,
            String format,
            int size,
            byte[] data,
            long createdAt
    ) {
        this.id = id;
        this.messageId = messageId;
        this.kind = kind;
        this.mode = mode;
        this.format = format;
        this.size = size;
        this.data = data;
        this.createdAt = createdAt;
    }

    @Override public boolean equals(Object o) {
        // Equality checks id and messageId, then calls k_2.a on kind. mode, format, size, data and
        // createdAt are never compared.
        if (!(o instanceof MessageAttachmentEntity That)) return false;
        return That.id == this.id
                && That.messageId == this.messageId
                && k_2.a(That.kind, this.kind);
    }
    /**
     * The hash uses id alone. This stays consistent with equals, because objects that are equal
     * share an id.
     */
    @Override public int hashCode() { return Long.hashCode(this.id); }
    @Override public String toString() {
        // data is printed through Arrays.toString, so every byte appears in the output as a
        // decimal number.
        return "MessageAttachmentEntity(id=" + this.id + ", messageId=" + this.messageId
                + ", kind=" + this.kind + ", mode=" + this.mode + ", format=" + this.format
                + ", size=" + this.size + ", data=" + Arrays.toString(this.data)
                + ", createdAt=" + this.createdAt + ")";
    }
}
