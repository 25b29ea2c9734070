/*
 * Immutable marker that one event id is absent from an operation's chain, together with the time
 * since which it has been missing. HubMsgDao has insert, delete and prune calls for these rows.
 * Equality, hashing and text cover all three fields.
 */
package net.talrofen.android.data;

import java.util.Objects;

import app.ui2.TextHelpers;

import app.talrofen.util.HashUtils;

/**
 * An event missing from an operation's lifecycle chain, and since when it has been missing.
 */
public final class HubOpMissingEntity {

    public final String opId;

    public final String eventId;

    public final long since;

    public HubOpMissingEntity(String opId, String eventId, long since) {
        this.opId = opId;
        this.eventId = eventId;
        this.since = since;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HubOpMissingEntity)) {
            return false;
        }
        HubOpMissingEntity entity = (HubOpMissingEntity) other;
        if (!Objects.equals(opId, entity.opId)) {
            return false;
        }
        if (!Objects.equals(eventId, entity.eventId)) {
            return false;
        }
        return since == entity.since;
    }

    @Override
    public final int hashCode() {
        // opId must be non-null because its hashCode is called directly; eventId goes through the
        // helper, and since is added last, so a since of 0 contributes 0.
        int hash = HashUtils.mixString(opId.hashCode() * 31, 31, eventId);
        return Long.hashCode(since) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("HubOpMissingEntity(opId=").append(opId).append(", eventId=")
                .append(eventId).append(", since=");
        return TextHelpers.appendLongAndFinish(since, ")", builder);
    }
}
