// Hands on to ImageVector.Builder, whose constructor and addPath Java cannot call (Dp, Color and
// default-argument forms).
package k0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
 * tintBlendMode, autoMirror) with the default mask of the compiled form: bit 5 tintColor, bit 6
 * tintBlendMode, bit 7 autoMirror.
 */
class d_2(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) {
    private val builder = ImageVector.Builder(
        name,
        defaultWidth.dp,
        defaultHeight.dp,
        viewportWidth,
        viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        BlendMode.SrcIn,
        if (mask and 128 != 0) false else autoMirror,
    )

    /** build() */
    fun b(): e_2 = builder.build() as Any as e_2

    companion object {
        /** addPath(pathData, fill = fill) */
        @JvmStatic
        fun a(builder: d_2, pathData: List<*>, fill: Any?): d_2 {
            @Suppress("UNCHECKED_CAST")
            builder.builder.addPath(pathData as List<PathNode>, fill = fill as Brush?)
            return builder
        }
    }
}
