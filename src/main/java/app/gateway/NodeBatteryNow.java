/*
 * Immutable snapshot of one node's battery: node number, level, voltage, optional hours remaining
 * and a time in milliseconds. It is compared and hashed field by field.
 */
package app.gateway;

import kotlin.jvm.internal.Intrinsics;

public final class NodeBatteryNow {
    public final long atMs;
    public final Double hoursLeft;
    public final int level;
    public final long nodeNum;
    public final float voltage;

    public NodeBatteryNow(long nodeNum, int level, float voltage, Double hoursLeft, long atMs) {
        this.nodeNum = nodeNum;
        this.level = level;
        this.voltage = voltage;
        this.hoursLeft = hoursLeft;
        this.atMs = atMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NodeBatteryNow)) return false;
        NodeBatteryNow nodeBatteryNow = (NodeBatteryNow) other;
        if (nodeNum != nodeBatteryNow.nodeNum) { return false; }
        if (level != nodeBatteryNow.level) { return false; }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(voltage, nodeBatteryNow.voltage) != 0) { return false; }
        // hoursLeft is nullable, and two nulls are equal.
        if (!Intrinsics.areEqual(hoursLeft, nodeBatteryNow.hoursLeft)) { return false; }
        if (atMs != nodeBatteryNow.atMs) { return false; }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = Long.hashCode(nodeNum) * 31;
        h = (h + level) * 31;
        h = (h + Float.hashCode(voltage)) * 31;
        Double hl = hoursLeft;
        // A null hoursLeft contributes 0, so the hash agrees with equals.
        return Long.hashCode(atMs) + (h + (hl == null ? 0 : hl.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        return "NodeBatteryNow(nodeNum=" + nodeNum + ", level=" + level + ", voltage=" + voltage + ", hoursLeft=" + hoursLeft
                + ", atMs=" + atMs + ")";
    }
}
