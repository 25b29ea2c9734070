// Compile-time name for androidx.compose.ui.geometry.Offset (build/aliases/chatui.txt): the code
// both casts boxed Offsets to it and calls its static members on packed offsets (x in the high 32
// bits, y in the low 32 bits).
package d0;

public final class c_2 {
    /** packedValue (private; redirected to d0.OffsetCalls.packed, i.e. unbox-impl()) */
    public long a_2;

    private c_2() {
    }

    /** copy(x or y = value): mask bit 0 keeps x, bit 1 keeps y (redirected to d0.OffsetCalls.copy) */
    public static native long a(float value, int mask, long offset);

    /** getX-impl: offset.x */
    public static native float e(long offset);

    /** getY-impl: offset.y */
    public static native float f(long offset);

    /** offset * factor (times-tuRUvjQ with the arguments swapped; redirected to d0.OffsetCalls.times) */
    public static native long j(float factor, long offset);
}
