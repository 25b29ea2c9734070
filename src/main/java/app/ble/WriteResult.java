/*
 * GattResult holding one integer status, equal only to another WriteResult with the same status
 * and never to a ServicesResult.
 */
package app.ble;

public final class WriteResult extends GattResult {
   public final int status;

   public WriteResult(int status) {
      this.status = status;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WriteResult)) {
         return false;
      } else {
         return this.status == ((WriteResult)other).status;
      }
   }

   @Override
   public int hashCode() {
      // Integer.hashCode returns the int itself, so status 0 hashes to 0.
      return Integer.hashCode(this.status);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Output reads like Written(status=0).
      builder.append("Written(status=");
      builder.append(this.status);
      builder.append(')');
      return builder.toString();
   }
}
