// Compile-time name for app.directory.CodecException (build/aliases/coreutils.txt).
package I3;

/** Thrown when MessagePack data cannot be decoded. */
public final class N_2 extends Exception {
    public N_2(String message) {
        super(message);
    }
}
