/*
 * Immutable value holding just the sending node's number; equality, hashing and text all come from
 * that one long.
 */
package app.ble;

public final class MeshPaxcounter {
   public final long from;


   public MeshPaxcounter(long from) {
      this.from = from;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MeshPaxcounter)) {
         return false;
      } else {
         return this.from == ((MeshPaxcounter)other).from;
      }
   }

   @Override
   public int hashCode() {
      // Long.hashCode XORs the high and low 32 bits, so from 0x100000001 hashes to 1 ^ 1 = 0.
      return Long.hashCode(this.from);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("MeshPaxcounter(from=");
      builder.append(this.from);
      builder.append(')');
      return builder.toString();
   }
}
