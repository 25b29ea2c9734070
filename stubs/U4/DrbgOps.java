// Hands on to org.bouncycastle.crypto.prng.drbg.SP80090DRBG.generate without additional input.
package U4;

public final class DrbgOps {
    private DrbgOps() {
    }

    public static int generate(b_2 drbg, byte[] output, boolean predictionResistant) {
        return ((org.bouncycastle.crypto.prng.drbg.SP80090DRBG) (Object) drbg).generate(output, null, predictionResistant);
    }
}
