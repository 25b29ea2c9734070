// Hands on to the public API of org.bouncycastle.crypto.modes.KGCMBlockCipher for its private fields.
package N4;

import org.bouncycastle.crypto.modes.KGCMBlockCipher;

public final class KgcmOps {
    private KgcmOps() {
    }

    /** A stream whose bytes go to processAADByte. */
    public static java.io.OutputStream associatedText(s_2 cipher) {
        KGCMBlockCipher c = (KGCMBlockCipher) (Object) cipher;
        return new java.io.OutputStream() {
            @Override
            public void write(int b) {
                c.processAADByte((byte) b);
            }
        };
    }

    /** getUnderlyingCipher */
    public static org.bouncycastle.crypto.BlockCipher engine(s_2 cipher) {
        return ((KGCMBlockCipher) (Object) cipher).getUnderlyingCipher();
    }

    /** processAADBytes(in, off, len) */
    public static void processAadBytes(s_2 cipher, int off, int len, byte[] in) {
        ((KGCMBlockCipher) (Object) cipher).processAADBytes(in, off, len);
    }
}
