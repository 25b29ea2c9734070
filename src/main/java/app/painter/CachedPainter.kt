package app.painter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import app.graphics.BitmapHolder
import kotlin.math.roundToInt

/**
 * Draws a whole bitmap scaled to the drawing area (as Compose's BitmapPainter); made once per bitmap by
 * TalrofenUtils.composeBitmapImage. [size] is the bitmap's size as a packed IntSize.
 */
class CachedPainter(holder: BitmapHolder, size: Long) : ImageLoader() {
    private val image: ImageBitmap = holder as Any as ImageBitmap
    private val srcSize = IntSize((size shr 32).toInt(), size.toInt())
    private var alpha = 1.0f
    private var colorFilter: ColorFilter? = null

    /** FilterQuality value used when the bitmap is scaled (1: Low). */
    @JvmField
    var filterQuality: Int = FilterQuality.Low.value

    override val intrinsicSize: Size
        get() = srcSize.toSize()

    override fun DrawScope.onDraw() {
        val quality = when (filterQuality) {
            FilterQuality.None.value -> FilterQuality.None
            FilterQuality.Medium.value -> FilterQuality.Medium
            FilterQuality.High.value -> FilterQuality.High
            else -> FilterQuality.Low
        }
        drawImage(
            image, IntOffset.Zero, srcSize,
            dstSize = IntSize(this.size.width.roundToInt(), this.size.height.roundToInt()),
            alpha = alpha, colorFilter = colorFilter, filterQuality = quality
        )
    }

    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }
}
