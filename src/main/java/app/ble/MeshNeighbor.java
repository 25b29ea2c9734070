/*
 * Immutable neighbour entry pairing a node id with an SNR value; equals, hashCode and toString use
 * both.
 */
package app.ble;

public final class MeshNeighbor {
   public final long nodeId;
   public final float snr;


   /**
    * The argument order is snr then nodeId, the reverse of how the fields are compared and
    * printed.
    */
   public MeshNeighbor(float snr, long nodeId) {
      this.nodeId = nodeId;
      this.snr = snr;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MeshNeighbor)) {
         return false;
      } else {
         MeshNeighbor neighbor = (MeshNeighbor)other;
         if (this.nodeId != neighbor.nodeId) {
            return false;
         } else {
            // Float.compare makes NaN equal to NaN and 0.0f differ from -0.0f, in line with
            // Float.hashCode.
            return Float.compare(this.snr, neighbor.snr) == 0;
         }
      }
   }

   @Override
   public int hashCode() {
      // For nodeId 1 and snr 0.0f this gives 0 + 1 * 31 = 31.
      return Float.hashCode(this.snr) + Long.hashCode(this.nodeId) * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("MeshNeighbor(nodeId=");
      builder.append(this.nodeId);
      builder.append(", snr=");
      builder.append(this.snr);
      builder.append(')');
      return builder.toString();
   }
}
