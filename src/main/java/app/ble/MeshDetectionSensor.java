/*
 * Immutable detection-sensor report made of a long from value and a name; equality and hashing use
 * both fields.
 */
package app.ble;

import app.ui2.TextHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class MeshDetectionSensor {
    public final long from;
    public final String name;

    public MeshDetectionSensor(long j, String str) {
        this.from = j;
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeshDetectionSensor)) {
            return false;
        }
        MeshDetectionSensor meshDetectionSensor = (MeshDetectionSensor) obj;
        // The from values are compared as longs and the names with null tolerance.
        if (this.from != meshDetectionSensor.from || !Intrinsics.areEqual(this.name, meshDetectionSensor.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: from 1 and name A give Long.hashCode(1)*31 + 65 = 31 + 65 = 96.
        int hashCode = Long.hashCode(this.from) * 31;
        return this.name.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MeshDetectionSensor(from=");
        sb.append(this.from);
        sb.append(", name=");
        // The name and the closing parenthesis are appended by TextHelpers.appendTwo, whose result
        // is returned.
        return TextHelpers.appendTwo(sb, this.name, ")");
    }
}
