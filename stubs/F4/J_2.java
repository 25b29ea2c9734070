// Compile-time name for app.hash.MsgPackReader (build/aliases/coreutils.txt).
package F4;

/** A MessagePack reader over bytes from a start position; b is the current position. */
public final class J_2 {
    public int b;

    public J_2(byte[] bytes, int position) {
    }

    /** readObject(): the next value. */
    public I3.L_2 l() throws I3.N_2 {
        throw new UnsupportedOperationException();
    }
}
