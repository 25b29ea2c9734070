// Hands on to androidx.compose.ui.geometry.OffsetKt (packed Offset values).
package b2;

import androidx.compose.ui.geometry.OffsetKt;

public final class a {
    private a() {
    }

    /** Offset(x, y), packed into a long. */
    public static long h(float x, float y) {
        return OffsetKt.Offset(x, y);
    }

    /** VelocityTrackerKt.addPointerInputChange(tracker, change) (added for app/ui2/ListLambda.java) */
    public static void j(r0.b_2 tracker, q0.r_2 change) {
        androidx.compose.ui.input.pointer.util.VelocityTrackerKt.addPointerInputChange(
                (androidx.compose.ui.input.pointer.util.VelocityTracker) (Object) tracker,
                (androidx.compose.ui.input.pointer.PointerInputChange) (Object) change);
    }

    /** ImageKt.Image-5h-nEew(ImageBitmap, ...): its JVM name is not callable from Java. */
    private static final java.lang.invoke.MethodHandle IMAGE;

    static {
        try {
            IMAGE = java.lang.invoke.MethodHandles.publicLookup().findStatic(androidx.compose.foundation.ImageKt.class,
                    "Image-5h-nEew", java.lang.invoke.MethodType.methodType(void.class,
                            androidx.compose.ui.graphics.ImageBitmap.class, String.class, androidx.compose.ui.Modifier.class,
                            androidx.compose.ui.Alignment.class, androidx.compose.ui.layout.ContentScale.class, float.class,
                            androidx.compose.ui.graphics.ColorFilter.class, int.class, androidx.compose.runtime.Composer.class,
                            int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Image(bitmap, contentDescription, modifier, contentScale) (foundation ImageKt.Image with
     * alignment, alpha, colour filter and filter quality default; added for app/chat/ui/AttachmentPreview).
     */
    public static void e(Object bitmap, String contentDescription, Object modifier, Object contentScale, Object composer,
            int changed, int dflt) {
        try {
            IMAGE.invoke(bitmap, contentDescription, modifier, null, contentScale, 1f, null, 1, composer, changed,
                    dflt | 0x88);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** rememberLauncherForActivityResult(contract, onResult) (activity-compose). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static d.h_2 k0(Object contract, Object onResult, Object composer) {
        return (d.h_2) (Object) androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(
                (androidx.activity.result.contract.ActivityResultContract) contract,
                (kotlin.jvm.functions.Function1) onResult, (androidx.compose.runtime.Composer) composer, 0);
    }
}
