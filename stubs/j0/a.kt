// Hands on to BitmapPainter(image, IntOffset.Zero, srcSize): called as j0.a(image, size).
package j0

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

object a {
    /** A painter drawing the whole image; size is a packed IntSize (width high, height low). */
    @JvmStatic
    operator fun invoke(image: e0.h_2, size: Long): b_2 =
        BitmapPainter(image as Any as ImageBitmap, IntOffset.Zero, IntSize((size shr 32).toInt(), size.toInt())) as Any as b_2
}
