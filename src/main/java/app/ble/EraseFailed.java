/*
 * Value for a failed erase: a reason text and the EraseStage it ended at, compared field by field
 * and hashed as the reason's hash times 31 plus the stage's hash.
 */
package app.ble;

public final class EraseFailed extends EraseResult {
   public final String reason;
   public final EraseStage stage;


   public EraseFailed(String reason, EraseStage stage) {
      super();
      M2.k_2.f(reason, "reason");
      M2.k_2.f(stage, "stage");
      this.reason = reason;
      this.stage = stage;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EraseFailed)) {
         return false;
      } else {
         EraseFailed failed = (EraseFailed)other;
         if (!M2.k_2.a(this.reason, failed.reason)) {
            return false;
         } else {
            // Enum constants are single instances, so == is enough to compare stages.
            return this.stage == failed.stage;
         }
      }
   }

   @Override
   public int hashCode() {
      // Enum hashCode is identity-based, so this hash may differ between process runs even for
      // equal values.
      return this.stage.hashCode() + this.reason.hashCode() * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Output reads like Failed(reason=timeout, stage=Refused).
      builder.append("Failed(reason=");
      builder.append(this.reason);
      builder.append(", stage=");
      builder.append(this.stage);
      builder.append(')');
      return builder.toString();
   }
}
