// Compile-time name for androidx.compose.ui.unit.IntSize (build/aliases/listlambda.txt).
package R0;

public final class j_2 {
    /** packedValue (private; redirected to R0.IntSizes.packed, i.e. unbox-impl) */
    public long a;

    /** box-impl: the boxed IntSize of a packed value (the constructor is private) */
    public static native j_2 box(long packedValue);

    /** unbox-impl */
    public native long unbox();
}
