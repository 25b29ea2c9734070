// Hands on to androidx.compose.foundation.ImageKt$Image$1.INSTANCE (package-private: read by reflection).
package app.dialog;

public final class EmptyMeasurePolicyCalls {
    private static final EmptyMeasurePolicy IMAGE_POLICY;

    static {
        try {
            java.lang.reflect.Field f = Class.forName("androidx.compose.foundation.ImageKt$Image$1").getField("INSTANCE");
            f.setAccessible(true);
            IMAGE_POLICY = (EmptyMeasurePolicy) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private EmptyMeasurePolicyCalls() {
    }

    /** The measure policy Compose's Image lays out with: no children, size from the minimum constraints. */
    public static EmptyMeasurePolicy instance() {
        return IMAGE_POLICY;
    }
}
