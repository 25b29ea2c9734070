/*
 * Immutable status holding one battery string; equality and hash are those of that string.
 */
package app.cot;

import M2.k_2;
import app.ui2.TextHelpers;

public final class CotStatus {
    public final String battery;

    public CotStatus(String battery) {
        this.battery = battery;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CotStatus)) {
            return false;
        }
        if (!k_2.a(this.battery, ((CotStatus) other).battery)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Dereferences battery, so a CotStatus with a null battery cannot be hashed; createEvent
        // builds one only from a non-empty string.
        return this.battery.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CotStatus(battery=");
        return TextHelpers.appendTwo(sb, this.battery, ")");
    }
}
