/*
 * Holds one message's addresses, title, content, fields, timestamp and signature, plus mutable
 * bookkeeping such as hash, packed bytes and stamp. pack serializes the payload as a positional
 * list, and toString shows a short hash prefix.
 */
package app.welrora.delivery;

import app.directory.BinaryValue;
import app.directory.ByteFormat;
import app.directory.FloatValue;
import app.directory.ListValue;
import app.directory.LxmfFieldValue;
import app.directory.MapValue;
import app.ui2.TextHelpers;

import java.util.ArrayList;
import java.util.Arrays;

public final class LxmfMessage {
    public static final int MAX_LENGTH = 319;
    public boolean deferred;
    public final byte[] destinationHash;
    public MapValue fields;
    public byte[] hash;
    public boolean isOutbound;
    public byte[] packed;
    public final byte[] sourceHash;
    public byte[] stamp;
    public String stampText;
    public byte[] title;
    public byte[] content;
    public double timestamp;
    public byte[] signature;
    public String iface;
    public boolean sourceKnown;
    public boolean signatureValid;

    /**
     * Mask bits 8, 16 and 32 replace title, content and fields with empty values in place of the
     * passed arguments, so mask 24 keeps only fields. The timestamp starts at 0, and hash, packed
     * and stamp start empty.
     */
    public LxmfMessage(byte[] sourceHash, byte[] destinationHash, byte[] title, byte[] content, MapValue fields, int mask) {
        this.sourceHash = sourceHash;
        this.destinationHash = destinationHash;
        this.timestamp = 0.0d;
        this.title = (mask & 8) != 0 ? new byte[0] : title;
        this.content = (mask & 16) != 0 ? new byte[0] : content;
        this.fields = (mask & 32) != 0 ? new MapValue(y2.v_2.c) : fields;
        this.hash = new byte[0];
        this.packed = new byte[0];
        this.stamp = new byte[0];
        this.stampText = "";
    }

    public final byte[] pack(boolean includeSignature) {
        // The element order is timestamp, title, content, fields, then optionally the signature.
        // The serialized bytes depend on this order, so reordering changes every packed message.
        ArrayList values = y2.o_2.e(new LxmfFieldValue[]{new FloatValue(this.timestamp), new BinaryValue(this.title), new BinaryValue(this.content), this.fields});
        byte[] signature = this.signature;
        if (includeSignature && signature != null) {
            values.add(new BinaryValue(signature));
        }
        return ByteFormat.serialize(new ListValue(values));
    }

    @Override
    public final String toString() {
        // copyOf pads a hash shorter than 8 bytes with zeros, so a message whose hash is still
        // empty still prints eight bytes.
        byte[] hashPrefix = Arrays.copyOf(this.hash, 8);
        M2.k_2.e(hashPrefix, "copyOf(...)");
        return TextHelpers.joinThree("<LXMessage ", ByteFormat.toHex(hashPrefix), ">");
    }
}
