/*
 * Describes one firmware release: version, tag, commit, release time and a list of images, with
 * value equality over all five fields.
 */
package app.ble;

import java.util.ArrayList;

import app.talrofen.util.HashUtils;

public final class Manifest {
   public final String version;
   public final String tag;
   public final String commit;
   public final String releasedAt;
   public final ArrayList images;

   /**
    * Only version and tag go through the entry check. commit, releasedAt and images are stored as
    * given.
    */
   public Manifest(String version, String tag, String commit, String releasedAt, ArrayList images) {
      M2.k_2.f(version, "version");
      M2.k_2.f(tag, "tag");
      this.version = version;
      this.tag = tag;
      this.commit = commit;
      this.releasedAt = releasedAt;
      this.images = images;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         var isSameType = other instanceof Manifest;
         if (!isSameType) {
            return false;
         } else {
            Manifest that = (Manifest) other;
            if (!M2.k_2.a(this.version, that.version)) {
               return false;
            } else if (!M2.k_2.a(this.tag, that.tag)) {
               return false;
            } else if (!this.commit.equals(that.commit)) {
               return false;
            } else if (!this.releasedAt.equals(that.releasedAt)) {
               return false;
            } else {
               return this.images.equals(that.images);
            }
         }
      }
   }

   public int hashCode() {
      int result = this.version.hashCode(), prime = 31;
      // Only the tag step multiplies by 31 first. The commit and releasedAt steps pass the running
      // value straight to HashUtils.mixString with 31 as its second argument.
      result = HashUtils.mixString(result * prime, prime, this.tag);
      result = HashUtils.mixString(result, prime, this.commit);
      result = HashUtils.mixString(result, prime, this.releasedAt);
      // The images list's hash is added last with no further multiply, so images never gets a 31
      // factor of its own.
      return result + this.images.hashCode();
   }

   public String toString() {
      return "Manifest(version=" + this.version + ", tag=" + this.tag + ", commit=" + this.commit + ", releasedAt=" + this.releasedAt + ", images=" + this.images + ")";
   }
}
