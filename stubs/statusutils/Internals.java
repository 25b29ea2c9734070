// Makes library objects whose classes are not public (Compose keeps them package-private), for the
// thin classes that hand on to them (app/support/StatusUtils.kt copies those library functions).
package statusutils;

import java.lang.reflect.Constructor;

public final class Internals {
    private Internals() {
    }

    /** new className(args) through the constructor with the given parameter types. */
    public static Object make(String className, Class<?>[] types, Object... args) {
        try {
            Constructor<?> c = Class.forName(className).getDeclaredConstructor(types);
            c.setAccessible(true);
            return c.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make " + className, e);
        }
    }

    /**
     * navigation-compose's SaveableStateProvider(holder, content) (private in NavBackStackEntryProviderKt;
     * javac does not see its synthetic accessor).
     */
    public static void saveableStateProvider(Object holder, Object content, Object composer, int changed) {
        try {
            java.lang.reflect.Method m = Class.forName("androidx.navigation.compose.NavBackStackEntryProviderKt")
                    .getDeclaredMethod("SaveableStateProvider", androidx.compose.runtime.saveable.SaveableStateHolder.class,
                            kotlin.jvm.functions.Function2.class, androidx.compose.runtime.Composer.class, int.class);
            m.setAccessible(true);
            m.invoke(null, holder, content, composer, changed);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot call SaveableStateProvider", e);
        }
    }
}
