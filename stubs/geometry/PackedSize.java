// Same packing as androidx.compose.ui.geometry.Size: width in the high 32 bits, height in the low 32.
package geometry;

/** Reads the two floats of a packed Size. */
public final class PackedSize {
    private PackedSize() {
    }

    public static float width(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float height(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
