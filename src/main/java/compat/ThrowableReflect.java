/*
 * Looks up Throwable's public addSuppressed method with a single Throwable parameter once, when
 * the class loads, and keeps it in addSuppressedMethod. The field is null when no such method is
 * found.
 */
package compat;

import M2.k_2;

import java.lang.reflect.Method;

public abstract class ThrowableReflect {
    public static final Method addSuppressedMethod;

    static {
        Method find;
        Method[] methods = Throwable.class.getMethods();
        int length = methods.length;
        int index = 0;
        while (true) {
            // Reaching the end of the array without a match leaves find null.
            if (index >= length) {
                find = null;
                break;
            }
            find = methods[index];
            if (k_2.a(find.getName(), "addSuppressed")) {
                Class[] parameterTypes = find.getParameterTypes();
                Class onlyParameter = parameterTypes.length == 1 ? parameterTypes[0] : null;
                // A method with that name but another parameter list is skipped, and the scan
                // continues.
                if (k_2.a(onlyParameter, Throwable.class)) {
                    break;
                }
            }
            index++;
        }
        addSuppressedMethod = find;
        int count = methods.length;
        int i = 0;
        while (true) {
            if (i >= count) {
                break;
            }
            Method method = methods[i];
            if (k_2.a(method.getName(), "getSuppressed")) {
                break;
            }
            i++;
        }
    }
}
