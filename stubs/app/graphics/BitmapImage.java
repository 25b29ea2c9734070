// Compile-time name for androidx.compose.ui.graphics.AndroidImageBitmap, the ImageBitmap over an android
// Bitmap that asImageBitmap() makes (build/aliases/mycard.txt).
package app.graphics;

public final class BitmapImage {
    public BitmapImage(android.graphics.Bitmap bitmap) {
    }
}
