/*
 * Immutable range-test record: sender number, optional text payload, received SNR and RSSI, with
 * value equality over all four.
 */
package app.ble;

public final class MeshRangeTest {
   public final long from;
   public final String payload;
   public final int rxRssi;
   public final float rxSnr;


   public MeshRangeTest(long from, String payload, float rxSnr, int rxRssi) {
      this.from = from;
      this.payload = payload;
      this.rxSnr = rxSnr;
      this.rxRssi = rxRssi;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MeshRangeTest)) {
         return false;
      } else {
         MeshRangeTest rangeTest = (MeshRangeTest)other;
         if (this.from != rangeTest.from) {
            return false;
         } else if (!M2.k_2.a(this.payload, rangeTest.payload)) {
            return false;
         } else if (Float.compare(this.rxSnr, rangeTest.rxSnr) != 0) {
            return false;
         } else {
            return this.rxRssi == rangeTest.rxRssi;
         }
      }
   }

   @Override
   public int hashCode() {
      // A null payload contributes 0, so records without text still hash.
      int payloadHash = this.payload == null ? 0 : this.payload.hashCode();
      // Chain order is from, payload, rxSnr, rxRssi; from 1, null payload, SNR 0.0f and RSSI -90
      // give ((1 * 31 + 0) * 31 + 0) * 31 - 90 = 29701.
      return Integer.hashCode(this.rxRssi) + (Float.hashCode(this.rxSnr) + (payloadHash + Long.hashCode(this.from) * 31) * 31) * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // A null payload prints as payload=null.
      builder.append("MeshRangeTest(from=");
      builder.append(this.from);
      builder.append(", payload=");
      builder.append(this.payload);
      builder.append(", rxSnr=");
      builder.append(this.rxSnr);
      builder.append(", rxRssi=");
      builder.append(this.rxRssi);
      builder.append(')');
      return builder.toString();
   }
}
