package app.talvedex;

/** The Hub a provisioning gave this phone, as the "Hub provisioned" toast names it. */
public final class ProvisionInfo {
    public final String bridgeId;

    public ProvisionInfo(String bridgeId) {
        this.bridgeId = bridgeId;
    }
}
