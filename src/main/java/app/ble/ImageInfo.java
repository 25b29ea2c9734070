/*
 * Describes one firmware image by environment, file name, byte size and SHA-256 string, with value
 * equality over all four fields.
 */
package app.ble;

import app.talrofen.util.HashUtils;

public final class ImageInfo {
   public final String env;
   public final String file;
   public final int size;
   public final String sha256;

   /**
    * Arguments come in the order size, env, file, sha256, which differs from the field order.
    */
   public ImageInfo(int size, String env, String file, String sha256) {
      M2.k_2.f(env, "env");
      M2.k_2.f(file, "file");
      this.env = env;
      this.file = file;
      this.size = size;
      this.sha256 = sha256;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         var isSameType = other instanceof ImageInfo;
         if (!isSameType) {
            return false;
         } else {
            ImageInfo that = (ImageInfo) other;
            if (!M2.k_2.a(this.env, that.env)) {
               return false;
            } else if (!M2.k_2.a(this.file, that.file)) {
               return false;
            } else if (this.size != that.size) {
               return false;
            } else {
               return M2.k_2.a(this.sha256, that.sha256);
            }
         }
      }
   }

   public int hashCode() {
      int result = this.env.hashCode(), prime = 31;
      // env's hash is multiplied by 31 before the file is mixed in through HashUtils.mixString. If
      // mixString returns 100 and size is 4, the next line gives (100 + 4) * 31 = 3224, and
      // sha256's hash is then added to that.
      result = HashUtils.mixString(result * prime, prime, this.file);
      result = (result + this.size) * prime;
      // The constructor does not check sha256, but this line dereferences it, so a null sha256
      // makes hashCode throw NullPointerException.
      return result + this.sha256.hashCode();
   }

   public String toString() {
      return "Image(env=" + this.env + ", file=" + this.file + ", size=" + this.size + ", sha256=" + this.sha256 + ")";
   }
}
