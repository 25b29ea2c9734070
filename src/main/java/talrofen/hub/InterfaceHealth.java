/*
 * Value type for the health of one network interface: name, status and signal bar count. toString
 * prints healthScore, signalDBm and nodesSeen as fixed zeros that are not stored.
 */
package talrofen.hub;

import app.talrofen.util.HashUtils;

import internal.HashCombiner;

public final class InterfaceHealth {
    public final String name;
    public final int signalBars;
    public final String status;

    public InterfaceHealth(String name, int signalBars, int mask, String status) {
        // bit 8 of the default-argument mask leaves signalBars at 0
        int bars = (mask & 8) != 0 ? 0 : signalBars;
        this.name = name;
        this.status = status;
        this.signalBars = bars;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof InterfaceHealth)) return false;

        InterfaceHealth that = (InterfaceHealth) o;

        // name and status are compared with equals, so a null name or status on this side throws
        // NullPointerException instead of returning false.
        return name.equals(that.name) && status.equals(that.status) && signalBars == that.signalBars;
    }

    @Override
    public int hashCode() {
        // Only name, status and signalBars change the result; every other input to the combining
        // calls is a constant.
        int result = HashCombiner.add(0, HashUtils.combine(name.hashCode() * 31, 31, status), 31);
        result = HashCombiner.add(0, HashCombiner.add(signalBars, result, 31), 31);
        return Integer.hashCode(0) + result;
    }

    @Override
    public String toString() {
        return HashUtils.appendInt(new StringBuilder("InterfaceHealth(name=").append(name).append(", status=").append(status)
                .append(", healthScore=0, signalBars="), signalBars, ", signalDBm=0, nodesSeen=0)");
    }
}
