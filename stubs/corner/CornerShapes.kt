// Hands on to RoundedCornerShape(size.dp).
package corner

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object CornerShapes {
    /** RoundedCornerShape(radius.dp): the same radius on all corners */
    @JvmStatic
    fun allCorners(radius: Float): Shape = RoundedCornerShape(radius.dp)
}
