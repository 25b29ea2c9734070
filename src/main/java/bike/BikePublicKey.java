/*
 * Public key whose container key is its parameters, storing m6.d_2.e(encoded) as decodedBytes.
 */
package bike;

public final class BikePublicKey extends BikeKeyContainer {
    public final byte[] decodedBytes;

    public BikePublicKey(BikeParameters parameters, byte[] encoded) {
        super(parameters, false);
        this.decodedBytes = m6.d_2.e(encoded);
    }
}
