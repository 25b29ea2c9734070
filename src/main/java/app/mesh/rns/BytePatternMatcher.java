package app.mesh.rns;

/**
 * Watches a byte stream for one fixed byte pattern. DispatchFunction kind 14 is its feed: it
 * advances position over each chunk and runs onMatch once per (non-overlapping) occurrence.
 */
public final class BytePatternMatcher {
    /** The pattern (a non-empty byte[]). */
    public final Object pattern;
    /** How many pattern bytes the stream has matched so far. */
    public int position;
    /** A kotlin Function0 run on every full match. */
    public final Object onMatch;

    public BytePatternMatcher(byte[] pattern, L2.a onMatch) {
        if (pattern.length == 0) {
            throw new IllegalArgumentException("empty pattern");
        }
        this.pattern = pattern;
        this.onMatch = onMatch;
    }
}
