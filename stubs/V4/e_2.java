// Hands on to org.bouncycastle.crypto.signers.Ed25519Signer (its private message Buffer).
package V4;

import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;
import org.bouncycastle.crypto.signers.Ed25519Signer;

/** The message buffer of an Ed25519 signer: bytes are written, then signed with a key. */
public final class e_2 extends java.io.ByteArrayOutputStream {
    public e_2(int unused) {
    }

    /** Signs the buffered message with the key (pure Ed25519) and clears the buffer. */
    public synchronized byte[] b(R4.A_2 key) {
        Ed25519Signer signer = new Ed25519Signer();
        signer.init(true, (Ed25519PrivateKeyParameters) (Object) key);
        signer.update(buf, 0, count);
        reset();
        return signer.generateSignature();
    }
}
