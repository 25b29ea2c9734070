// Hands on to androidx.activity.compose.LocalActivityResultRegistryOwner's CompositionLocal, which the library
// keeps private (read once by reflection).
package app.activityresult;

import androidx.activity.compose.LocalActivityResultRegistryOwner;
import app.runtime.ProvidableLocal;
import java.lang.reflect.Field;

public final class LocalRegistry {
    /** LocalActivityResultRegistryOwner.LocalComposition (null when none is provided). */
    public static final ProvidableLocal LOCAL = read();

    private LocalRegistry() {
    }

    private static ProvidableLocal read() {
        try {
            Field f = LocalActivityResultRegistryOwner.class.getDeclaredField("LocalComposition");
            f.setAccessible(true);
            return (ProvidableLocal) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
