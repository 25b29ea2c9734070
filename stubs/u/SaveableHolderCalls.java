// Hands on to LazySaveableStateHolder's private previouslyComposedKeys (the class is package-private:
// read by reflection).
package u;

import java.lang.reflect.Field;
import java.util.Set;

public final class SaveableHolderCalls {
    private SaveableHolderCalls() {
    }

    /** Read of field c (previouslyComposedKeys). */
    @SuppressWarnings("rawtypes")
    public static Set previouslyComposedKeys(L_2 holder) {
        try {
            Field f = ((Object) holder).getClass().getDeclaredField("previouslyComposedKeys");
            f.setAccessible(true);
            return (Set) f.get(holder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
