/*
 * Groups three DiffCounts, one each for access rules, object groups and failover groups, into one
 * immutable result. equals and hashCode delegate to the three DiffCounts, and toString nests their
 * own toString output. toJson turns each DiffCounts into a JSON object of add, remove and change,
 * stored under a fixed snake_case key.
 */
package net.talrofen.android.config;

import app.check.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class DiffResult {
    private final DiffCounts accessRules;
    private final DiffCounts objectGroups;
    private final DiffCounts failoverGroups;

    public DiffResult(DiffCounts accessRules, DiffCounts objectGroups, DiffCounts failoverGroups) {
        // All three must be non-null, because hashCode, toJson and toString call methods on them
        // without null guards.
        Intrinsics.checkNotNullParameter(accessRules, "accessRules");
        Intrinsics.checkNotNullParameter(objectGroups, "objectGroups");
        Intrinsics.checkNotNullParameter(failoverGroups, "failoverGroups");
        this.accessRules = accessRules;
        this.objectGroups = objectGroups;
        this.failoverGroups = failoverGroups;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiffResult)) {
            return false;
        }
        DiffResult other = (DiffResult) obj;
        if (!Intrinsics.areEqual(this.accessRules, other.accessRules)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.objectGroups, other.objectGroups)) {
            return false;
        }
        return Intrinsics.areEqual(this.failoverGroups, other.failoverGroups);
    }

    @Override
    public int hashCode() {
        int result = this.accessRules.hashCode();
        // Uses the same 31-multiplier fold as DiffCounts, applied to the three nested hash codes
        // in field order.
        result = ((result * 31) + this.objectGroups.hashCode()) * 31;
        return result + this.failoverGroups.hashCode();
    }

    /**
     * Builds a fresh object on each call and copies only ints, so edits to the returned JSONObject
     * never reach this instance. For accessRules (1,0,2) the first entry reads
     * "access_rules":{"add":1,"remove":0,"change":2}, and the other two keys follow the same
     * shape. The key names are literals, independent of the Java field names.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject root = new JSONObject();

        JSONObject accessRules = new JSONObject();
        accessRules.put("add", this.accessRules.getAdd());
        accessRules.put("remove", this.accessRules.getRemove());
        accessRules.put("change", this.accessRules.getChange());
        root.put("access_rules", accessRules);

        JSONObject objectGroups = new JSONObject();
        objectGroups.put("add", this.objectGroups.getAdd());
        objectGroups.put("remove", this.objectGroups.getRemove());
        objectGroups.put("change", this.objectGroups.getChange());
        root.put("object_groups", objectGroups);

        JSONObject failoverGroups = new JSONObject();
        failoverGroups.put("add", this.failoverGroups.getAdd());
        failoverGroups.put("remove", this.failoverGroups.getRemove());
        failoverGroups.put("change", this.failoverGroups.getChange());
        root.put("failover_groups", failoverGroups);

        return root;
    }

    @Override
    public String toString() {
        DiffCounts accessRules = this.accessRules;
        DiffCounts objectGroups = this.objectGroups;
        DiffCounts failoverGroups = this.failoverGroups;
        StringBuilder sb = new StringBuilder("DiffResult(accessRules=");
        // Each DiffCounts appends through its own toString, giving
        // DiffResult(accessRules=DiffCounts(add=1, remove=0, change=2), objectGroups=...,
        // failoverGroups=...).
        sb.append(accessRules);
        sb.append(", objectGroups=");
        sb.append(objectGroups);
        sb.append(", failoverGroups=");
        sb.append(failoverGroups);
        sb.append(")");
        return sb.toString();
    }
}
