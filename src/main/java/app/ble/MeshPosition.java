/*
 * Immutable position report: sender number, latitude and longitude as doubles, integer altitude
 * and a time value; equals, hashCode and toString use all five in that order.
 */
package app.ble;

public final class MeshPosition {
   public final int altitude;
   public final long from;
   public final double latitude;
   public final double longitude;
   public final long time;


   public MeshPosition(long from, double latitude, double longitude, int altitude, long time) {
      this.from = from;
      this.latitude = latitude;
      this.longitude = longitude;
      this.altitude = altitude;
      this.time = time;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MeshPosition)) {
         return false;
      } else {
         MeshPosition position = (MeshPosition)other;
         if (this.from != position.from) {
            return false;
         } else if (Double.compare(this.latitude, position.latitude) != 0) {
            return false;
         } else if (Double.compare(this.longitude, position.longitude) != 0) {
            return false;
         } else if (this.altitude != position.altitude) {
            return false;
         } else {
            return this.time == position.time;
         }
      }
   }

   @Override
   public int hashCode() {
      // Nested 31-chain over from, latitude, longitude, altitude, time; with every field 0 except
      // time 5 the result is 5, because Double.hashCode(0.0) and the other zero hashes are all 0.
      return Long.hashCode(this.time) + (Integer.hashCode(this.altitude) + (Double.hashCode(this.longitude) + (Double.hashCode(this.latitude) + Long.hashCode(this.from) * 31) * 31) * 31) * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Coordinates print in Java's default double form, for example latitude=52.5.
      builder.append("MeshPosition(from=");
      builder.append(this.from);
      builder.append(", latitude=");
      builder.append(this.latitude);
      builder.append(", longitude=");
      builder.append(this.longitude);
      builder.append(", altitude=");
      builder.append(this.altitude);
      builder.append(", time=");
      builder.append(this.time);
      builder.append(')');
      return builder.toString();
   }
}
