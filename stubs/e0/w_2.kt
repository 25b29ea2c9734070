// Hands on to Color.Companion and Color.copy (a Color is a long at the JVM level).
package e0

import androidx.compose.ui.graphics.Color

object w_2 {
    /** Color.Black */
    @JvmField
    val b: Long = Color.Black.value.toLong()

    /** Color.Transparent */
    @JvmField
    val f: Long = Color.Transparent.value.toLong()

    /** Color.Unspecified */
    @JvmField
    val g: Long = Color.Unspecified.value.toLong()

    /** color.copy(alpha = alpha) */
    @JvmStatic
    fun c(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
