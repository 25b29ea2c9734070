/*
 * GattResult holding one integer status, equal to another object only when that is also a
 * ServicesResult with the same status.
 */
package app.ble;

public final class ServicesResult extends GattResult {
   public final int status;

   public ServicesResult(int status) {
      this.status = status;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ServicesResult)) {
         return false;
      } else {
         return this.status == ((ServicesResult)other).status;
      }
   }

   @Override
   public int hashCode() {
      // Integer.hashCode returns the int itself, so status 5 hashes to 5.
      return Integer.hashCode(this.status);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Output reads like Services(status=0).
      builder.append("Services(status=");
      builder.append(this.status);
      builder.append(')');
      return builder.toString();
   }
}
