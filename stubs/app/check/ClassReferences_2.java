// Hands on to kotlin.jvm.internal.ClassReference: its Java class and its table of Kotlin names (private there: read by reflection).
package app.check;

import java.util.HashMap;

/** Redirect targets for the fields of ClassReference. */
public final class ClassReferences_2 {
    private ClassReferences_2() {
    }

    public static Class jClass(ClassReference reference) {
        return ((kotlin.jvm.internal.ClassReference) (Object) reference).getJClass();
    }

    public static HashMap knownNames() {
        try {
            java.lang.reflect.Field field = kotlin.jvm.internal.ClassReference.class.getDeclaredField("classFqNames");
            field.setAccessible(true);
            return (HashMap) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
