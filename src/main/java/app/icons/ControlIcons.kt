package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Icons whose path data is not in the code, as plain placeholder shapes (one solid shape each, in
 * the content colour the icon is tinted with): the map's zoom buttons (MapScreenContent2) and the
 * SMS permission's two states (SmsAvailability).
 */
object ControlIcons {
    /** Zoom in: a triangle pointing up. */
    @JvmStatic
    fun zoomInIcon(): app.vector.VectorImage = zoomIn as Any as app.vector.VectorImage

    /** Zoom out: a triangle pointing down (CompareUtils.zoomOutIcon). */
    @JvmField
    val zoomOut: ImageVector = placeholder("ZoomOut") { moveTo(4f, 7f); lineTo(20f, 7f); lineTo(12f, 19f); close() }

    /** Allowed: a disc. */
    @JvmField
    val allowed: ImageVector = placeholder("Allowed") {
        moveTo(12f, 3f); arcToRelative(9f, 9f, 0f, true, true, 0f, 18f); arcToRelative(9f, 9f, 0f, true, true, 0f, -18f); close()
    }

    /** Not allowed: a square. */
    @JvmField
    val notAllowed: ImageVector = placeholder("NotAllowed") { moveTo(5f, 5f); lineTo(19f, 5f); lineTo(19f, 19f); lineTo(5f, 19f); close() }

    private val zoomIn: ImageVector = placeholder("ZoomIn") { moveTo(12f, 5f); lineTo(20f, 17f); lineTo(4f, 17f); close() }

    private fun placeholder(name: String, shape: PathBuilder.() -> Unit): ImageVector =
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).apply { path(fill = SolidColor(Color.Black), pathBuilder = shape) }.build()
}
