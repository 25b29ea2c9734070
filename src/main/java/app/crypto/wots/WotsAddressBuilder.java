package app.crypto.wots;

/**
 * Builder of a WOTS+ hash address. Kind 1 builds an OTS hash address (RFC 8391 type 0), the only
 * kind WotsAddress takes.
 */
public final class WotsAddressBuilder {
    public final int kind;
    public int layerAddress;
    public long treeAddress;
    public int otsAddress;
    public int chainAddress;
    public int hashAddress;
    public int keyAndMask;

    public WotsAddressBuilder(int kind) {
        this.kind = kind;
    }
}
