// Hands on to WindowInsetsHolder's private accessCount and insetsListener (no public accessor; read
// and written by reflection), for the inlined decrementAccessors of the code.
package s;

import android.view.View;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import java.lang.reflect.Field;

public final class InsetsHolderCalls {
    private static Field countField;
    private static Field listenerField;

    private InsetsHolderCalls() {
    }

    private static Field field(String name) throws NoSuchFieldException {
        Field f = WindowInsetsHolder.class.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** Read of field t (accessCount). */
    public static int accessCount(l0_2 holder) {
        try {
            if (countField == null) {
                countField = field("accessCount");
            }
            return countField.getInt(holder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Write of field t (accessCount). */
    public static void accessCount(l0_2 holder, int value) {
        try {
            if (countField == null) {
                countField = field("accessCount");
            }
            countField.setInt(holder, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Read of field u (insetsListener, a View.OnAttachStateChangeListener). */
    public static View.OnAttachStateChangeListener insetsListener(l0_2 holder) {
        try {
            if (listenerField == null) {
                listenerField = field("insetsListener");
            }
            return (View.OnAttachStateChangeListener) listenerField.get(holder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
