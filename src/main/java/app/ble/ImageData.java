/*
 * Holds image bytes, a hash array and a file name. equals and hashCode are inherited from Object.
 */
package app.ble;

public final class ImageData {
   public final byte[] bytes;
   public final byte[] hash;
   public final String fileName;

   public ImageData(byte[] bytes, byte[] hash, String fileName) {
      this.bytes = bytes;
      this.hash = hash;
      this.fileName = fileName;
   }
}
