// Compile-time name for androidx.compose.ui.unit.Velocity (build/aliases/listlambda.txt).
package R0;

public final class o_2 {
    /** getX-impl */
    public static native float b(long velocity);

    /** getY-impl */
    public static native float c(long velocity);

    /** toString-impl */
    public static native String g(long velocity);
}
