// The static helpers the code calls on DrawScope (g0.d_2.V/I/s0), handing on to DrawScope's draw
// functions. DrawScope lacks them: build/aliases/compose-ui.txt redirects the calls here.
package g0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

private fun offset(packed: Long) = Offset(d0.c_2.e(packed), d0.c_2.f(packed))

object DrawScopes {
    /** drawLine; mask bit 4 cap (default Butt), bit 5 pathEffect (default null). */
    @JvmStatic
    fun V(scope: d_2, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, pathEffect: Any?, mask: Int) {
        val caps = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)
        (scope as Any as DrawScope).drawLine(
            Color(color.toULong()), offset(start), offset(end), strokeWidth,
            if (mask and 16 != 0) StrokeCap.Butt else caps[cap],
            if (mask and 32 != 0) null else pathEffect as PathEffect?,
        )
    }

    /** drawCircle(color, radius, center); mask bit 4 style (default Fill). */
    @JvmStatic
    fun I(scope: d_2, color: Long, radius: Float, center: Long, style: Any?, mask: Int) {
        (scope as Any as DrawScope).drawCircle(
            Color(color.toULong()), radius, offset(center),
            style = if (mask and 16 != 0 || style == null) Fill else style as DrawStyle,
        )
    }

    /** drawPath(path, brush); mask bit 2 alpha (default 1), bit 3 style (default Fill). */
    @JvmStatic
    fun s0(scope: Any, path: Any, brush: Any, alpha: Float, style: Any?, mask: Int) {
        (scope as Any as DrawScope).drawPath(
            path as Path, brush as Brush,
            alpha = if (mask and 4 != 0) 1f else alpha,
            style = if (mask and 8 != 0 || style == null) Fill else style as DrawStyle,
        )
    }
}
