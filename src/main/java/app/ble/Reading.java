/*
 * A level sampled at a millisecond time. Two readings are equal only when both atMs and level
 * match, and LongKeyComparator orders readings by atMs.
 */
package app.ble;

public final class Reading {
   public final long atMs;
   public final int level;

   /**
    * The constructor takes level first and then atMs, the reverse of the field order.
    */
   public Reading(int level, long atMs) {
      this.atMs = atMs;
      this.level = level;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         var isSameType = other instanceof Reading;
         if (!isSameType) {
            return false;
         } else {
            Reading that = (Reading) other;
            if (this.atMs != that.atMs) {
               return false;
            } else {
               return this.level == that.level;
            }
         }
      }
   }

   public int hashCode() {
      // Worked example: atMs 2 and level 3 give 2 * 31 + 3 = 65.
      int result = Long.hashCode(this.atMs);
      return result * 31 + this.level;
   }

   public String toString() {
      return "Reading(atMs=" + this.atMs + ", level=" + this.level + ")";
   }
}
