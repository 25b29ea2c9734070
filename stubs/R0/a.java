// Compile-time name for androidx.compose.ui.unit.Constraints (build/aliases/asn1.txt).
package R0;

public final class a {
    /** getMaxHeight-impl */
    public static int g(long constraints) {
        return 0;
    }

    /** getMaxWidth-impl */
    public static int h(long constraints) {
        return 0;
    }
}
