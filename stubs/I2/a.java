// Hands on to the Android SDK version, read the way kotlin.internal.jdk8.JDK8PlatformImplementations reads it.
package I2;

public final class a {
    private a() {
    }

    /** Build.VERSION.SDK_INT read by reflection; null off Android or when it is not positive. */
    public static final Integer a = sdkVersion();

    private static Integer sdkVersion() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (value instanceof Integer && (Integer) value > 0) {
                return (Integer) value;
            }
        } catch (Throwable ignored) {
        }
        return null;
    }
}
