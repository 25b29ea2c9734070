package crypto2;

public interface MacBuilder {
    /**
     * Takes the concrete KGMac rather than the MacAlgorithm interface.
     */
    void setMac(KGMac mac);

    KeyPair build();
}
