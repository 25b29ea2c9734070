/*
 * Holds thirteen configuration values for the hub reporter: eleven Strings, an int health interval
 * and a boolean enabled flag. All are final and set once by the main constructor. A second
 * constructor takes a bit mask, swaps masked arguments for built-in defaults and delegates to the
 * first. Getters return the stored values. equals, hashCode and toString each cover all thirteen
 * fields in constructor order, so those four places must change together when a field is added.
 */
package net.talrofen.android.hub;

import M2.k_2;

import app.check.DefaultsMarker;

public final class HubReporterConfig {

    /**
     * No field is reassigned after construction; a different configuration is always a new
     * instance.
     */
    private final String bridgeId;
    private final String caCertPem;
    private final String callsign;
    private final String certPin;
    private final String certPinBackup;
    private final String clientCertPem;
    private final String clientKeyPem;
    private final boolean enabled;
    private final int healthIntervalSec;

    private final String hubUrl;

    private final String password;

    private final String topicPrefix;

    private final String username;

    public HubReporterConfig(String hubUrl, String bridgeId, String callsign, String username, String password, String certPin, String certPinBackup, int healthIntervalSec, boolean enabled, String clientCertPem, String clientKeyPem, String caCertPem, String topicPrefix) {
        // All eleven String parameters pass through k_2.f with their own names before assignment.
        // healthIntervalSec and enabled, being primitives, do not.
        k_2.f(hubUrl, "hubUrl");
        k_2.f(bridgeId, "bridgeId");
        k_2.f(callsign, "callsign");
        k_2.f(username, "username");
        k_2.f(password, "password");
        k_2.f(certPin, "certPin");
        k_2.f(certPinBackup, "certPinBackup");
        k_2.f(clientCertPem, "clientCertPem");
        k_2.f(clientKeyPem, "clientKeyPem");
        k_2.f(caCertPem, "caCertPem");
        k_2.f(topicPrefix, "topicPrefix");
        this.hubUrl = hubUrl;
        this.bridgeId = bridgeId;
        this.callsign = callsign;
        this.username = username;
        this.password = password;
        this.certPin = certPin;
        this.certPinBackup = certPinBackup;
        this.healthIntervalSec = healthIntervalSec;
        this.enabled = enabled;
        this.clientCertPem = clientCertPem;
        this.clientKeyPem = clientKeyPem;
        this.caCertPem = caCertPem;
        this.topicPrefix = topicPrefix;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public HubReporterConfig(String hubUrl, String bridgeId, String callsign, String username, String password, String certPin, String certPinBackup, int healthIntervalSec, boolean enabled, String clientCertPem, String clientKeyPem, String caCertPem, String topicPrefix, int mask, DefaultsMarker marker) {
        // Bit 1<<k selects the parameter at position k. String parameters default to the empty
        // string, healthIntervalSec (0x80) defaults to 30 and enabled (0x100) defaults to true.
        // Bits 0x1 and 0x2 are never tested, so hubUrl and bridgeId always come through as passed.
        // Example: mask 0x180 with healthIntervalSec 0 and enabled false yields 30 and true, while
        // every other argument passes through unchanged.
        this(hubUrl, bridgeId, (mask & 4) != 0 ? "" : callsign, (mask & 8) != 0 ? "" : username,
                (mask & 0x10) != 0 ? "" : password, (mask & 0x20) != 0 ? "" : certPin,
                (mask & 0x40) != 0 ? "" : certPinBackup, (mask & 0x80) != 0 ? 30 : healthIntervalSec,
                (mask & 0x100) != 0 ? true : enabled, (mask & 0x200) != 0 ? "" : clientCertPem,
                (mask & 0x400) != 0 ? "" : clientKeyPem, (mask & 0x800) != 0 ? "" : caCertPem,
                (mask & 0x1000) != 0 ? "" : topicPrefix);
    }

    /**
     * Each getter returns the stored reference directly. Strings are immutable, so callers cannot
     * alter this configuration through the returned value.
     */
    public final String getHubUrl() {
        return this.hubUrl;
    }

    public final String getBridgeId() {
        return this.bridgeId;
    }

    public final String getCaCertPem() {
        return this.caCertPem;
    }

    public final String getClientCertPem() {
        return this.clientCertPem;
    }

    public final String getClientKeyPem() {
        return this.clientKeyPem;
    }

    public final String getCallsign() {
        return this.callsign;
    }

    public final String getCertPin() {
        return this.certPin;
    }

    public final String getCertPinBackup() {
        return this.certPinBackup;
    }

    public final int getHealthIntervalSec() {
        return this.healthIntervalSec;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getTopicPrefix() {
        return this.topicPrefix;
    }

    public final String getUsername() {
        return this.username;
    }

    @Override
    public int hashCode() {
        // Starts from hubUrl's hash, then for each later field multiplies by 31 and adds that
        // field's hash. Example at the healthIntervalSec step: a running value of 10 and an
        // interval of 30 give 10*31+30 = 340.
        int result = this.hubUrl.hashCode();
        result = result * 31 + this.bridgeId.hashCode();
        result = result * 31 + this.callsign.hashCode();
        result = result * 31 + this.username.hashCode();
        result = result * 31 + this.password.hashCode();
        result = result * 31 + this.certPin.hashCode();
        result = result * 31 + this.certPinBackup.hashCode();
        // The int is added as is. enabled contributes Boolean.hashCode, which is 1231 for true and
        // 1237 for false. Overflow wraps silently.
        result = result * 31 + this.healthIntervalSec;
        result = result * 31 + Boolean.hashCode(this.enabled);
        result = result * 31 + this.clientCertPem.hashCode();
        result = result * 31 + this.clientKeyPem.hashCode();
        result = result * 31 + this.caCertPem.hashCode();
        // String fields are dereferenced with no null guard, so a null in any of them makes
        // hashCode throw NullPointerException.
        return result * 31 + this.topicPrefix.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once, and instanceof rejects null and other types before any
        // field is read.
        if (this == other) {
            return true;
        }
        if (!(other instanceof HubReporterConfig)) {
            return false;
        }
        HubReporterConfig config = (HubReporterConfig) other;
        // Fields are compared in the same order hashCode mixes them, and the first mismatch
        // returns false. Matching the field sets keeps equal configurations hashing alike.
        if (!k_2.a(this.hubUrl, config.hubUrl)) {
            return false;
        }
        if (!k_2.a(this.bridgeId, config.bridgeId)) {
            return false;
        }
        if (!k_2.a(this.callsign, config.callsign)) {
            return false;
        }
        if (!k_2.a(this.username, config.username)) {
            return false;
        }
        if (!k_2.a(this.password, config.password)) {
            return false;
        }
        if (!k_2.a(this.certPin, config.certPin)) {
            return false;
        }
        if (!k_2.a(this.certPinBackup, config.certPinBackup)) {
            return false;
        }
        // The two primitive fields are compared with != rather than through k_2.a.
        if (this.healthIntervalSec != config.healthIntervalSec) {
            return false;
        }
        if (this.enabled != config.enabled) {
            return false;
        }
        if (!k_2.a(this.clientCertPem, config.clientCertPem)) {
            return false;
        }
        if (!k_2.a(this.clientKeyPem, config.clientKeyPem)) {
            return false;
        }
        if (!k_2.a(this.caCertPem, config.caCertPem)) {
            return false;
        }
        if (!k_2.a(this.topicPrefix, config.topicPrefix)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        String hubUrl = this.hubUrl;
        String bridgeId = this.bridgeId;
        String callsign = this.callsign;
        String username = this.username;
        String password = this.password;
        String certPin = this.certPin;
        String certPinBackup = this.certPinBackup;
        int healthIntervalSec = this.healthIntervalSec;
        boolean enabled = this.enabled;
        String clientCertPem = this.clientCertPem;
        String clientKeyPem = this.clientKeyPem;
        String caCertPem = this.caCertPem;
        String topicPrefix = this.topicPrefix;
        // Lists all thirteen fields as name=value pairs in constructor order, with each value
        // printed exactly as stored.
        return "HubReporterConfig(hubUrl=" + hubUrl + ", bridgeId=" + bridgeId + ", callsign=" + callsign + ", username=" + username + ", password=" + password + ", certPin=" + certPin + ", certPinBackup=" + certPinBackup + ", healthIntervalSec=" + healthIntervalSec + ", enabled=" + enabled + ", clientCertPem=" + clientCertPem + ", clientKeyPem=" + clientKeyPem + ", caCertPem=" + caCertPem + ", topicPrefix=" + topicPrefix + ")";
    }
}
