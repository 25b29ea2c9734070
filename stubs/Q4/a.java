// Compile-time name for org.bouncycastle.crypto.paddings.BlockCipherPadding (build/aliases/libtail.txt).
package Q4;

public interface a {
    /** padCount */
    int a(byte[] in) throws B4.y_2;
}
