// Hands on to TextLinkScope's private annotators list (its accessor access$getAnnotators$p is
// synthetic, which javac does not let Java call; read by reflection).
package y;

import androidx.compose.foundation.text.TextLinkScope;
import java.lang.reflect.Field;
import java.util.List;

public final class TextLinkCalls {
    private static Field annotatorsField;

    private TextLinkCalls() {
    }

    /** Read of field d (annotators): the scope's SnapshotStateList of annotators. */
    @SuppressWarnings("rawtypes")
    public static List annotators(B0_2 scope) {
        try {
            if (annotatorsField == null) {
                Field f = TextLinkScope.class.getDeclaredField("annotators");
                f.setAccessible(true);
                annotatorsField = f;
            }
            return (List) annotatorsField.get(scope);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
