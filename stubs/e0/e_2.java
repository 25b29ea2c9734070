package e0;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Canvas;

/** Hands on to AndroidCanvas_androidKt.getNativeCanvas. */
public final class e_2 {
    private e_2() {
    }

    public static android.graphics.Canvas a(Object canvas) {
        return AndroidCanvas_androidKt.getNativeCanvas((Canvas) canvas);
    }
}
