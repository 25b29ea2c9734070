/*
 * Immutable timing record for one segment: when it was asked, how long the answer took, and its
 * length. All three fields take part in equality and hashing.
 */
package app.transport.spp;

final public class SegmentTiming {
    public final long askedAfterMs;
    public final long answeredInMs;
    public final int segmentLength;
    public SegmentTiming(long askedAfterMs, long answeredInMs, int segmentLength) {
        this.askedAfterMs = askedAfterMs;
        this.answeredInMs = answeredInMs;
        this.segmentLength = segmentLength;
    }
    @Override
    final public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SegmentTiming)) return false;
        SegmentTiming that = (SegmentTiming) other;
        if (this.askedAfterMs != that.askedAfterMs) return false;
        if (this.answeredInMs != that.answeredInMs) return false;
        return this.segmentLength == that.segmentLength;
    }
    @Override
    final public int hashCode() {
        // The result is (a*31 + b)*31 + c over the field hashes; asked 1, answered 2, length 3
        // gives 33*31+3 = 1026.
        int hash = ((Long) this.askedAfterMs).hashCode() * 31;
        hash = (((Long) this.answeredInMs).hashCode() + hash) * 31;
        hash = ((Integer) this.segmentLength).hashCode() + hash;
        return hash;
    }
    @Override
    final public String toString() {
        return "SegmentTiming(askedAfterMs=" + this.askedAfterMs + ", answeredInMs=" + this.answeredInMs + ", segmentLength=" + this.segmentLength + ")";
    }
}
