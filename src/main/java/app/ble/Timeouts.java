/*
 * Stateless value type: every instance equals every other, and hashCode and toString reflect fixed
 * values of 60000 ms for erase, 10000 ms for ack and 30000 ms for verify.
 */
package app.ble;

import app.util.BitUtils;

public final class Timeouts {

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof Timeouts;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(30000L) + BitUtils.mixLong(10000L, Long.hashCode(60000L) * 31, 31);
    }

    @Override
    public final String toString() {
        return "Timeouts(eraseMs=60000, ackMs=10000, verifyMs=30000)";
    }
}
