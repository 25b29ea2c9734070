package app.helpers;

/** Data-class hash steps, StringBuilder appends and the composite key hash step (see bits.BitUtils). */
public final class BitUtils extends bits.BitUtils {
    private BitUtils() {
    }
}
