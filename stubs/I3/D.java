// Compile-time name for app.directory.BinaryValue (build/aliases/coreutils.txt).
package I3;

/** A MessagePack bin value; a is its bytes. */
public final class D extends L_2 {
    public byte[] a;

    public D(byte[] value) {
    }
}
