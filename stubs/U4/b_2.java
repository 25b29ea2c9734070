// Compile-time name for org.bouncycastle.crypto.prng.drbg.SP80090DRBG (build/aliases/libtail.txt).
package U4;

public interface b_2 {
    /** generate(output, null, predictionResistant), through DrbgOps.generate. */
    int a(byte[] output, boolean predictionResistant);

    /** reseed */
    void b(byte[] additionalInput);
}
