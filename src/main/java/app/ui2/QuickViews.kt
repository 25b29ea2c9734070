@file:JvmName("QuickViews")

package app.ui2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import net.talrofen.android.data.SignalRecord

// More plain pieces behind the merged composable classes (ItemGroups, ListItemComposable...), as
// BagViews.kt: each shows exactly what its caller hands it. Colours arrive packed in a long.

private fun packed(color: Long): Color = Color(color.toULong())

/**
 * A signal history chart (ItemGroups.signalChart): the title, then the samples' values (dBm) over
 * time as a line between [top] and [bottom], each bound labelled with [axisLabel]. Values outside
 * the bounds are drawn at the edge.
 */
@Composable
fun SignalChart(title: String, samples: List<*>, top: Float, bottom: Float, packedColor: Long, axisLabel: (Float) -> String) {
    val points = samples.filterIsInstance<SignalRecord>().sortedBy { it.timestamp }
    val lineColor = packed(packedColor)
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(title, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
        Text(axisLabel(top), style = MaterialTheme.typography.bodySmall, color = packed(AppColors.textMuted))
        Canvas(modifier = Modifier.fillMaxWidth().height(120.dp)) {
            if (points.isEmpty()) return@Canvas
            val first = points.first().timestamp
            val span = (points.last().timestamp - first).coerceAtLeast(1L).toFloat()
            val range = (top - bottom).takeIf { it != 0f } ?: 1f
            val offsets = points.map {
                val x = if (points.size == 1) size.width / 2 else (it.timestamp - first) / span * size.width
                val y = ((top - it.value.toFloat()) / range).coerceIn(0f, 1f) * size.height
                Offset(x, y)
            }
            for (i in 1 until offsets.size) drawLine(lineColor, offsets[i - 1], offsets[i], strokeWidth = 2.dp.toPx())
            offsets.forEach { drawCircle(lineColor, radius = 2.dp.toPx(), center = it) }
        }
        Text(axisLabel(bottom), style = MaterialTheme.typography.bodySmall, color = packed(AppColors.textMuted))
    }
}
