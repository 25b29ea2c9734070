package app.durations;

import java.lang.reflect.Method;

/** Text of a kotlin.time.Duration held as its raw long (Duration.toString: "5s", "2m", "1h 30m"). */
public final class Durations {
    private static volatile Method toStringImpl;

    private Durations() {
    }

    public static String format(long duration) {
        try {
            Method m = toStringImpl;
            if (m == null) {
                // The inline class's static toString takes the raw value; Java cannot name it directly.
                m = kotlin.time.Duration.class.getMethod("toString-impl", long.class);
                toStringImpl = m;
            }
            return (String) m.invoke(null, duration);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
