// Compile-time name for androidx.compose.ui.graphics.ImageBitmap (build/aliases/talrofenutils.txt);
// `bitmap` is asAndroidBitmap(), handed on by app.graphics.BitmapCalls.
package app.graphics;

public abstract class BitmapHolder {
    /** The Android Bitmap behind it. */
    public android.graphics.Bitmap bitmap;
}
