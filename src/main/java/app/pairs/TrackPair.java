/*
 * Immutable value holding two Label references and a Marker, any of which may be null. Equality
 * compares all three fields through the null-tolerant Objects helpers, the hash XORs the three
 * field hashes, and the text form brackets the fields.
 */
package app.pairs;

import labels.Label;
import labels.Marker;

public final class TrackPair {
    public final Label left;
    public final Label right;
    public final Marker tag;

    public TrackPair(Label left, Label right, Marker tag) {
        this.left = left;
        this.right = right;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TrackPair)) {
            return false;
        }
        TrackPair o = (TrackPair) obj;
        return java.util.Objects.equals(this.left, o.left)
            && java.util.Objects.equals(this.right, o.right)
            && java.util.Objects.equals(this.tag, o.tag);
    }

    @Override
    public final int hashCode() {
        int h1 = java.util.Objects.hashCode(this.left);
        int h2 = java.util.Objects.hashCode(this.right);
        int h3 = java.util.Objects.hashCode(this.tag);
        // XOR makes the hash symmetric, so swapping left and right gives the same hash while
        // equals still tells the two pairs apart.
        return h1 ^ h2 ^ h3;
    }

    @Override
    public final String toString() {
        java.lang.StringBuilder sb = new java.lang.StringBuilder("[ ");
        sb.append(this.left);
        sb.append(" , ");
        sb.append(this.right);
        sb.append(" : ");
        Marker marker = this.tag;
        // Prints the marker's numeric value rather than the marker object, for example "[ a , b :
        // 3 ]", or "null" when no marker is set.
        sb.append(marker == null ? "null" : Integer.valueOf(marker.value));
        sb.append(" ]");
        return sb.toString();
    }
}
