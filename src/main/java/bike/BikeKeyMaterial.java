/*
 * Key container with three byte-array parts that the constructor leaves null.
 */
package bike;

public final class BikeKeyMaterial extends BikeKeyContainer {
    public byte[] firstPart;
    public byte[] secondPart;
    public byte[] thirdPart;

    public BikeKeyMaterial(Object key, boolean forPrivate) {
        super(key, forPrivate);
    }
}
