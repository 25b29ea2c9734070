/*
 * Runs a 90-step force-directed layout in place on the point array, using pairwise repulsion,
 * spring pull along links and a pull toward the origin. Each step's moves are capped by a
 * temperature that falls linearly. The counter is bumped after every step, about 16 ms apart, so
 * observers can redraw.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import kotlin.math.min
import kotlin.math.sqrt

suspend fun ForceLayoutRunner(
    points: Array<FloatArray>,
    links: List<Triple<Int, Int, Any>>,
    counter: MutableIntState,
) {
    var step = 0
    val maxSteps = 90
    while (step < maxSteps) {
        // Temperature falls from 5 at step 0 to 5/90 at step 89, so the move cap of 10 times
        // temperature goes from 50 down to about 0.56.
        val temperature = (1f - step.toFloat() / maxSteps) * 5f
        val n = points.size
        if (n >= 2) {
            val displacement = Array(n) { FloatArray(2) }
            val repulsionK = 8000f
            for (i in 0 until n) for (j in i + 1 until n) {
                val dx = points[i][0] - points[j][0]
                val dy = points[i][1] - points[j][1]
                // Clamping the distance to at least 1 keeps coincident points from dividing by
                // zero.
                val d = sqrt(dx * dx + dy * dy).coerceAtLeast(1f)
                val force = repulsionK / (d * d)
                val fx = dx * force / d; val fy = dy * force / d
                displacement[i][0] += fx; displacement[i][1] += fy
                displacement[j][0] -= fx; displacement[j][1] -= fy
            }
            val springK = 0.02f
            for ((a, b, _) in links) {
                // Links whose endpoints are out of range or equal are skipped.
                if (a !in 0 until n || b !in 0 until n || a == b) continue
                val dx = points[b][0] - points[a][0]
                val dy = points[b][1] - points[a][1]
                val d = sqrt(dx * dx + dy * dy).coerceAtLeast(1f)
                val force = springK * d
                val fx = dx * force / d; val fy = dy * force / d
                displacement[a][0] += fx; displacement[a][1] += fy
                displacement[b][0] -= fx; displacement[b][1] -= fy
            }
            val gravity = 0.01f
            for (i in 0 until n) {
                displacement[i][0] -= gravity * points[i][0]
                displacement[i][1] -= gravity * points[i][1]
                val disp = sqrt(displacement[i][0] * displacement[i][0] +
                    displacement[i][1] * displacement[i][1]).coerceAtLeast(0.001f)
                // Scaling by limited/disp keeps the direction but caps the step length, and
                // coerceIn then keeps coordinates within ±300.
                val limited = min(disp, 10f * temperature)
                points[i][0] = (points[i][0] + displacement[i][0] * limited / disp).coerceIn(-300f, 300f)
                points[i][1] = (points[i][1] + displacement[i][1] * limited / disp).coerceIn(-300f, 300f)
            }
        }
        counter.intValue += 1
        kotlinx.coroutines.delay(16)
        step++
    }
}
