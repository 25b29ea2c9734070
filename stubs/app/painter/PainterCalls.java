// Hands on to androidx.compose.ui.draw.PainterModifierKt.paint.
package app.painter;

import androidx.compose.ui.draw.PainterModifierKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import app.ui.Modifier;

public final class PainterCalls {
    private PainterCalls() {
    }

    /**
     * modifier.paint(painter, sizeToIntrinsics, alignment, contentScale, alpha, colorFilter); bit 2 of
     * defaults leaves sizeToIntrinsics at its default, true (the only form called).
     */
    public static Modifier d(Object modifier, ImageLoader painter, app.ui.Alignment alignment, app.measure.ComposePainterHost contentScale,
            float alpha, Object colorFilter, int defaults) {
        if ((defaults & 2) == 0) {
            throw new IllegalArgumentException("sizeToIntrinsics must be left at its default");
        }
        return (Modifier) (Object) PainterModifierKt.paint((androidx.compose.ui.Modifier) modifier, (Painter) (Object) painter, true,
                (androidx.compose.ui.Alignment) (Object) alignment, (ContentScale) (Object) contentScale, alpha, (ColorFilter) colorFilter);
    }
}
