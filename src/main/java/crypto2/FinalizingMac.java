package crypto2;

/**
 * A digest that can write an output of a requested length.
 */
public interface FinalizingMac
    extends DigestFunction {
    /**
     * KGMac.hash calls this as finalizeTo(0, size, out) to get exactly size bytes.
     */
    int finalizeTo(int ibegin, int selectAll, byte[] out);
}
