/*
 * Maps a requested size to an EntropySource instance.
 */
package crypto.entropy;

public interface EntropySourceProvider {
    EntropySource get(int size);
}
