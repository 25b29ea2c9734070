// Stands for SolidColor(color): SolidColor's constructor cannot be called from Java, so this brush
// paints one color through a shader.
package e0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush

class U_2(@JvmField val a: Long) : ShaderBrush() {
    override fun createShader(size: Size): Shader {
        val c = Color(a.toULong())
        return LinearGradientShader(Offset.Zero, Offset(1f, 1f), listOf(c, c))
    }
}
