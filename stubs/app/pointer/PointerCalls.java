// Hands on to Compose pointer classes (PointerInputChange, PointerEvent, HistoricalChange, VelocityTracker)
// for the fields the code reads and writes (build/aliases/talrofenutils.txt). Offset getters carry
// Kotlin-mangled names and VelocityTracker keeps its per-axis trackers private: both are reached by
// reflection.
package app.pointer;

import androidx.compose.ui.input.pointer.HistoricalChange;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.util.VelocityTracker;
import androidx.compose.ui.input.pointer.util.VelocityTracker1D;
import app.stats.SampleBuffer;
import app.stats.StatsWindow;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public final class PointerCalls {
    private static final Method CHANGE_POSITION = method(PointerInputChange.class, "getPosition-F1C5BW0");
    private static final Method CHANGE_PREVIOUS_POSITION = method(PointerInputChange.class, "getPreviousPosition-F1C5BW0");
    private static final Method HISTORICAL_POSITION = method(HistoricalChange.class, "getPosition-F1C5BW0");
    private static final Field X_TRACKER = field(VelocityTracker.class, "xVelocityTracker");
    private static final Field Y_TRACKER = field(VelocityTracker.class, "yVelocityTracker");
    private static final Field LAST_MOVE = field(VelocityTracker.class, "lastMoveEventTimeStamp");

    private PointerCalls() {
    }

    private static <T extends AccessibleObject> T open(T member) {
        member.setAccessible(true);
        return member;
    }

    private static Method method(Class<?> type, String name) {
        try {
            return open(type.getDeclaredMethod(name));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> type, String name) {
        try {
            return open(type.getDeclaredField(name));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object invoke(Method m, Object receiver) {
        try {
            return m.invoke(receiver);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object get(Field f, Object receiver) {
        try {
            return f.get(receiver);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static PointerInputChange change(RoutingPacket p) {
        return (PointerInputChange) (Object) p;
    }

    /** PointerInputChange.pressed. */
    public static boolean pressed(RoutingPacket p) {
        return change(p).getPressed();
    }

    /** PointerInputChange.previousPressed. */
    public static boolean previousPressed(RoutingPacket p) {
        return change(p).getPreviousPressed();
    }

    /** PointerInputChange.position (packed Offset). */
    public static long position(RoutingPacket p) {
        return (Long) invoke(CHANGE_POSITION, p);
    }

    /** PointerInputChange.previousPosition (packed Offset). */
    public static long previousPosition(RoutingPacket p) {
        return (Long) invoke(CHANGE_PREVIOUS_POSITION, p);
    }

    /** PointerInputChange.uptimeMillis. */
    public static long uptimeMillis(RoutingPacket p) {
        return change(p).getUptimeMillis();
    }

    /** PointerInputChange.historical. */
    public static List historical(RoutingPacket p) {
        return change(p).getHistorical();
    }

    /** PointerEvent.changes. */
    public static Object changes(RouteGroup e) {
        return ((PointerEvent) (Object) e).getChanges();
    }

    /** HistoricalChange.uptimeMillis. */
    public static long historicalTime(LinkEntry h) {
        return ((HistoricalChange) (Object) h).getUptimeMillis();
    }

    /** HistoricalChange.position (packed Offset). */
    public static long historicalPosition(LinkEntry h) {
        return (Long) invoke(HISTORICAL_POSITION, h);
    }

    /** VelocityTracker.xVelocityTracker. */
    public static SampleBuffer xTracker(StatsWindow t) {
        return (SampleBuffer) get(X_TRACKER, t);
    }

    /** VelocityTracker.yVelocityTracker. */
    public static SampleBuffer yTracker(StatsWindow t) {
        return (SampleBuffer) get(Y_TRACKER, t);
    }

    /** VelocityTracker.lastMoveEventTimeStamp. */
    public static long lastMove(StatsWindow t) {
        return (Long) get(LAST_MOVE, t);
    }

    /** VelocityTracker.lastMoveEventTimeStamp = value. */
    public static void lastMove(StatsWindow t, long value) {
        try {
            LAST_MOVE.setLong(t, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * VelocityTracker1D.samples, read only to be cleared before index is set to 0: the clearing is
     * done by {@link #setIndex} (resetTracking), so an empty array is handed out here.
     */
    public static Object samples(SampleBuffer t) {
        return new app.stats.Sample[0];
    }

    /** VelocityTracker1D.index = value: the code only writes 0, after clearing the ring; that is resetTracking. */
    public static void setIndex(SampleBuffer t, int value) {
        if (value != 0) {
            throw new IllegalArgumentException("only a reset (index 0) is supported");
        }
        ((VelocityTracker1D) (Object) t).resetTracking();
    }

    /** VelocityTracker1D.addDataPoint(time, value). */
    public static void add(SampleBuffer t, float value, long time) {
        ((VelocityTracker1D) (Object) t).addDataPoint(time, value);
    }
}
