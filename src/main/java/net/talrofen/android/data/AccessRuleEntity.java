/*
 * Holds one access rule row as an immutable value with eighteen public final fields. The full
 * constructor takes every field. A second constructor fills any argument whose mask bit is set
 * with a default, and it always starts with id 0, matchCount 0 and a null lastMatchAt. copy builds
 * a changed row from an existing one and keeps its id and match statistics. equals, hashCode and
 * toString cover all eighteen fields.
 */
package net.talrofen.android.data;

import app.check.Intrinsics;

public final class AccessRuleEntity {
    /**
     * Stays 0 in rows built by the defaulting constructor; copy always carries over the existing
     * id.
     */
    public final long id;
    public final String interfaceId;
    public final String direction;
    /**
     * Lower values sort first in the DAO's ordered queries; the defaulting constructor uses 10.
     */
    public final int priority;
    public final String name;
    public final boolean enabled;
    public final String action;
    public final String forwardTo;
    public final String filters;
    /**
     * The three group filters and lastMatchAt are not null-checked, and hashCode maps a null in
     * them to 0. That makes them the String fields that may be null.
     */
    public final String filterNodeGroup;
    public final String filterSenderGroup;
    public final String filterPortnumGroup;
    public final String forwardOptions;
    public final int qosLevel;
    public final int rateLimitPerMin;
    public final int rateLimitWindow;
    /**
     * copy carries this value over unchanged, the defaulting constructor starts it at 0, and only
     * the full constructor sets it from an argument.
     */
    public final long matchCount;
    public final String lastMatchAt;

