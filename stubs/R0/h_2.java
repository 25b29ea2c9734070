// Compile-time name for androidx.compose.ui.unit.IntOffset (build/aliases/listlambda.txt).
package R0;

public final class h_2 {
    /** plus-qkQi6aY: the sum of two packed offsets */
    public static native long c(long a, long b);
}
