// Hands on to Arrangement.spacedBy: a spaced arrangement built from a Dp value (a float).
package s

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

open class g_2(space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