    public AccessRuleEntity(long id, String interfaceId, String direction, int priority, String name,
                            boolean enabled, String action, String forwardTo, String filters,
                            String filterNodeGroup, String filterSenderGroup, String filterPortnumGroup,
                            String forwardOptions, int qosLevel, int rateLimitPerMin, int rateLimitWindow,
                            long matchCount, String lastMatchAt) {
        // These seven String parameters are checked here, and hashCode later dereferences them
        // without guards.
        Intrinsics.checkNotNullParameter(interfaceId, "interfaceId");
        Intrinsics.checkNotNullParameter(direction, "direction");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(forwardTo, "forwardTo");
        Intrinsics.checkNotNullParameter(filters, "filters");
        Intrinsics.checkNotNullParameter(forwardOptions, "forwardOptions");
        this.id = id;
        this.interfaceId = interfaceId;
        this.direction = direction;
        this.priority = priority;
        this.name = name;
        this.enabled = enabled;
        this.action = action;
        this.forwardTo = forwardTo;
        this.filters = filters;
        this.filterNodeGroup = filterNodeGroup;
        this.filterSenderGroup = filterSenderGroup;
        this.filterPortnumGroup = filterPortnumGroup;
        this.forwardOptions = forwardOptions;
        this.qosLevel = qosLevel;
        this.rateLimitPerMin = rateLimitPerMin;
        this.rateLimitWindow = rateLimitWindow;
        this.matchCount = matchCount;
        this.lastMatchAt = lastMatchAt;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public AccessRuleEntity(String interfaceId, String direction, int priority, String name,
                            boolean enabled, String action, String forwardTo, String filters,
                            String filterNodeGroup, String filterSenderGroup, String filterPortnumGroup,
                            String forwardOptions, int qosLevel, int rateLimitPerMin, int rateLimitWindow,
                            int mask) {
        // The bit for each argument is 1 shifted left by the argument's index in the full
        // constructor, where id is index 0. priority is index 3, so its bit is 0x8;
        // rateLimitWindow is index 15, so its bit is 0x8000. interfaceId, direction and name have
        // no default, so 0x1, 0x2, 0x4 and 0x10 are never tested. A set bit discards its argument
        // before the full constructor's checks run, so that argument may hold any value. Example:
        // mask 0x48 gives priority 10 and action "forward" and ignores the priority and action
        // arguments.
        this(
                0L, interfaceId, direction,
                (mask & 8) != 0 ? 10 : priority,
                name,
                (mask & 0x20) != 0 ? true : enabled,
                (mask & 0x40) != 0 ? "forward" : action,
                (mask & 0x80) != 0 ? "" : forwardTo,
                (mask & 0x100) != 0 ? "{}" : filters,
                (mask & 0x200) != 0 ? null : filterNodeGroup,
                (mask & 0x400) != 0 ? null : filterSenderGroup,
                (mask & 0x800) != 0 ? null : filterPortnumGroup,
                (mask & 0x1000) != 0 ? "{}" : forwardOptions,
                (mask & 0x2000) != 0 ? 1 : qosLevel,
                (mask & 0x4000) != 0 ? 0 : rateLimitPerMin,
                (mask & 0x8000) != 0 ? 0 : rateLimitWindow,
                0L,
                null
        );
    }

    // Each set bit in mask keeps the existing value instead of the matching argument.
    public static AccessRuleEntity copy(AccessRuleEntity ex, String newInterfaceId, int newPriority, String newName,
                                        boolean newEnabled, String newAction, String newForwardTo, String newFilters,
                                        String newFilterNodeGroup, String newFilterSenderGroup, int newQosLevel,
                                        int newRateLimitPerMin, int newRateLimitWindow, int mask) {
        // Uses the same bit layout as the defaulting constructor, but a set bit keeps ex's value
        // and a clear bit takes the argument. id, direction, filterPortnumGroup, forwardOptions,
        // matchCount and lastMatchAt always come from ex. enabled always comes from newEnabled,
        // because no bit covers it. Example: mask 0x2 keeps interfaceId and takes priority, name
        // and the rest from the arguments.
        long id = ex.id;
        String interfaceId = (mask & 0x2) != 0 ? ex.interfaceId : newInterfaceId;
        String direction = ex.direction;
        int priority = (mask & 0x8) != 0 ? ex.priority : newPriority;
        String name = (mask & 0x10) != 0 ? ex.name : newName;
        String action = (mask & 0x40) != 0 ? ex.action : newAction;
        String forwardTo = (mask & 0x80) != 0 ? ex.forwardTo : newForwardTo;
        String filters = (mask & 0x100) != 0 ? ex.filters : newFilters;
        String filterNodeGroup = (mask & 0x200) != 0 ? ex.filterNodeGroup : newFilterNodeGroup;
        String filterSenderGroup = (mask & 0x400) != 0 ? ex.filterSenderGroup : newFilterSenderGroup;
        String filterPortnumGroup = ex.filterPortnumGroup;
        String forwardOptions = ex.forwardOptions;
        int qosLevel = (mask & 0x2000) != 0 ? ex.qosLevel : newQosLevel;
        int rateLimitPerMin = (mask & 0x4000) != 0 ? ex.rateLimitPerMin : newRateLimitPerMin;
        int rateLimitWindow = (mask & 0x8000) != 0 ? ex.rateLimitWindow : newRateLimitWindow;
        long matchCount = ex.matchCount;
        String lastMatchAt = ex.lastMatchAt;
        // These checks run on the merged values, so a null argument reaches them only when its bit
        // is clear; direction and forwardOptions come from ex.
        Intrinsics.checkNotNullParameter(interfaceId, "interfaceId");
        Intrinsics.checkNotNullParameter(direction, "direction");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(forwardTo, "forwardTo");
        Intrinsics.checkNotNullParameter(filters, "filters");
        Intrinsics.checkNotNullParameter(forwardOptions, "forwardOptions");
        return new AccessRuleEntity(id, interfaceId, direction, priority, name, newEnabled, action, forwardTo, filters, filterNodeGroup, filterSenderGroup, filterPortnumGroup, forwardOptions, qosLevel, rateLimitPerMin, rateLimitWindow, matchCount, lastMatchAt);
    }

    @Override
    public final boolean equals(Object o) {
        // Compares all eighteen fields, including matchCount and lastMatchAt, so two rows with
        // identical settings but different match counts are unequal.
        if (this == o) return true;
        if (!(o instanceof AccessRuleEntity)) return false;
        AccessRuleEntity that = (AccessRuleEntity) o;

        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.interfaceId, that.interfaceId)) return false;
        if (!Intrinsics.areEqual(this.direction, that.direction)) return false;
        if (this.priority != that.priority) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (this.enabled != that.enabled) return false;
        if (!Intrinsics.areEqual(this.action, that.action)) return false;
        if (!Intrinsics.areEqual(this.forwardTo, that.forwardTo)) return false;
        if (!Intrinsics.areEqual(this.filters, that.filters)) return false;
        if (!Intrinsics.areEqual(this.filterNodeGroup, that.filterNodeGroup)) return false;
        if (!Intrinsics.areEqual(this.filterSenderGroup, that.filterSenderGroup)) return false;
        if (!Intrinsics.areEqual(this.filterPortnumGroup, that.filterPortnumGroup)) return false;
        if (!Intrinsics.areEqual(this.forwardOptions, that.forwardOptions)) return false;
        if (this.qosLevel != that.qosLevel) return false;
        if (this.rateLimitPerMin != that.rateLimitPerMin) return false;
        if (this.rateLimitWindow != that.rateLimitWindow) return false;
        if (this.matchCount != that.matchCount) return false;
        return Intrinsics.areEqual(this.lastMatchAt, that.lastMatchAt);
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-multiplier fold as the other value types, over all eighteen fields in
        // declaration order. enabled contributes Boolean.hashCode, which is 1231 for true and 1237
        // for false.
        int result = Long.hashCode(this.id);
        result = 31 * result + this.interfaceId.hashCode();
        result = 31 * result + this.direction.hashCode();
        result = 31 * result + Integer.hashCode(this.priority);
        result = 31 * result + this.name.hashCode();
        result = 31 * result + Boolean.hashCode(this.enabled);
        result = 31 * result + this.action.hashCode();
        result = 31 * result + this.forwardTo.hashCode();
        result = 31 * result + this.filters.hashCode();
        // The nullable fields add 0 when null, while the non-null String fields are hashed
        // directly.
        result = 31 * result + (this.filterNodeGroup == null ? 0 : this.filterNodeGroup.hashCode());
        result = 31 * result + (this.filterSenderGroup == null ? 0 : this.filterSenderGroup.hashCode());
        result = 31 * result + (this.filterPortnumGroup == null ? 0 : this.filterPortnumGroup.hashCode());
        result = 31 * result + this.forwardOptions.hashCode();
        result = 31 * result + Integer.hashCode(this.qosLevel);
        result = 31 * result + Integer.hashCode(this.rateLimitPerMin);
        result = 31 * result + Integer.hashCode(this.rateLimitWindow);
        result = 31 * result + Long.hashCode(this.matchCount);
        result = 31 * result + (this.lastMatchAt == null ? 0 : this.lastMatchAt.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Nullable fields print as null through StringBuilder.append. Output starts with
        // AccessRuleEntity(id=0, interfaceId=... and lists the fields in declaration order.
        StringBuilder sb = new StringBuilder("AccessRuleEntity(id=");
        sb.append(this.id);
        sb.append(", interfaceId=");
        sb.append(this.interfaceId);
        sb.append(", direction=");
        sb.append(this.direction);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", forwardTo=");
        sb.append(this.forwardTo);
        sb.append(", filters=");
        sb.append(this.filters);
        sb.append(", filterNodeGroup=");
        sb.append(this.filterNodeGroup);
        sb.append(", filterSenderGroup=");
        sb.append(this.filterSenderGroup);
        sb.append(", filterPortnumGroup=");
        sb.append(this.filterPortnumGroup);
        sb.append(", forwardOptions=");
        sb.append(this.forwardOptions);
        sb.append(", qosLevel=");
        sb.append(this.qosLevel);
        sb.append(", rateLimitPerMin=");
        sb.append(this.rateLimitPerMin);
        sb.append(", rateLimitWindow=");
        sb.append(this.rateLimitWindow);
        sb.append(", matchCount=");
        sb.append(this.matchCount);
        sb.append(", lastMatchAt=");
        sb.append(this.lastMatchAt);
        sb.append(")");
        return sb.toString();
    }
}
