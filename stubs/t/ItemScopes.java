// Writes of LazyItemScopeImpl's private size states (maxWidthState, maxHeightState), as the code does
// right after making one; the library's constructor sets the same values.
package t;

import java.lang.reflect.Field;

public final class ItemScopes {
    private ItemScopes() {
    }

    private static void set(Object scope, String name, Object value) {
        try {
            Field f = scope.getClass().getDeclaredField(name);
            f.setAccessible(true);
            f.set(scope, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("LazyItemScopeImpl." + name, e);
        }
    }

    /** Write of field a (maxWidthState) */
    public static void setMaxWidthState(b_2 scope, L.g0_2 value) {
        set(scope, "maxWidthState", value);
    }

    /** Write of field b (maxHeightState) */
    public static void setMaxHeightState(b_2 scope, L.g0_2 value) {
        set(scope, "maxHeightState", value);
    }
}
