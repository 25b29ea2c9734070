/*
 * Passes durationMillis as the second argument of timer.c.a when disabled, otherwise as the first.
 */
package U0

suspend fun e_2(enabled: Boolean, timer: i_2, durationMillis: Long) {
    val startNow = !enabled
    if (startNow) {
        timer.c.a(0, durationMillis)
    } else {
        timer.c.a(durationMillis, 0)
    }
}
