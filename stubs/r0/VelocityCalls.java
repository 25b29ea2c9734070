// Hands on to VelocityTracker and VelocityTracker1D for the private fields that the inlined resetTracking
// and calculateVelocity read and write (by reflection where the library has no accessor).
package r0;

import androidx.compose.ui.input.pointer.util.VelocityTracker;
import androidx.compose.ui.input.pointer.util.VelocityTracker1D;
import java.lang.reflect.Field;

public final class VelocityCalls {
    private static Field xField;
    private static Field yField;
    private static Field samplesField;
    private static Field indexField;

    private VelocityCalls() {
    }

    private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        Field f = owner.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** Read of field a (xVelocityTracker). */
    public static M4.a x(b_2 tracker) {
        try {
            if (xField == null) xField = field(VelocityTracker.class, "xVelocityTracker");
            return (M4.a) xField.get(tracker);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Read of field b (yVelocityTracker). */
    public static M4.a y(b_2 tracker) {
        try {
            if (yField == null) yField = field(VelocityTracker.class, "yVelocityTracker");
            return (M4.a) yField.get(tracker);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Write of field c (lastMoveEventTimeStamp). */
    public static void lastMove(b_2 tracker, long time) {
        tracker.setLastMoveEventTimeStamp$ui_release(time);
    }

    /** Read of field j (samples): the tracker's own DataPointAtTime array. */
    public static Object samples(M4.a tracker) {
        try {
            if (samplesField == null) samplesField = field(VelocityTracker1D.class, "samples");
            return samplesField.get(tracker);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Write of field d (index). */
    public static void index(M4.a tracker, int index) {
        try {
            if (indexField == null) indexField = field(VelocityTracker1D.class, "index");
            indexField.setInt(tracker, index);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
