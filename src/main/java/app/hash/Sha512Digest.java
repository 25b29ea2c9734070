/*
 * Computes SHA-512 on top of HmacDigest: this class supplies the starting chaining values and the
 * output step, and the base class holds h0 to h7 and the buffered input that finish processes.
 * Each constructor runs DigestConstraints.check and CryptoInit.ensureInit, but only the
 * fresh-state ones call reset.
 */
package app.hash;

import app.crypto.Copyable;
import app.crypto.KeyEncoding;
import crypto2.CryptoInit;
import crypto2.CryptoServiceParams;

public final class Sha512Digest extends HmacDigest {
    public Sha512Digest() {
        this(CryptoServiceParams.ANY);
    }

    public Sha512Digest(CryptoServiceParams cryptoServiceParams) {
        super(cryptoServiceParams);
        DigestConstraints.check(this);
        CryptoInit.ensureInit();
        reset();
    }

    /**
     * No reset here, since it would discard the state just copied through the base copy
     * constructor.
     */
    public Sha512Digest(Sha512Digest sha512Digest) {
        super(sha512Digest);
        DigestConstraints.check(this);
        CryptoInit.ensureInit();
    }

    @Override
    public final Copyable copy() {
        return new Sha512Digest(this);
    }

    @Override
    public final void restore(Copyable other) {
        // Throws ClassCastException unless other is a Sha512Digest.
        restoreState((Sha512Digest) other);
    }

    @Override
    public final int doFinal(byte[] out, int outOff) {
        // After finish the eight 64-bit words fill out at 8-byte steps, so out needs 64 bytes from
        // outOff; the reset afterwards readies the object for a new message.
        finish();
        KeyEncoding.writeLong(out, this.h0, outOff);
        KeyEncoding.writeLong(out, this.h1, outOff + 8);
        KeyEncoding.writeLong(out, this.h2, outOff + 16);
        KeyEncoding.writeLong(out, this.h3, outOff + 24);
        KeyEncoding.writeLong(out, this.h4, outOff + 32);
        KeyEncoding.writeLong(out, this.h5, outOff + 40);
        KeyEncoding.writeLong(out, this.h6, outOff + 48);
        KeyEncoding.writeLong(out, this.h7, outOff + 56);
        reset();
        return 64;
    }

    @Override
    public final String getAlgorithmName() {
        return "SHA-512";
    }

    @Override
    public final int getDigestSize() {
        return 64;
    }

    @Override
    public final void reset() {
        // The base reset runs first, then the fixed starting values overwrite h0 to h7.
        super.reset();
        this.h0 = 7640891576956012808L;
        this.h1 = -4942790177534073029L;
        this.h2 = 4354685564936845355L;
        this.h3 = -6534734903238641935L;
        this.h4 = 5840696475078001361L;
        this.h5 = -7276294671716946913L;
        this.h6 = 2270897969802886507L;
        this.h7 = 6620516959819538809L;
    }
}
