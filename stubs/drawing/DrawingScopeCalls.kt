// Hands on to DrawScope.drawRect for the code's compiled call (DrawingScope.drawRect): the colour,
// offset and size are passed packed, and the $default mask picks which of topLeft and alpha apply
// (style, colour filter and blend mode stay at their defaults).
@file:JvmName("DrawingScopeCalls")

package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

fun drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, mask: Int) {
    val x = if (mask and 2 != 0) 0f else Float.fromBits((topLeft shr 32).toInt())
    val y = if (mask and 2 != 0) 0f else Float.fromBits(topLeft.toInt())
    val s = if (mask and 4 != 0) Size(scope.size.width - x, scope.size.height - y)
            else Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
    scope.drawRect(Color(color.toULong()), Offset(x, y), s, if (mask and 8 != 0) 1f else alpha)
}
