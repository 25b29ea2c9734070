package net.talrofen.android.data;

import java.util.Objects;

/**
 * A contact (table contacts). id is the fingerprint of its signing key, stored in the
 * fingerprint column.
 */
public final class ContactEntity {
    public final String id;

    public final String name;

    public final String signingPub;

    public final String meshNodeId;

    public final String bridgeId;

    public final String trust;

    public final long issuedAt;

    public final long addedAt;

    public ContactEntity(String id, String name, String signingPub, String meshNodeId,
            String bridgeId, String trust, long issuedAt, long addedAt) {
        this.id = id;
        this.name = name;
        this.signingPub = signingPub;
        this.meshNodeId = meshNodeId;
        this.bridgeId = bridgeId;
        this.trust = trust;
        this.issuedAt = issuedAt;
        this.addedAt = addedAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContactEntity)) {
            return false;
        }
        ContactEntity other = (ContactEntity) o;
        return Objects.equals(id, other.id)
                && Objects.equals(name, other.name)
                && Objects.equals(signingPub, other.signingPub)
                && Objects.equals(meshNodeId, other.meshNodeId)
                && Objects.equals(bridgeId, other.bridgeId)
                && Objects.equals(trust, other.trust)
                && issuedAt == other.issuedAt
                && addedAt == other.addedAt;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash = hash * 31 + Objects.hashCode(id);
        hash = hash * 31 + Objects.hashCode(name);
        hash = hash * 31 + Objects.hashCode(signingPub);
        hash = hash * 31 + Objects.hashCode(meshNodeId);
        hash = hash * 31 + Objects.hashCode(bridgeId);
        hash = hash * 31 + Objects.hashCode(trust);
        hash = hash * 31 + Long.hashCode(issuedAt);
        hash = hash * 31 + Long.hashCode(addedAt);
        return hash;
    }

    @Override
    public String toString() {
        return "ContactEntity("
                + "id=" + id
                + ", name=" + name
                + ", signingPub=" + signingPub
                + ", meshNodeId=" + meshNodeId
                + ", bridgeId=" + bridgeId
                + ", trust=" + trust
                + ", issuedAt=" + issuedAt
                + ", addedAt=" + addedAt + ")";
    }
}
