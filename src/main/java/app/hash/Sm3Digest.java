/*
 * Computes the SM3 hash, 32 bytes long. processWord reads input 4 bytes at a time into words and
 * calls compress once 16 words are stored; compress expands them into the 68-entry expanded array,
 * runs 64 rounds on copies of state and XORs the results back into state. processLength zero-fills
 * the last block and appends the 64-bit message length. doFinal finishes, writes the eight state
 * words and resets for the next message.
 */
package app.hash;

import app.crypto.Copyable;
import app.crypto.KeyEncoding;
import app.talrofen.util.HashUtils;
import crypto2.CryptoInit;
import crypto2.CryptoServiceParams;

public final class Sm3Digest extends GeneralDigest {

    /**
     * One constant per round, shared by all instances and filled once by the static block.
     */
    public static final int[] ROUND_CONSTANTS = new int[64];

    /**
     * Chaining value carried from one block to the next.
     */
    public final int[] state = new int[8];

    /**
     * Current 16-word message block; wordOffset is its next free slot.
     */
    public final int[] words = new int[16];

    public int wordOffset;

    /**
     * Scratch for the expanded message; 68 entries because round 63 also reads entry 63 + 4.
     */
    public final int[] expanded = new int[68];

    // round constants, each rotated left by its round number (mod 32)
    static {
        for (int i = 0; i < 16; i++) {
            // For i = 0 the right shift is by 32, which Java masks to 0, so the OR returns the
            // constant unrotated.
            ROUND_CONSTANTS[i] = ((2043430169 << i) | (2043430169 >>> (32 - i)));
        }
        for (int i = 16; i < 64; i++) {
            // The same holds at i = 32, where the shift wraps to 0.
            int shift = i % 32;
            ROUND_CONSTANTS[i] = ((2055708042 << shift) | (2055708042 >>> (32 - shift)));
        }
    }

    public Sm3Digest() {
        this(CryptoServiceParams.ANY);
    }

    public Sm3Digest(CryptoServiceParams cryptoServiceParams) {
        super(cryptoServiceParams);
        DigestConstraints.check(this);
        CryptoInit.ensureInit();
        reset();
    }

    public Sm3Digest(Sm3Digest sm3Digest) {
        super(sm3Digest);
        DigestConstraints.check(this);
        CryptoInit.ensureInit();
        // expanded is not copied because compress rewrites all of it before reading it.
        int[] otherState = sm3Digest.state;
        int[] ownState = this.state;
        System.arraycopy(otherState, 0, ownState, 0, ownState.length);
        int[] otherWords = sm3Digest.words;
        int[] ownWords = this.words;
        System.arraycopy(otherWords, 0, ownWords, 0, ownWords.length);
        this.wordOffset = sm3Digest.wordOffset;
    }

    @Override
    public final Copyable copy() {
        return new Sm3Digest(this);
    }

    @Override
    public final void restore(Copyable other) {
        Sm3Digest source = (Sm3Digest) other;
        // copyIn takes care of what the base class keeps; state, words and wordOffset follow.
        copyIn(source);
        int[] otherState = source.state;
        int[] ownState = this.state;
        System.arraycopy(otherState, 0, ownState, 0, ownState.length);
        int[] otherWords = source.words;
        int[] ownWords = this.words;
        System.arraycopy(otherWords, 0, ownWords, 0, ownWords.length);
        this.wordOffset = source.wordOffset;
    }

    @Override
    public final int doFinal(byte[] out, int outOff) {
        finish();
        // Writes the eight state words 4 bytes apart, 32 bytes in all, so out needs that much room
        // from outOff.
        int index = 0;
        while (true) {
            int[] stateWords = this.state;
            if (index >= stateWords.length) {
                break;
            }
            KeyEncoding.writeInt(stateWords[index], outOff, out);
            outOff += 4;
            index++;
        }
        reset();
        return 32;
    }

