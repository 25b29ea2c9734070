// Hands on to androidx.compose.ui.geometry.Offset for the members the code calls in another form
// (copy with a keep-mask, times with swapped arguments) and for its private packed value.
package d0;

import androidx.compose.ui.geometry.Offset;
import java.lang.reflect.Method;

public final class OffsetCalls {
    private static Method unbox;

    private OffsetCalls() {
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    private static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    private static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    /** offset.copy(x or y = value): mask bit 0 keeps x, bit 1 keeps y. */
    public static long copy(float value, int mask, long offset) {
        return pack((mask & 1) != 0 ? x(offset) : value, (mask & 2) != 0 ? y(offset) : value);
    }

    /** offset * factor. */
    public static long times(float factor, long offset) {
        return pack(x(offset) * factor, y(offset) * factor);
    }

    /** Read of field a_2 (packedValue) of a boxed Offset: unbox-impl() (a name Java cannot call). */
    public static long packed(c_2 offset) {
        try {
            if (unbox == null) {
                unbox = Offset.class.getMethod("unbox-impl");
            }
            return (Long) unbox.invoke(offset);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
