// Hands on to androidx.core.content.ContextCompat (checkSelfPermission); only the members called
// so far.
package I3;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class Z_2 {
    public Z_2() {
    }

    /** Base of the SMS decode results (app.sms EmptyResult, KeptResult, TextResult); the int is unused. */
    public Z_2(int marker) {
    }

    /** ContextCompat.checkSelfPermission: 0 when granted. */
    public static int p(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** Color.modulate(alpha): unchanged for a NaN or full alpha, else the alpha multiplied in. */
    public static long U(float alpha, long color) {
        if (Float.isNaN(alpha) || alpha >= 1.0f) {
            return color;
        }
        // Color.alpha: 8 bits at the top for sRGB (colour space id 0), else 10 bits above the id.
        float own = (color & 0x3fL) == 0L ? ((color >>> 56) & 0xffL) / 255.0f : ((color >>> 6) & 0x3ffL) / 1023.0f;
        return e0.w_2.c(own * alpha, color);
    }

    /** IntSize(width, height), packed in a long. */
    public static long j(int width, int height) {
        return androidx.compose.ui.unit.IntSizeKt.IntSize(width, height);
    }
}
