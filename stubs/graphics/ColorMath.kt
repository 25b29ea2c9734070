// Hands on to Color.copy (a Color is a long at the JVM level).
package graphics

import androidx.compose.ui.graphics.Color

object ColorMath {
    /** color.copy(alpha = alpha) */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
