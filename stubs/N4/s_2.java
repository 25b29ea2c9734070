// Compile-time name for org.bouncycastle.crypto.modes.KGCMBlockCipher (build/aliases/libtail.txt).
package N4;

public class s_2 {
    /** The associated-text buffer; read through KgcmOps.associatedText (processAADByte). */
    public java.io.OutputStream k;
    /** The block cipher; read through KgcmOps.engine (getUnderlyingCipher). */
    public org.bouncycastle.crypto.BlockCipher a;

    /** processAADBytes(in, off, len), arguments in the code's order; through KgcmOps.processAadBytes. */
    public native void a(int off, int len, byte[] in);

    public native void init(boolean forEncryption, B4.h_2 params);

    public native int doFinal(byte[] out, int outOff) throws B4.y_2;

    /** reset */
    public native void d();
}
