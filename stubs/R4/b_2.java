// Compile-time name for org.bouncycastle.crypto.params.AsymmetricKeyParameter (build/aliases/libtail.txt).
package R4;

public class b_2 implements B4.h_2 {
    public b_2(boolean privateKey) {
    }
}
