/*
 * Immutable row pairing a channel and a status with a count, compared and hashed field by field.
 */
package app.store;

import app.check.Intrinsics;
import app.talrofen.util.HashUtils;

public final class DeliveryStatRow {
   public final int count;
   public final String channel;
   public final String status;

   /**
    * channel and status must be non-null; count is not range-checked.
    */
   public DeliveryStatRow(String channel, String status, int count) {
      Intrinsics.checkNotNullParameter(channel, "channel");
      Intrinsics.checkNotNullParameter(status, "status");
      this.channel = channel;
      this.status = status;
      this.count = count;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("DeliveryStatRow(channel=");
      builder.append(this.channel);
      builder.append(", status=");
      builder.append(this.status);
      // The label printed for count is cnt, not count.
      builder.append(", cnt=");
      return HashUtils.appendIntAndClose(builder, this.count, ")");
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode(count) is count itself, so with channel and status fixed a row with count
      // 5 hashes 2 higher than one with count 3.
      return Integer.hashCode(this.count) + HashUtils.combineHash(this.channel.hashCode() * 31, 31, this.status);
   }

   @Override
   public final boolean equals(Object other) {
      // Compares the same three fields that hashCode uses.
      if (this == other) {
         return true;
      } else if (!(other instanceof DeliveryStatRow)) {
         return false;
      } else {
         DeliveryStatRow row = (DeliveryStatRow)other;
         if (!Intrinsics.areEqual(this.channel, row.channel)) {
            return false;
         } else if (!Intrinsics.areEqual(this.status, row.status)) {
            return false;
         } else {
            return this.count == row.count;
         }
      }
   }
}
