package net.talrofen.android.data;

import java.util.Objects;

/**
 * One audit log row (table audit_log). prevHash and hash chain each row to the one before it;
 * they are stored as given.
 */
public final class AuditLogEntity {
    public final long id;

    public final String timestamp;

    public final String interfaceId;

    public final String direction;

    public final String eventType;

    public final Long deliveryId;

    public final Long ruleId;

    public final String detail;

    public final String prevHash;

    public final String hash;

    public AuditLogEntity(long id, String timestamp, String interfaceId, String direction,
            String eventType, Long deliveryId, Long ruleId, String detail, String prevHash,
            String hash) {
        this.id = id;
        this.timestamp = timestamp;
        this.interfaceId = interfaceId;
        this.direction = direction;
        this.eventType = eventType;
        this.deliveryId = deliveryId;
        this.ruleId = ruleId;
        this.detail = detail;
        this.prevHash = prevHash;
        this.hash = hash;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AuditLogEntity)) {
            return false;
        }
        AuditLogEntity other = (AuditLogEntity) o;
        return id == other.id
                && Objects.equals(timestamp, other.timestamp)
                && Objects.equals(interfaceId, other.interfaceId)
                && Objects.equals(direction, other.direction)
                && Objects.equals(eventType, other.eventType)
                && Objects.equals(deliveryId, other.deliveryId)
                && Objects.equals(ruleId, other.ruleId)
                && Objects.equals(detail, other.detail)
                && Objects.equals(prevHash, other.prevHash)
                && Objects.equals(hash, other.hash);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash = hash * 31 + Long.hashCode(id);
        hash = hash * 31 + Objects.hashCode(timestamp);
        hash = hash * 31 + Objects.hashCode(interfaceId);
        hash = hash * 31 + Objects.hashCode(direction);
        hash = hash * 31 + Objects.hashCode(eventType);
        hash = hash * 31 + Objects.hashCode(deliveryId);
        hash = hash * 31 + Objects.hashCode(ruleId);
        hash = hash * 31 + Objects.hashCode(detail);
        hash = hash * 31 + Objects.hashCode(prevHash);
        hash = hash * 31 + Objects.hashCode(hash);
        return hash;
    }

    @Override
    public String toString() {
        return "AuditLogEntity("
                + "id=" + id
                + ", timestamp=" + timestamp
                + ", interfaceId=" + interfaceId
                + ", direction=" + direction
                + ", eventType=" + eventType
                + ", deliveryId=" + deliveryId
                + ", ruleId=" + ruleId
                + ", detail=" + detail
                + ", prevHash=" + prevHash
                + ", hash=" + hash + ")";
    }
}
