/*
 * Forwards durationMillis unchanged to timer.c.b and suspends until that call returns.
 */
package U0

suspend fun f_2(timer: i_2, durationMillis: Long) {
    timer.c.b(durationMillis)
}
