// Compile-time name for app.directory.CodecException (build/aliases/w6-coreutils.txt).
package I3;

/** Thrown when MessagePack data cannot be decoded. */
public final class N_2 extends Exception {
    public N_2(String message) {
        super(message);
    }
}
