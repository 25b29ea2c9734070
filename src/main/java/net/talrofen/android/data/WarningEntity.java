/*
 * Holds one warning record as seventeen final fields fixed at construction, and gives it value
 * semantics. equals and hashCode both walk every field in declaration order, so two instances
 * built from the same values are interchangeable as map keys or set members. copy$default builds a
 * new instance from an existing one: it takes id and cancelledAt either from the source or from
 * its arguments, and carries every other field over unchanged. toString renders all fields in that
 * same order.
 */
package net.talrofen.android.data;

import M2.k_2;

public final class WarningEntity {

    /**
     * Every field is final and assigned exactly once in the constructor, so a changed record is
     * always a new instance, for example one made by copy$default.
     */
    public final long id;
    public final long receivedAt;
    public final int port;
    public final String sender;
    public final String senderName;
    public final String kind;
    public final boolean test;
    public final String event;
    public final String severity;
    public final String until;
    public final String text;
    public final String label;
    public final String raw;
    public final String dedupKey;
    public final long cancelledAt;
    public final long replacedAt;
    public final long acknowledgedAt;

    public WarningEntity(
            long id,
            long receivedAt,
            int port,
            String sender,
            String senderName,
            String kind,
            boolean test,
            String event,
            String severity,
            String until,
            String text,
            String label,
            String raw,
            String dedupKey,
            long cancelledAt,
            long replacedAt,
            long acknowledgedAt) {
        // Each of the ten String parameters is passed to k_2.f with its own name before any field
        // is assigned. The five long, int and boolean parameters skip that step.
        k_2.f(sender, "sender");
        k_2.f(senderName, "senderName");
        k_2.f(kind, "kind");
        k_2.f(event, "event");
        k_2.f(severity, "severity");
        k_2.f(until, "until");
        k_2.f(text, "text");
        k_2.f(label, "label");
        k_2.f(raw, "raw");
        k_2.f(dedupKey, "dedupKey");
        this.id = id;
        this.receivedAt = receivedAt;
        this.port = port;
        this.sender = sender;
        this.senderName = senderName;
        this.kind = kind;
        this.test = test;
        this.event = event;
        this.severity = severity;
        this.until = until;
        this.text = text;
        this.label = label;
        this.raw = raw;
        this.dedupKey = dedupKey;
        this.cancelledAt = cancelledAt;
        this.replacedAt = replacedAt;
        this.acknowledgedAt = acknowledgedAt;
    }