    @Override
    public final void compress() {
        // message expansion
        for (int i = 0; i < 16; i++) {
            // The first 16 entries are the block itself.
            this.expanded[i] = this.words[i];
        }
        for (int j = 16; j < 68; j++) {
            int[] w = this.expanded;
            int w3 = w[j - 3];
            int w13 = w[j - 13];
            // p is then passed through the XOR with its rotations by 15 and 23, together with
            // w[j-13] rotated left by 7 and w[j-6].
            int p = ((w3 >>> 17) | (w3 << 15)) ^ (w[j - 16] ^ w[j - 9]);
            w[j] = p ^ ((p << 15) | (p >>> 17)) ^ ((p << 23) | (p >>> 9)) ^ ((w13 >>> 25) | (w13 << 7)) ^ w[j - 6];
        }
        int[] v = this.state;
        int a = v[0];
        int b = v[1];
        int c = v[2];
        int d = v[3];
        int e = v[4];
        int f = v[5];
        int g = v[6];
        int h = v[7];
        // rounds 0-15 use the XOR boolean functions
        for (int j = 0; j < 16; j++) {
            // a12 is a rotated left by 12; ss1 rotates a12 + e + the round constant left by 7, and
            // tt1 also takes ss1 ^ a12.
            int a12 = (a << 12) | (a >>> 20);
            int s = a12 + e + ROUND_CONSTANTS[j];
            int ss1 = (s << 7) | (s >>> 25);
            int w = this.expanded[j];
            // The last argument pairs expanded[j] with expanded[j + 4]; these rounds read up to
            // index 19, the later ones up to index 67.
            int tt1 = HashUtils.mix(a ^ b ^ c, d, ss1 ^ a12, w ^ this.expanded[j + 4]);
            int tt2 = HashUtils.mix(e ^ f ^ g, h, ss1, w);
            int f19 = (f << 19) | (f >>> 13);
            d = c;
            f = e;
            // e gets tt2 XORed with its rotations by 9 and 17; c and g receive b and f rotated
            // left by 9 and 19.
            e = tt2 ^ ((tt2 << 9) | (tt2 >>> 23)) ^ ((tt2 << 17) | (tt2 >>> 15));
            c = (b << 9) | (b >>> 23);
            h = g;
            g = f19;
            b = a;
            a = tt1;
        }
        // rounds 16-63 use the majority and choice functions
        for (int j = 16; j < 64; j++) {
            int a12 = (a << 12) | (a >>> 20);
            int s = a12 + e + ROUND_CONSTANTS[j];
            int ss1 = (s >>> 25) | (s << 7);
            int w = this.expanded[j];
            // ((b | c) & a) | (b & c) is the bitwise majority of a, b and c; (e & f) | (~e & g)
            // picks f's bit where e is 1 and g's where e is 0.
            int tt1 = HashUtils.mix(((b | c) & a) | (b & c), d, a12 ^ ss1, this.expanded[j + 4] ^ w);
            int tt2 = HashUtils.mix((e & f) | (~e & g), h, ss1, w);
            int f19 = (f << 19) | (f >>> 13);
            d = c;
            f = e;
            e = tt2 ^ ((tt2 << 9) | (tt2 >>> 23)) ^ ((tt2 << 17) | (tt2 >>> 15));
            c = (b >>> 23) | (b << 9);
            h = g;
            b = a;
            g = f19;
            a = tt1;
        }
        // XORing the final working values into state links this block to the next.
        v[0] = v[0] ^ a;
        v[1] = v[1] ^ b;
        v[2] = v[2] ^ c;
        v[3] = v[3] ^ d;
        v[4] = v[4] ^ e;
        v[5] = v[5] ^ f;
        v[6] = v[6] ^ g;
        v[7] = v[7] ^ h;
        // Resetting wordOffset lets processWord start filling the next block.
        this.wordOffset = 0;
    }

    // pads the current block with zero words and appends the 64-bit length
    @Override
    public final void processLength(long bitLength) {
        int offset = this.wordOffset;
        int[] buf = this.words;
        // When offset exceeds 14 only slot 15 is free, too few for the two length words, so it is
        // zeroed and the block compressed first; compress sets wordOffset to 0 and the zero fill
        // then runs from the start.
        if (offset > 14) {
            buf[offset] = 0;
            this.wordOffset = offset + 1;
            compress();
        }
        while (this.wordOffset < 14) {
            buf[this.wordOffset] = 0;
            this.wordOffset++;
        }
        // The high and low halves land in words 14 and 15, leaving wordOffset at 16.
        buf[this.wordOffset++] = (int) (bitLength >>> 32);
        buf[this.wordOffset++] = (int) bitLength;
    }

    @Override
    public final String getAlgorithmName() {
        return "SM3";
    }

    @Override
    public final int getDigestSize() {
        return 32;
    }

    @Override
    public final void processWord(int inOff, byte[] in) {
        int[] buf = this.words;
        int offset = this.wordOffset;
        this.wordOffset = offset + 1;
        // Reads one word from in at inOff; a full block of 16 triggers compress at once.
        buf[offset] = KeyEncoding.readInt(inOff, in);
        if (this.wordOffset >= 16) {
            compress();
        }
    }

    @Override
    public final void reset() {
        // After the base reset, state gets its fixed starting values and the block is emptied.
        super.reset();
        int[] v = this.state;
        v[0] = 1937774191;
        v[1] = 1226093241;
        v[2] = 388252375;
        v[3] = -628488704;
        v[4] = -1452330820;
        v[5] = 372324522;
        v[6] = -477237683;
        v[7] = -1325724082;
        this.wordOffset = 0;
    }
}
