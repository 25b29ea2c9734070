package hashing;

/** Hash steps of Kotlin data-class hashCode for floats and booleans (see bits.BitUtils). */
public final class BitUtils extends bits.BitUtils {
    private BitUtils() {
    }
}
