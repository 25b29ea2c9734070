/*
 * A FirmwareLookupResult that carries one Manifest. hashCode delegates to that manifest, so
 * results wrapping equal manifests hash the same, and a null manifest makes hashCode throw.
 */
package app.ble;

public final class ManifestOk extends FirmwareLookupResult {
   public final Manifest manifest;

   public ManifestOk(Manifest manifest) {
      this.manifest = manifest;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         var isSameType = other instanceof ManifestOk;
         if (!isSameType) {
            return false;
         } else {
            ManifestOk that = (ManifestOk) other;
            return M2.k_2.a(this.manifest, that.manifest);
         }
      }
   }

   public int hashCode() {
      return this.manifest.hashCode();
   }

   public String toString() {
      return "Ok(manifest=" + this.manifest + ")";
   }
}
