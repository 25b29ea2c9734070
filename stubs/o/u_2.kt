// Stands for BorderStroke(width, brush) (width in dp): BorderStroke's constructor takes a Dp, which
// Java cannot build, so this holds the two and I.f1.g hands the real stroke on.
package o

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

class u_2(private val width: Float, private val brush: Brush) {
    val stroke: BorderStroke get() = BorderStroke(width.dp, brush)
}
