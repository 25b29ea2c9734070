// Compile-time name for androidx.compose.ui.unit.Constraints (build/aliases/left-out-runtime.txt): the value
// class's static accessors on the packed long.
package app.unit;

public final class Constraints {
    private Constraints() {
    }

    /** getHasBoundedWidth-impl */
    public static boolean hasBoundedWidth(long constraints) {
        return false;
    }

    /** getMaxWidth-impl */
    public static int maxWidth(long constraints) {
        return 0;
    }
}
