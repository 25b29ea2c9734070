// Hands on to androidx.compose.ui.unit.Dp for the code that boxes a dp value (BoxWithConstraintsContent's
// coerceIn): the comparison and the text are Dp's own.
package app.unit

class Dp(@JvmField val value: Float) : Comparable<Dp> {
    override fun compareTo(other: Dp): Int =
        androidx.compose.ui.unit.Dp(value).compareTo(androidx.compose.ui.unit.Dp(other.value))

    override fun toString(): String = androidx.compose.ui.unit.Dp(value).toString()
}
