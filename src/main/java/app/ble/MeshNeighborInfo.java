package app.ble;

import java.util.ArrayList;

/**
 * Immutable neighbour report for one node: node id, an ArrayList of neighbours and a broadcast
 * interval in seconds.
 */
public final class MeshNeighborInfo {
   public final int broadcastIntervalSecs;
   /**
    * Stored by reference as passed in, so later changes to the list change equals and hashCode
    * results.
    */
   public final ArrayList neighbors;
   public final long nodeId;


   public MeshNeighborInfo(int broadcastIntervalSecs, long nodeId, ArrayList neighbors) {
      this.nodeId = nodeId;
      this.neighbors = neighbors;
      this.broadcastIntervalSecs = broadcastIntervalSecs;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         boolean matches = other instanceof MeshNeighborInfo;
         boolean defaultResult = false;
         if (matches) {
            MeshNeighborInfo info = (MeshNeighborInfo)other;
            // matches is reset to false and turns true only if nodeId, neighbors and interval all
            // agree.
            matches = defaultResult;
            if (this.nodeId == info.nodeId) {
               matches = defaultResult;
               // ArrayList.equals compares elements pairwise in order, so the same neighbours in a
               // different order are not equal.
               if (this.neighbors.equals(info.neighbors)) {
                  matches = defaultResult;
                  if (this.broadcastIntervalSecs == info.broadcastIntervalSecs) {
                     matches = true;
                  }
               }
            }

            return matches;
         } else {
            return false;
         }
      }
   }

   @Override
   public int hashCode() {
      int nodeIdHash = Long.hashCode(this.nodeId);
      // The chain is (nodeId * 31 + neighbors) * 31 + interval; for node 1, an empty list (hash 1)
      // and interval 0 it gives (31 + 1) * 31 = 992.
      return Integer.hashCode(this.broadcastIntervalSecs) + (this.neighbors.hashCode() + nodeIdHash * 31) * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("MeshNeighborInfo(nodeId=");
      builder.append(this.nodeId);
      builder.append(", neighbors=");
      builder.append(this.neighbors);
      builder.append(", broadcastIntervalSecs=");
      builder.append(this.broadcastIntervalSecs);
      builder.append(')');
      return builder.toString();
   }
}
