// Hands on to IntSize.unbox-impl for the private field packedValue.
package R0;

public final class IntSizes {
    private IntSizes() {
    }

    /** Read of field a (packedValue). */
    public static long packed(j_2 size) {
        return size.unbox();
    }
}
