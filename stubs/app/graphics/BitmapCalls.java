// Hands on to androidx.compose.ui.graphics.AndroidImageBitmap_androidKt for app.graphics.BitmapHolder.
package app.graphics;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

public final class BitmapCalls {
    private BitmapCalls() {
    }

    /** image.asAndroidBitmap(). */
    public static android.graphics.Bitmap bitmap(BitmapHolder image) {
        return AndroidImageBitmap_androidKt.asAndroidBitmap((ImageBitmap) (Object) image);
    }
}
