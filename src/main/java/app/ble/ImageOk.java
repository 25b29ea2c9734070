/*
 * A FirmwareUpdateState wrapping one ImageData. hashCode delegates to image.hashCode, which
 * ImageData leaves as Object's identity hash, so two images built separately from the same bytes
 * usually hash differently.
 */
package app.ble;

import app.util3.FirmwareUpdateState;

public final class ImageOk extends FirmwareUpdateState {
   public final ImageData image;

   public ImageOk(ImageData image) {
      this.image = image;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         var isSameType = other instanceof ImageOk;
         if (!isSameType) {
            return false;
         } else {
            ImageOk that = (ImageOk) other;
            return M2.k_2.a(this.image, that.image);
         }
      }
   }

   public int hashCode() {
      return this.image.hashCode();
   }

   public String toString() {
      return "Ok(image=" + this.image + ")";
   }
}
