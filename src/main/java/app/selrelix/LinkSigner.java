package app.selrelix;

import app.compose.function.Callback1;

import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;
import org.bouncycastle.crypto.signers.Ed25519Signer;

/**
 * The signer of a link this side started: Ed25519 signatures with the link's ephemeral signing
 * key (the same signing as DispatchFunction kind 4, without its merged dependencies).
 */
public final class LinkSigner implements Callback1 {
    private final Ed25519PrivateKeyParameters key;

    public LinkSigner(byte[] privateKey) {
        this.key = new Ed25519PrivateKeyParameters(privateKey, 0);
    }

    /** The 64-byte signature of data (a byte[]). */
    @Override
    public Object invoke(Object data) {
        byte[] message = (byte[]) data;
        Ed25519Signer signer = new Ed25519Signer();
        signer.init(true, key);
        signer.update(message, 0, message.length);
        return signer.generateSignature();
    }
}
