// Hands on to PaddingKt (padding takes Dp values, floats at the JVM level).
package androidx.compose.foundation.layout

import X.p_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object b_2 {
    private fun Any.m(): Modifier = this as Modifier

    private fun Modifier.p(): p_2 = this as p_2

    /** padding(paddingValues) */
    @JvmStatic
    fun e(modifier: Any, padding: Any): p_2 = modifier.m().padding(padding as PaddingValues).p()

    /** padding(all) */
    @JvmStatic
    fun f(modifier: Any, all: Float): p_2 = modifier.m().padding(all.dp).p()

    /** padding(horizontal, vertical) */
    @JvmStatic
    fun g(modifier: Any, horizontal: Float, vertical: Float): p_2 =
        modifier.m().padding(horizontal = horizontal.dp, vertical = vertical.dp).p()

    /** padding(horizontal, vertical) with defaults: mask bit 0 horizontal, bit 1 vertical. */
    @JvmStatic
    fun h(modifier: Any, horizontal: Float, vertical: Float, mask: Int): p_2 =
        modifier.m().padding(
            horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (mask and 2 != 0) 0.dp else vertical.dp,
        ).p()

    /** padding(start, top, end, bottom) with defaults: mask bits 0 to 3. */
    @JvmStatic
    fun j(modifier: Any, start: Float, top: Float, end: Float, bottom: Float, mask: Int): p_2 =
        modifier.m().padding(
            start = if (mask and 1 != 0) 0.dp else start.dp,
            top = if (mask and 2 != 0) 0.dp else top.dp,
            end = if (mask and 4 != 0) 0.dp else end.dp,
            bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
        ).p()
}
