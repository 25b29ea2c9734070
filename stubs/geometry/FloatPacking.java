// Same packing as androidx.compose.ui.geometry.Offset: x in the high 32 bits, y in the low 32.
package geometry;

/** Reads the two floats of a packed Offset. */
public final class FloatPacking {
    private FloatPacking() {
    }

    public static float unpackX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float unpackY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
