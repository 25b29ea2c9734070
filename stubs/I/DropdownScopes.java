// Hands on to material3 1.3.1's ExposedDropdownMenuBox scope (I.w0_2, build/aliases/tlshmac-layoutbundle-regionpanel.txt):
// the code reads the values its menuAnchor captured (focus requester, expanded, the three
// descriptions, keyboard controller, anchor type state, onExpandedChange), which the real scope
// keeps in synthetic fields, and builds menuAnchor's own lambdas (I.v0_2, I.z0_2,
// app.util.SelectionLambda), which material3 keeps package-private: both through reflection.
package I;

import androidx.compose.runtime.Composer;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class DropdownScopes {
    /** MenuAnchorType.PrimaryEditable (a value class over its name). */
    public static final String PRIMARY_EDITABLE = Dropdowns.primaryEditable();

    private DropdownScopes() {
    }

    /** A new instance of material3's class ExposedDropdownMenu_androidKt$name, from its only constructor. */
    public static Object make(String name, Object... args) {
        try {
            Constructor<?> c = Class.forName("androidx.compose.material3.ExposedDropdownMenu_androidKt$" + name)
                    .getDeclaredConstructors()[0];
            c.setAccessible(true);
            return c.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object field(Object scope, String name) {
        try {
            Field f = scope.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(scope);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object focusRequester(w0_2 scope) {
        return field(scope, "$focusRequester");
    }

    public static boolean expanded(w0_2 scope) {
        return (Boolean) field(scope, "$expanded");
    }

    public static String expandedDescription(w0_2 scope) {
        return (String) field(scope, "$expandedDescription");
    }

    public static String collapsedDescription(w0_2 scope) {
        return (String) field(scope, "$collapsedDescription");
    }

    public static String toggleDescription(w0_2 scope) {
        return (String) field(scope, "$toggleDescription");
    }

    public static Object keyboardController(w0_2 scope) {
        return field(scope, "$keyboardController");
    }

    public static Object anchorTypeState(w0_2 scope) {
        return field(scope, "$anchorTypeState");
    }

    public static Object onExpandedChange(w0_2 scope) {
        return field(scope, "$onExpandedChange");
    }

    /**
     * ExposedDropdownMenu(expanded, onDismissRequest, content): the code's null and zero arguments
     * are the defaults; its $changed words are dropped (0 = uncertain, always safe).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void menu(w0_2 scope, boolean expanded, L2.a onDismiss, Object modifier, Object scrollState,
            boolean matchWidth, Object shape, long containerColor, float tonalElevation, float shadowElevation,
            T.a content, L.p_2 composer, int changed, int changed1) {
        Dropdowns.exposedDropdownMenu((ExposedDropdownMenuBoxScope) (Object) scope, expanded,
                (Function0) (Object) onDismiss, (Function3) (Object) content, (Composer) (Object) composer, 0);
    }
}
