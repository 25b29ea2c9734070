/*
 * Groups the strings of one provisioning bundle into an immutable value: bridge and tenant ids, an
 * MQTT URL with username and password, PEM client certificate, client key and CA certificate, plus
 * certExpiry, selrelixTcp, topicPrefix and dirSignPub. It does no parsing or validation itself.
 * The constructor stores all thirteen strings as given, and equals, hashCode and toString each
 * work field by field over the same thirteen fields in declaration order.
 */
package app.talvedex;

public final class ProvisionBundle {
    public final String version;
    public final String bridgeId;
    public final String mqttUrl;
    public final String username;
    public final String password;
    public final String clientCertPem;
    public final String clientKeyPem;
    public final String caCertPem;
    public final String certExpiry;
    public final String selrelixTcp;
    public final String topicPrefix;
    public final String dirSignPub;
    public final String tenantId;

    /**
     * No argument is checked here; each is assigned exactly as passed.
     */
    public ProvisionBundle(String version, String bridgeId, String mqttUrl,
            String username, String password, String clientCertPem,
            String clientKeyPem, String caCertPem, String certExpiry,
            String selrelixTcp, String topicPrefix, String dirSignPub,
            String tenantId) {
        this.version = version;
        this.bridgeId = bridgeId;
        this.mqttUrl = mqttUrl;
        this.username = username;
        this.password = password;
        this.clientCertPem = clientCertPem;
        this.clientKeyPem = clientKeyPem;
        this.caCertPem = caCertPem;
        this.certExpiry = certExpiry;
        this.selrelixTcp = selrelixTcp;
        this.topicPrefix = topicPrefix;
        this.dirSignPub = dirSignPub;
        this.tenantId = tenantId;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProvisionBundle)) return false;
        ProvisionBundle other = (ProvisionBundle) o;
        // Stops at the first differing field, checked in declaration order from version to
        // tenantId; all thirteen must match for true.
        return M2.k_2.a(this.version, other.version) && M2.k_2.a(this.bridgeId, other.bridgeId) && M2.k_2.a(this.mqttUrl, other.mqttUrl) && M2.k_2.a(this.username, other.username) && M2.k_2.a(this.password, other.password) && M2.k_2.a(this.clientCertPem, other.clientCertPem) && M2.k_2.a(this.clientKeyPem, other.clientKeyPem) && M2.k_2.a(this.caCertPem, other.caCertPem) && M2.k_2.a(this.certExpiry, other.certExpiry) && M2.k_2.a(this.selrelixTcp, other.selrelixTcp) && M2.k_2.a(this.topicPrefix, other.topicPrefix) && M2.k_2.a(this.dirSignPub, other.dirSignPub) && M2.k_2.a(this.tenantId, other.tenantId);
    }

    /**
     * Starts from version's hash and, for each following field, multiplies by 31 and adds that
     * field's hash. version and tenantId are hashed directly while the eleven between them add 0
     * when null, so both must be non-null for this to return.
     */
    @Override public final int hashCode() { return (((((((((((((((((((((((this.version.hashCode() * 31) + (this.bridgeId == null ? 0 : this.bridgeId.hashCode())) * 31) + (this.mqttUrl == null ? 0 : this.mqttUrl.hashCode())) * 31) + (this.username == null ? 0 : this.username.hashCode())) * 31) + (this.password == null ? 0 : this.password.hashCode())) * 31) + (this.clientCertPem == null ? 0 : this.clientCertPem.hashCode())) * 31) + (this.clientKeyPem == null ? 0 : this.clientKeyPem.hashCode())) * 31) + (this.caCertPem == null ? 0 : this.caCertPem.hashCode())) * 31) + (this.certExpiry == null ? 0 : this.certExpiry.hashCode())) * 31) + (this.selrelixTcp == null ? 0 : this.selrelixTcp.hashCode())) * 31) + (this.topicPrefix == null ? 0 : this.topicPrefix.hashCode())) * 31) + (this.dirSignPub == null ? 0 : this.dirSignPub.hashCode())) * 31) + this.tenantId.hashCode(); }

    /**
     * Prints all thirteen fields as name=value pairs in declaration order inside
     * ProvisionBundle(...); a null field prints as null.
     */
    @Override public final String toString() { return "ProvisionBundle(version=" + this.version + ", bridgeId=" + this.bridgeId + ", mqttUrl=" + this.mqttUrl + ", username=" + this.username + ", password=" + this.password + ", clientCertPem=" + this.clientCertPem + ", clientKeyPem=" + this.clientKeyPem + ", caCertPem=" + this.caCertPem + ", certExpiry=" + this.certExpiry + ", selrelixTcp=" + this.selrelixTcp + ", topicPrefix=" + this.topicPrefix + ", dirSignPub=" + this.dirSignPub + ", tenantId=" + this.tenantId + ')'; }
}
