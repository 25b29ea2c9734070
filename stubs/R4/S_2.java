// Compile-time name for org.bouncycastle.crypto.params.KeyParameter (build/aliases/libtail.txt).
package R4;

public class S_2 implements B4.h_2 {
    /** The key bytes; read through KeyFields.keyParameterKey (getKey). */
    public byte[] c;

    public S_2(byte[] key) {
    }
}
