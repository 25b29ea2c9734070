/*
 * Immutable environment reading from one node: the from value plus temperature, relative humidity,
 * barometric pressure and gas resistance as floats. Equality and hashing cover all five fields.
 */
package app.ble;

import hashing.BitUtils;

public final class MeshEnvironmentTelemetry {
    public final long from;
    public final float temperature;
    public final float relativeHumidity;
    public final float barometricPressure;
    public final float gasResistance;

    /**
     * Takes the four readings first and from last, unlike the field order; floats passed in the
     * wrong order still compile and silently land in the wrong fields.
     */
    public MeshEnvironmentTelemetry(float f, float f2, float f3, float f4, long j) {
        this.from = j;
        this.temperature = f;
        this.relativeHumidity = f2;
        this.barometricPressure = f3;
        this.gasResistance = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeshEnvironmentTelemetry)) {
            return false;
        }
        MeshEnvironmentTelemetry meshEnvironmentTelemetry = (MeshEnvironmentTelemetry) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==, so a
        // NaN reading still equals itself.
        if (this.from != meshEnvironmentTelemetry.from || Float.compare(this.temperature, meshEnvironmentTelemetry.temperature) != 0 || Float.compare(this.relativeHumidity, meshEnvironmentTelemetry.relativeHumidity) != 0 || Float.compare(this.barometricPressure, meshEnvironmentTelemetry.barometricPressure) != 0 || Float.compare(this.gasResistance, meshEnvironmentTelemetry.gasResistance) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds from, temperature, humidity and pressure with factor 31 through
        // BitUtils.hashFloat, then adds Float.hashCode of gasResistance.
        return Float.hashCode(this.gasResistance) + BitUtils.hashFloat(this.barometricPressure, BitUtils.hashFloat(this.relativeHumidity, BitUtils.hashFloat(this.temperature, Long.hashCode(this.from) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MeshEnvironmentTelemetry(from=");
        sb.append(this.from);
        sb.append(", temperature=");
        sb.append(this.temperature);
        sb.append(", relativeHumidity=");
        sb.append(this.relativeHumidity);
        sb.append(", barometricPressure=");
        sb.append(this.barometricPressure);
        sb.append(", gasResistance=");
        sb.append(this.gasResistance);
        sb.append(")");
        return sb.toString();
    }
}
