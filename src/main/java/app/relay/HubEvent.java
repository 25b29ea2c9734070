/*
 * Immutable event record holding a version, a source, operation and message ids, a recipient, an
 * event id and a revision. It also holds text fields for class, kind, reason, authority, scope,
 * detail and time. The constructor rejects null for every String field, so equality and hashing
 * can rely on non-null strings. Equality covers all fourteen fields, and toString lists them in
 * declaration order.
 */
package app.relay;

import app.check.Intrinsics;
import internal.HashCombiner;
import app.ui2.TextHelpers;
import app.talrofen.util.HashUtils;

public final class HubEvent {
    public final int v;
    public final String source;
    public final String opId;
    public final String mid;
    public final String recipient;
    public final String eventId;
    public final int rev;
    public final String cls;
    public final String kind;
    public final String reason;
    public final String authority;
    public final String scope;
    public final String detail;
    public final String at;

    /**
     * v and rev are primitives and need no check. A null in any of the twelve string parameters
     * fails before any field is assigned.
     */
    public HubEvent(int v, String source, String opId, String mid, String recipient, String eventId, int rev, String cls, String kind, String reason, String authority, String scope, String detail, String at) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(opId, "opId");
        Intrinsics.checkNotNullParameter(mid, "mid");
        Intrinsics.checkNotNullParameter(recipient, "recipient");
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Intrinsics.checkNotNullParameter(cls, "cls");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(authority, "authority");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(detail, "detail");
        Intrinsics.checkNotNullParameter(at, "at");
        this.v = v;
        this.source = source;
        this.opId = opId;
        this.mid = mid;
        this.recipient = recipient;
        this.eventId = eventId;
        this.rev = rev;
        this.cls = cls;
        this.kind = kind;
        this.reason = reason;
        this.authority = authority;
        this.scope = scope;
        this.detail = detail;
        this.at = at;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HubEvent)) {
            return false;
        }
        HubEvent hubEvent = (HubEvent) other;
        // Compares v first, then the strings and rev in field order, so the check stops at the
        // first differing field.
        return this.v == hubEvent.v && Intrinsics.areEqual(this.source, hubEvent.source) && Intrinsics.areEqual(this.opId, hubEvent.opId) && Intrinsics.areEqual(this.mid, hubEvent.mid) && Intrinsics.areEqual(this.recipient, hubEvent.recipient) && Intrinsics.areEqual(this.eventId, hubEvent.eventId) && this.rev == hubEvent.rev && Intrinsics.areEqual(this.cls, hubEvent.cls) && Intrinsics.areEqual(this.kind, hubEvent.kind) && Intrinsics.areEqual(this.reason, hubEvent.reason) && Intrinsics.areEqual(this.authority, hubEvent.authority) && Intrinsics.areEqual(this.scope, hubEvent.scope) && Intrinsics.areEqual(this.detail, hubEvent.detail) && Intrinsics.areEqual(this.at, hubEvent.at);
    }

    public final int hashCode() {
        // The hash chain starts from v * 31 and mixes in source, opId, mid, recipient and eventId
        // with multiplier 31. It then folds rev in through HashCombiner.combine, then cls, kind,
        // reason, authority, scope and detail, and finally adds at's hash without a multiplier.
        return this.at.hashCode() + HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashCombiner.combine(this.rev, HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(Integer.hashCode(this.v) * 31, 31, this.source), 31, this.opId), 31, this.mid), 31, this.recipient), 31, this.eventId), 31), 31, this.cls), 31, this.kind), 31, this.reason), 31, this.authority), 31, this.scope), 31, this.detail);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("HubEvent(v=");
        sb2.append(this.v);
        sb2.append(", source=");
        sb2.append(this.source);
        sb2.append(", opId=");
        sb2.append(this.opId);
        sb2.append(", mid=");
        sb2.append(this.mid);
        sb2.append(", recipient=");
        sb2.append(this.recipient);
        sb2.append(", eventId=");
        sb2.append(this.eventId);
        sb2.append(", rev=");
        sb2.append(this.rev);
        sb2.append(", cls=");
        sb2.append(this.cls);
        sb2.append(", kind=");
        sb2.append(this.kind);
        sb2.append(", reason=");
        sb2.append(this.reason);
        sb2.append(", authority=");
        sb2.append(this.authority);
        sb2.append(", scope=");
        sb2.append(this.scope);
        sb2.append(", detail=");
        sb2.append(this.detail);
        sb2.append(", at=");
        return TextHelpers.appendTwo(sb2, this.at, ")");
    }
}
