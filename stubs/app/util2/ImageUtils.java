// Hands on to foundation Image(ImageBitmap, ...) through ImageAdapters.bitmapImage (the real name is mangled).
package app.util2;

public final class ImageUtils {
    private ImageUtils() {
    }

    /** Image(bitmap, contentDescription, modifier, alignment); the masks pass straight through. */
    public static void composeBitmapImage(Object image, String contentDescription, Object modifier, Object alignment,
            Object composer, int changed, int dflt) {
        ImageAdapters.bitmapImage((androidx.compose.ui.graphics.ImageBitmap) image, contentDescription,
                (androidx.compose.ui.Modifier) modifier, (androidx.compose.ui.Alignment) alignment,
                (androidx.compose.runtime.Composer) composer, changed, dflt);
    }
}
