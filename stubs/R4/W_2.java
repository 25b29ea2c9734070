// Compile-time name for org.bouncycastle.crypto.params.ParametersWithIV (build/aliases/libtail.txt).
package R4;

public class W_2 implements B4.h_2 {
    /** The IV; read through KeyFields.withIvIv (getIV). */
    public byte[] c;
    /** The wrapped parameters; read through KeyFields.withIvParameters (getParameters). */
    public B4.h_2 d;

    public W_2(B4.h_2 parameters, byte[] iv) {
    }
}
