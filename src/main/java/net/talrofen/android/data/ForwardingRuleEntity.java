/*
 * Immutable value describing one forwarding rule: an id, a name, a direction, source and
 * destination transports, enabled and encrypt flags, and two optional filters. Only name,
 * direction, sourceTransport and destTransport go through Checks.paramNotNull. filterPattern and
 * filterSender may be null, and hashCode and equals handle that case. All nine fields take part in
 * equals, hashCode and toString.
 */
package net.talrofen.android.data;

import app.talrofen.util.HashUtils;

import app.check.Checks;

import app.ui2.TextHelpers;

import app.util.BitUtils;

public final class ForwardingRuleEntity {

    public final long id;
    public final String name;
    public final String direction;
    public final String sourceTransport;
    public final String destTransport;
    public final boolean enabled;
    public final boolean encrypt;
    /**
     * May be null, in which case it contributes 0 to hashCode.
     */
    public final String filterPattern;
    /**
     * May be null, like filterPattern, and also contributes 0 to hashCode when null.
     */
    public final String filterSender;

    public ForwardingRuleEntity(long id, String name, String direction, String sourceTransport, String destTransport, boolean enabled, boolean encrypt, String filterPattern, String filterSender) {
        Checks.paramNotNull(name, "name");
        Checks.paramNotNull(direction, "direction");
        Checks.paramNotNull(sourceTransport, "sourceTransport");
        Checks.paramNotNull(destTransport, "destTransport");
        this.id = id;
        this.name = name;
        this.direction = direction;
        this.sourceTransport = sourceTransport;
        this.destTransport = destTransport;
        this.enabled = enabled;
        this.encrypt = encrypt;
        this.filterPattern = filterPattern;
        this.filterSender = filterSender;
    }

    public String toString() {
        return TextHelpers.appendAndClose(new StringBuilder("ForwardingRuleEntity(id=").append(this.id)
                .append(", name=").append(this.name)
                .append(", direction=").append(this.direction)
                .append(", sourceTransport=").append(this.sourceTransport)
                .append(", destTransport=").append(this.destTransport)
                .append(", enabled=").append(this.enabled)
                .append(", encrypt=").append(this.encrypt)
                .append(", filterPattern=").append(this.filterPattern)
                .append(", filterSender="), this.filterSender, ")");
    }

    public int hashCode() {
        // Chains the fields in declaration order, combining the running value with multiplier 31
        // at each step. It starts from id's hash times 31, adds the four checked strings through
        // HashUtils.combineString, then adds the two flags through BitUtils.combineBoolean.
        int hash = BitUtils.combineBoolean(BitUtils.combineBoolean(
                HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(
                        Long.hashCode(this.id) * 31, 31, this.name), 31, this.direction), 31, this.sourceTransport),
                        31, this.destTransport),
                31, this.enabled), 31, this.encrypt);
        // The two nullable filters are folded in inline with a null check instead of going through
        // HashUtils.combineString, which here is used only on the constructor-checked strings.
        hash = (hash
                + (this.filterPattern == null ? 0 : this.filterPattern.hashCode())) * 31;
        // Worked example: if the chained value is 10 and filterPattern is null, hash becomes (10 +
        // 0) * 31 = 310. With filterSender "a" (hash 97) the result is 407, and with filterSender
        // null it stays 310.
        return hash
                + (this.filterSender != null ? this.filterSender.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof ForwardingRuleEntity) {
            ForwardingRuleEntity o = (ForwardingRuleEntity) other;
            // The primitive fields id, enabled and encrypt are compared directly. Every string,
            // including the nullable filters, goes through Checks.equal.
            if (this.id != o.id) return false;
            if (!Checks.equal(this.name, o.name)) return false;
            if (!Checks.equal(this.direction, o.direction)) return false;
            if (!Checks.equal(this.sourceTransport, o.sourceTransport)) return false;
            if (!Checks.equal(this.destTransport, o.destTransport)) return false;
            if (this.enabled != o.enabled) return false;
            if (this.encrypt != o.encrypt) return false;
            if (!Checks.equal(this.filterPattern, o.filterPattern)) return false;
            if (!Checks.equal(this.filterSender, o.filterSender)) return false;
            return true;
        }
        return false;
    }
}
