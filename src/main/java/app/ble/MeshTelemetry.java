/*
 * Immutable telemetry sample: sender number, battery level and voltage, with equals, hashCode and
 * toString over all three.
 */
package app.ble;

public final class MeshTelemetry {
   public final int batteryLevel;
   public final long from;
   public final float voltage;


   /**
    * Arguments come in the reverse of field order: voltage, batteryLevel, from.
    */
   public MeshTelemetry(float voltage, int batteryLevel, long from) {
      this.from = from;
      this.batteryLevel = batteryLevel;
      this.voltage = voltage;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MeshTelemetry)) {
         return false;
      } else {
         MeshTelemetry telemetry = (MeshTelemetry)other;
         if (this.from != telemetry.from) {
            return false;
         } else if (this.batteryLevel != telemetry.batteryLevel) {
            return false;
         } else {
            // Float.compare rather than == so NaN voltages compare equal and 0.0f differs from
            // -0.0f, matching Float.hashCode.
            return Float.compare(this.voltage, telemetry.voltage) == 0;
         }
      }
   }

   @Override
   public int hashCode() {
      // For from 1, battery 50 and voltage 0.0f: (50 + 31) * 31 + 0 = 2511.
      return Float.hashCode(this.voltage) + (Integer.hashCode(this.batteryLevel) + Long.hashCode(this.from) * 31) * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("MeshTelemetry(from=");
      builder.append(this.from);
      builder.append(", batteryLevel=");
      builder.append(this.batteryLevel);
      builder.append(", voltage=");
      builder.append(this.voltage);
      builder.append(')');
      return builder.toString();
   }
}
