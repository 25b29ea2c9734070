/*
 * A FirmwareUpdateState carrying a refusal reason string. equals and hashCode use only the reason,
 * so two instances with the same text behave the same as map keys.
 */
package app.ble;

import app.util3.FirmwareUpdateState;

public final class ImageRefused extends FirmwareUpdateState {
   public final String reason;

   public ImageRefused(String reason) {
      super();
      M2.k_2.f(reason, "reason");
      this.reason = reason;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         var isSameType = other instanceof ImageRefused;
         if (!isSameType) {
            return false;
         } else {
            ImageRefused that = (ImageRefused) other;
            return M2.k_2.a(this.reason, that.reason);
         }
      }
   }

   public int hashCode() {
      // A null reason would throw here, but the constructor passes the reason to its entry check
      // before storing it.
      return this.reason.hashCode();
   }

   public String toString() {
      return "Refused(reason=" + this.reason + ")";
   }
}
