// Hands on to ColorKt (Color(argb), toArgb) and RectangleShape.
package e0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

object M_2 {
    /** RectangleShape */
    @JvmField
    val a_2: Shape = RectangleShape

    /** Color(argb: Long) */
    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()

    /** Color.toArgb() */
    @JvmStatic
    fun x(color: Long): Int = Color(color.toULong()).toArgb()
}
