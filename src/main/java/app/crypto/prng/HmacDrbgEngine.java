package app.crypto.prng;

import org.bouncycastle.crypto.Digest;
import app.crypto.params.HmacKeyParams;


import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.macs.HMac;
import org.bouncycastle.crypto.params.KeyParameter;

/** The HMAC of an RFC 6979 nonce generator, on BouncyCastle's HMac over the given digest. */
public final class HmacDrbgEngine {
    private final HMac mac;
    /** HMAC output length in bytes (the digest size). */
    public final int outLength;

    public HmacDrbgEngine(Digest digest) {
        this.mac = new HMac((Digest) (Object) digest);
        this.outLength = mac.getMacSize();
    }

    public void init(HmacKeyParams key) {
        mac.init(new KeyParameter(key.key));
    }

    public void update(byte in) {
        mac.update(in);
    }

    public void update(byte[] in, int off, int len) {
        mac.update(in, off, len);
    }

    /** Writes the MAC at out[off] and resets for the next message under the same key. */
    public int doFinal(byte[] out, int off) {
        return mac.doFinal(out, off);
    }
}
