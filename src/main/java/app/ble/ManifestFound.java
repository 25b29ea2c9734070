/*
 * An ImagePick outcome that pairs a Manifest with one ImageInfo. Both must match for equality.
 */
package app.ble;

import app.support.StatusUtils;

public final class ManifestFound extends ImagePick {
   public final Manifest manifest;
   public final ImageInfo image;

   public ManifestFound(Manifest manifest, ImageInfo image) {
      this.manifest = manifest;
      this.image = image;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         var isSameType = other instanceof ManifestFound;
         if (!isSameType) {
            return false;
         } else {
            ManifestFound that = (ManifestFound) other;
            if (!M2.k_2.a(this.manifest, that.manifest)) {
               return false;
            } else {
               return M2.k_2.a(this.image, that.image);
            }
         }
      }
   }

   public int hashCode() {
      // The two hashes are combined as manifest * 31 + image. For example, manifest hash 2 and
      // image hash 5 give 67. A null in either field throws NullPointerException.
      int result = this.manifest.hashCode();
      return result * 31 + this.image.hashCode();
   }

   public String toString() {
      return "Found(manifest=" + this.manifest + ", image=" + this.image + ")";
   }
}
