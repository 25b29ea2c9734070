/*
 * SecureRandom whose output comes from a DRBG that seedSource.newDrbg creates from the entropy
 * source on the first nextBytes or reseed call. Both calls lock the instance, so creation and
 * generation never overlap. generateSeed bypasses the DRBG and copies raw blocks straight from the
 * entropy source. setSeed calls are discarded, and getAlgorithm names the construction from
 * seedSource.kind and its digest.
 */
package crypto.entropy;

import app.directory.PermissionUtil;
import app.selrelix.NodeRouter;

import java.security.SecureRandom;

public final class DrbgSecureRandom extends SecureRandom {
    public U4.b_2 drbg;
    public final EntropySource entropySource;
    public final boolean predictionResistant;
    public final NodeRouter seedSource;

    public DrbgSecureRandom(EntropySource entropy, NodeRouter seedSource, boolean predResist) {
        this.entropySource = entropy;
        this.seedSource = seedSource;
        this.predictionResistant = predResist;
    }

    // External seeds are ignored.
    @Override
    public final synchronized void setSeed(byte[] seed) {
    }

    @Override
    public final synchronized void setSeed(long seed) {
    }

    /**
     * additionalInput goes to drbg.b; nextBytes makes the same call with null when generation
     * reports a negative result.
     */
    public final void reseed(byte[] additionalInput) {
        synchronized (this) {
            if (this.drbg == null) {
                this.drbg = this.seedSource.newDrbg(this.entropySource);
            }
            this.drbg.b(additionalInput);
        }
    }

    @Override
    public final byte[] generateSeed(int numBytes) {
        byte[] bytes = new byte[numBytes];
        EntropySource entropySource = this.entropySource;
        // entropySize is compared in bits against numBytes times 8. For example, with a 256-bit
        // source a 32-byte request takes one block and copies its first 32 bytes.
        if (numBytes * 8 <= entropySource.entropySize()) {
            byte[] seed = entropySource.getEntropy();
            System.arraycopy(seed, 0, bytes, 0, numBytes);
            return bytes;
        }
        // Larger requests are filled in steps of entropySize / 8 bytes. For example, with a
        // 256-bit source and 40 bytes, blocks land at offsets 0 and 32, and the second copies only
        // 8 bytes.
        int step = entropySource.entropySize() / 8;
        for (int offset = 0; offset < numBytes; offset += step) {
            byte[] entropy = entropySource.getEntropy();
            if (entropy.length <= numBytes - offset) {
                System.arraycopy(entropy, 0, bytes, offset, entropy.length);
            } else {
                System.arraycopy(entropy, 0, bytes, offset, numBytes - offset);
            }
        }
        return bytes;
    }

    @Override
    public final String getAlgorithm() {
        String name;
        NodeRouter nodeRouter = this.seedSource;
        // Kind 19 reads digest as M4.f_2 and names its field c; any other kind names digest as an
        // F4.E directly.
        switch (nodeRouter.kind) {
            case 19:
                StringBuilder sb = new StringBuilder();
                sb.append("HMAC-DRBG-");
                M4.f_2 dig = (M4.f_2) nodeRouter.digest;
                name = PermissionUtil.algorithmName(dig.c);
                sb.append(name);
                return sb.toString();
            default:
                StringBuilder sb2 = new StringBuilder();
                sb2.append("HASH-DRBG-");
                F4.E dig2 = (F4.E) nodeRouter.digest;
                name = PermissionUtil.algorithmName(dig2);
                sb2.append(name);
                return sb2.toString();
        }
    }

    @Override
    public final void nextBytes(byte[] bytes) {
        synchronized (this) {
            if (this.drbg == null) {
                NodeRouter nodeRouter = this.seedSource;
                this.drbg = nodeRouter.newDrbg(this.entropySource);
            }
            // A negative return from a() triggers a reseed with no additional input, then one more
            // a() call into the same array.
            if (this.drbg.a(bytes, this.predictionResistant) < 0) {
                this.drbg.b(null);
                this.drbg.a(bytes, this.predictionResistant);
            }
        }
    }
}
