/*
 * Immutable contact entry pairing a callsign with an endpoint string, compared, hashed and printed
 * by both values.
 */
package app.cot;

import M2.k_2;
import app.ui2.TextHelpers;

public final class CotContact {
    public final String callsign;
    public final String endpoint;

    public CotContact(String callsign, String endpoint) {
        k_2.f(callsign, "callsign");
        this.callsign = callsign;
        this.endpoint = endpoint;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CotContact)) {
            return false;
        }
        CotContact cotContact = (CotContact) other;
        if (!k_2.a(this.callsign, cotContact.callsign) || !k_2.a(this.endpoint, cotContact.endpoint)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes callsign.hashCode() * 31 + endpoint.hashCode(); both fields are dereferenced,
        // so neither may be null when the object is hashed.
        return this.endpoint.hashCode() + (this.callsign.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CotContact(callsign=");
        sb.append(this.callsign);
        sb.append(", endpoint=");
        return TextHelpers.appendTwo(sb, this.endpoint, ")");
    }
}
