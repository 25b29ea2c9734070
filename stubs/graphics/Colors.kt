// Hands on to Color (a Color is a long at the JVM level).
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object Colors {
    /** Color.Transparent */
    @JvmField
    val transparent: Long = Color.Transparent.value.toLong()

    /** Color.toArgb() */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}
