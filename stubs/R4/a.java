// Compile-time name for org.bouncycastle.crypto.params.AEADParameters (build/aliases/libtail.txt).
package R4;

public class a implements B4.h_2 {
    public a(S_2 key, int macSize, byte[] nonce, byte[] associatedText) {
    }
}
