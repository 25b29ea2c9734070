/*
 * A FirmwareLookupResult carrying a reason string. The reason is the only input to equals,
 * hashCode and toString, and toString uses the same Refused text as the image results.
 */
package app.ble;

public final class ManifestRefused extends FirmwareLookupResult {
   public final String reason;

   public ManifestRefused(String reason) {
      super();
      M2.k_2.f(reason, "reason");
      this.reason = reason;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         var isSameType = other instanceof ManifestRefused;
         if (!isSameType) {
            return false;
         } else {
            ManifestRefused that = (ManifestRefused) other;
            return M2.k_2.a(this.reason, that.reason);
         }
      }
   }

   public int hashCode() {
      return this.reason.hashCode();
   }

   public String toString() {
      return "Refused(reason=" + this.reason + ")";
   }
}
