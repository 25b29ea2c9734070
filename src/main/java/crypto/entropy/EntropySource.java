/*
 * Supplies raw entropy blocks; entropySize is read in bits.
 */
package crypto.entropy;

public interface EntropySource {
    byte[] getEntropy();

    int entropySize();
}
