// Hands on to androidx.compose.ui.unit.Constraints (packed in a long) through R0.a.
package app.measure;

public final class ConstraintsUtils {
    private ConstraintsUtils() {
    }

    /** getMaxHeight-impl */
    public static int getMaxHeight(long constraints) {
        return R0.a.g(constraints);
    }

    /** getHasBoundedHeight-impl: maxHeight is not Constraints.Infinity. */
    public static boolean hasBoundedHeight(long constraints) {
        return R0.a.g(constraints) != Integer.MAX_VALUE;
    }
}
