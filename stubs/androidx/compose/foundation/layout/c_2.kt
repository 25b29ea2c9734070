// Hands on to SizeKt (sizes take Dp values, floats at the JVM level).
package androidx.compose.foundation.layout

import X.p_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object c_2 {
    private fun Any.m(): Modifier = this as Modifier

    private fun Modifier.p(): p_2 = this as p_2

    /** Modifier.fillMaxSize() */
    @JvmField
    val c: p_2 = Modifier.fillMaxSize().p()

    /** fillMaxWidth(fraction) */
    @JvmStatic
    fun d(modifier: Any, fraction: Float): p_2 = modifier.m().fillMaxWidth(fraction).p()

    /** fillMaxWidth() */
    @JvmStatic
    fun e(modifier: Any): p_2 = modifier.m().fillMaxWidth().p()

    /** height(height) */
    @JvmStatic
    fun f(modifier: Any, height: Float): p_2 = modifier.m().height(height.dp).p()

    /** heightIn(min, max) with defaults: mask bit 0 min, bit 1 max. */
    @JvmStatic
    fun h(modifier: Any, min: Float, max: Float, mask: Int): p_2 =
        modifier.m().heightIn(
            min = if (mask and 1 != 0) Dp.Unspecified else min.dp,
            max = if (mask and 2 != 0) Dp.Unspecified else max.dp,
        ).p()

    /** size(size) */
    @JvmStatic
    fun l(modifier: Any, size: Float): p_2 = modifier.m().size(size.dp).p()

    /** Modifier.width(width) */
    @JvmStatic
    fun p(width: Float): p_2 = Modifier.width(width.dp).p()
}
