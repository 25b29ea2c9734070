/*
 * One comparator class that serves two element types, chosen by the mode fixed at construction.
 */
package app.ble;

import java.util.Comparator;

import app.util4.CompareUtils;

public final class LongKeyComparator implements Comparator {
   // 0 sorts MeshChannel entries, anything else sorts Reading entries
   public final int mode;

   public LongKeyComparator(int mode) {
      this.mode = mode;
   }

   /**
    * Elements are cast without a check, so items that don't match the mode throw
    * ClassCastException during sorting.
    */
   public final int compare(Object first, Object second) {
      switch (this.mode) {
         case 0:
            return CompareUtils.compare(((MeshChannel) first).index, ((MeshChannel) second).index);
         default:
            return CompareUtils.compare(((Reading) first).atMs, ((Reading) second).atMs);
      }
   }
}
