/*
 * Bundles two byte arrays in public final fields; the constructor keeps the references it is
 * given.
 */
package app.codec;

// Holds two byte arrays
public final class BytePair {
    public final byte[] first;
    public final byte[] second;

    public BytePair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }
}