    // Copies the entity; id (bit 1) and cancelledAt (bit 0x4000) keep the entity's value when their bit is set in mask.
    public static WarningEntity copy$default(WarningEntity warningEntity, long id, long cancelledAt, int mask) {
        // The mask bit for a field is 1 shifted left by its position in constructor order: id is
        // position 0 and cancelledAt is position 14. Example: mask 1 with cancelledAt 5000 keeps
        // the source id and sets cancelledAt to 5000. Mask 0 takes both values from the arguments.
        // Mask 16385 takes both from the source, so the result equals the source.
        return new WarningEntity((mask & 1) != 0 ? warningEntity.id : id, warningEntity.receivedAt,
                warningEntity.port, warningEntity.sender, warningEntity.senderName, warningEntity.kind,
                warningEntity.test, warningEntity.event, warningEntity.severity, warningEntity.until,
                warningEntity.text, warningEntity.label, warningEntity.raw, warningEntity.dedupKey,
                (mask & 16384) != 0 ? warningEntity.cancelledAt : cancelledAt, warningEntity.replacedAt,
                warningEntity.acknowledgedAt);
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once, and the instanceof test also sends null to false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof WarningEntity)) {
            return false;
        }
        WarningEntity warningEntity = (WarningEntity) other;
        // Fields are checked in declaration order: primitives with != and Strings through k_2.a.
        // The first mismatch returns false without looking further.
        if (this.id != warningEntity.id) {
            return false;
        }
        if (this.receivedAt != warningEntity.receivedAt) {
            return false;
        }
        if (this.port != warningEntity.port) {
            return false;
        }
        if (!k_2.a(this.sender, warningEntity.sender)) {
            return false;
        }
        if (!k_2.a(this.senderName, warningEntity.senderName)) {
            return false;
        }
        if (!k_2.a(this.kind, warningEntity.kind)) {
            return false;
        }
        if (this.test != warningEntity.test) {
            return false;
        }
        if (!k_2.a(this.event, warningEntity.event)) {
            return false;
        }
        if (!k_2.a(this.severity, warningEntity.severity)) {
            return false;
        }
        if (!k_2.a(this.until, warningEntity.until)) {
            return false;
        }
        if (!k_2.a(this.text, warningEntity.text)) {
            return false;
        }
        if (!k_2.a(this.label, warningEntity.label)) {
            return false;
        }
        if (!k_2.a(this.raw, warningEntity.raw)) {
            return false;
        }
        if (!k_2.a(this.dedupKey, warningEntity.dedupKey)) {
            return false;
        }
        if (this.cancelledAt != warningEntity.cancelledAt) {
            return false;
        }
        if (this.replacedAt != warningEntity.replacedAt) {
            return false;
        }
        // Every field that hashCode mixes is compared here, so instances that are equal also
        // produce equal hash codes.
        return this.acknowledgedAt == warningEntity.acknowledgedAt;
    }

    @Override
    public final int hashCode() {
        // Uses the usual fold: multiply by 31, then add the next field. Example for the first
        // three fields: id 2, receivedAt 3 and port 4 give ((2*31)+3)*31+4 = 2019, because
        // Long.hashCode of a small non-negative long is the value itself. Int overflow in later
        // steps just wraps.
        int hashCombine = ((Long.hashCode(this.id) * 31) +
                           Long.hashCode(this.receivedAt)) * 31 +
                          this.port;
        int result = hashCombine * 31;

        // String fields are dereferenced with no null guard, so a null in any of them makes
        // hashCode throw NullPointerException.
        int senderHash = this.sender.hashCode();

        int senderNameHash = this.senderName.hashCode();

        int kindHash = this.kind.hashCode();

        int testHash = Boolean.hashCode(this.test);

        // The remaining fields follow in declaration order. test contributes Boolean.hashCode,
        // which is 1231 for true and 1237 for false, and the three trailing longs go through
        // Long.hashCode.
        int result2 = (((((((((((((result + senderHash) * 31 + senderNameHash) * 31 + kindHash) * 31
                + testHash) * 31
                + this.event.hashCode()) * 31
                + this.severity.hashCode()) * 31
                + this.until.hashCode()) * 31
                + this.text.hashCode()) * 31
                + this.label.hashCode()) * 31
                + this.raw.hashCode()) * 31
                + this.dedupKey.hashCode()) * 31
                + Long.hashCode(this.cancelledAt)) * 31
                + Long.hashCode(this.replacedAt)) * 31
                + Long.hashCode(this.acknowledgedAt);
        return result2;
    }

    @Override
    public final String toString() {
        long id = this.id;
        long receivedAt = this.receivedAt;
        int port = this.port;
        String sender = this.sender;
        String senderName = this.senderName;
        String kind = this.kind;
        boolean test = this.test;
        String event = this.event;
        String severity = this.severity;
        String until = this.until;
        String text = this.text;
        String label = this.label;
        String raw = this.raw;
        String dedupKey = this.dedupKey;
        long cancelledAt = this.cancelledAt;
        long replacedAt = this.replacedAt;
        // Prints name=value pairs joined by comma and space in constructor order. A new field must
        // be added here, in equals and in hashCode together to keep the three consistent.
        return "WarningEntity(id=" + id + ", receivedAt=" + receivedAt + ", port=" + port + ", sender=" + sender +
               ", senderName=" + senderName + ", kind=" + kind + ", test=" + test + ", event=" + event +
               ", severity=" + severity + ", until=" + until + ", text=" + text + ", label=" + label + ", raw=" +
               raw + ", dedupKey=" + dedupKey + ", " + "cancelledAt=" + cancelledAt + ", replacedAt=" +
               replacedAt + ", acknowledgedAt=" + this.acknowledgedAt + ")";
    }
}
