/*
 * Immutable routing record: sender number, request id, numeric error reason and its name, compared
 * and hashed in that order.
 */
package app.ble;

public final class MeshRouting {
   public final long from;
   public final String errorName;
   public final int errorReason;
   public final long requestId;


   /**
    * Argument order is from, errorReason, errorName, requestId, unlike the field order used
    * everywhere else in the class.
    */
   public MeshRouting(long from, int errorReason, String errorName, long requestId) {
      // errorName is the one argument passed to M2.k_2.f, and hashCode calls its hashCode with no
      // null branch.
      M2.k_2.f(errorName, "errorName");
      this.from = from;
      this.requestId = requestId;
      this.errorReason = errorReason;
      this.errorName = errorName;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MeshRouting)) {
         return false;
      } else {
         MeshRouting routing = (MeshRouting)other;
         if (this.from != routing.from) {
            return false;
         } else if (this.requestId != routing.requestId) {
            return false;
         } else if (this.errorReason != routing.errorReason) {
            return false;
         } else {
            return M2.k_2.a(this.errorName, routing.errorName);
         }
      }
   }

   @Override
   public int hashCode() {
      // For from 1, request 0 and reason 0 the chain gives ((31 + 0) * 31 + 0) * 31 = 29791, then
      // adds errorName's hash.
      return this.errorName.hashCode() + (Integer.hashCode(this.errorReason) + (Long.hashCode(this.requestId) + Long.hashCode(this.from) * 31) * 31) * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("MeshRouting(from=");
      builder.append(this.from);
      builder.append(", requestId=");
      builder.append(this.requestId);
      builder.append(", errorReason=");
      builder.append(this.errorReason);
      builder.append(", errorName=");
      builder.append(this.errorName);
      builder.append(')');
      return builder.toString();
   }
}
