/*
 * Holds one text message as an immutable value: sender and recipient as longs, channel and port
 * number as ints, the text and a long id. equals and hashCode cover all six fields in the same
 * order, so instances that compare equal also hash equal. toString prints every field. channel has
 * no getter and is read only by equals, hashCode and toString.
 */
package net.talrofen.android.ble;

import app.check.Intrinsics;

// Represents a text message
public final class MeshtasticProtocol$MeshTextMessage {
    private final long from;
    private final long to;
    private final int channel;
    private final int portnum;
    private final String text;
    private final long id;

    public MeshtasticProtocol$MeshTextMessage(long from, long to, int channel, int portnum, String text, long id) {
        // text must be non-null because hashCode calls text.hashCode() with no null guard; the
        // other five fields are primitives.
        Intrinsics.checkNotNullParameter(text, "text");
        this.from = from;
        this.to = to;
        this.channel = channel;
        this.portnum = portnum;
        this.text = text;
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MeshtasticProtocol$MeshTextMessage)) return false;
        MeshtasticProtocol$MeshTextMessage that = (MeshtasticProtocol$MeshTextMessage) o;
        if (this.from != that.from) return false;
        if (this.to != that.to) return false;
        if (this.channel != that.channel) return false;
        if (this.portnum != that.portnum) return false;
        if (!Intrinsics.areEqual(this.text, that.text)) return false;
        if (this.id != that.id) return false;
        return true;
    }

    public final long getFrom() {
        return this.from;
    }

    public final long getTo() {
        return this.to;
    }

    public final long getId() {
        return this.id;
    }

    public final int getPortnum() {
        return this.portnum;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in declaration order; for example, from=1 and to=2
        // give 31*1+2 = 33 after the second step, before channel is folded in.
        int result = Long.hashCode(this.from);
        result = 31 * result + Long.hashCode(this.to);
        result = 31 * result + Integer.hashCode(this.channel);
        result = 31 * result + Integer.hashCode(this.portnum);
        result = 31 * result + this.text.hashCode();
        result = 31 * result + Long.hashCode(this.id);
        return result;
    }

    @Override
    public String toString() {
        long from = this.from;
        long to = this.to;
        int channel = this.channel;
        int portnum = this.portnum;
        String text = this.text;
        long id = this.id;
        // Output looks like MeshTextMessage(from=1, to=2, channel=0, portnum=1, text=hi, id=5),
        // with fields in declaration order.
        return new StringBuilder("MeshTextMessage(from=").append(from).append(", to=").append(to).append(", channel=").append(channel)
                .append(", portnum=").append(portnum).append(", text=").append(text).append(", id=").append(id)
                .append(")").toString();
    }
}
