package crypto2;

import org.bouncycastle.crypto.Digest;

/**
 * A digest that can write an output of a requested length.
 */
public interface FinalizingMac
    extends Digest {
    /**
     * KGMac.hash calls this as finalizeTo(0, size, out) to get exactly size bytes.
     */
    int finalizeTo(int ibegin, int selectAll, byte[] out);
}
