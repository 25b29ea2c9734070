// Hands on to BackgroundKt.background and ClickableKt.clickable (Color and default-argument forms
// that Java cannot call).
package androidx.compose.foundation

import X.p_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a {
    /** background(color, shape) */
    @JvmStatic
    fun a(modifier: Any, color: Long, shape: Any?): p_2 =
        (modifier as Modifier).background(Color(color.toULong()), shape as Shape) as p_2

    /**
     * clickable(enabled, onClickLabel, onClick = onClick); mask bit 0 enabled (default true),
     * bit 1 onClickLabel (default null); role stays null.
     */
    @JvmStatic
    fun d(modifier: Any, enabled: Boolean, onClickLabel: String?, onClick: Any?, mask: Int): p_2 {
        @Suppress("UNCHECKED_CAST")
        val click = onClick as () -> Unit
        return (modifier as Modifier).clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            onClick = click,
        ) as p_2
    }
}
