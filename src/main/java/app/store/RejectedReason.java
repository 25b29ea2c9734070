/*
 * Value holding a single why string, a NavHostHelper subtype that prints as No(why=...) and
 * compares by why.
 */
package app.store;

import app.check.Intrinsics;
import app.ui2.TextHelpers;
import app.util3.NavHostHelper;

public final class RejectedReason extends NavHostHelper {
   public final String why;

   public RejectedReason(String why) {
      this.why = why;
   }

   @Override
   public final String toString() {
      return TextHelpers.appendTwo(new StringBuilder("No(why="), this.why, ")");
   }

   @Override
   public final int hashCode() {
      // Unlike equals, which goes through Intrinsics.areEqual, this dereferences why directly, so
      // hashing needs a non-null why.
      return this.why.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RejectedReason)) {
         return false;
      } else {
         RejectedReason reason = (RejectedReason)other;
         return Intrinsics.areEqual(this.why, reason.why);
      }
   }
}
