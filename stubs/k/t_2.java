// Hands on to the small helpers that the code's compiled form merged into one class: data-class hash
// steps, number-and-text concatenations, and the Updater.set step of a layout node (Composer).
package k;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class t_2 {
    private t_2() {
    }

    /** (acc + hash(value)) * factor: one data-class hashCode step for a boolean. */
    public static int b(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    /** (acc + hash(value)) * factor: one data-class hashCode step for a long. */
    public static int c(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    /** value followed by suffix, e.g. 30 + " s". */
    public static String e(int value, String suffix) {
        return value + suffix;
    }

    /** prefix followed by value, e.g. "#" + 12. */
    public static String f(long value, String prefix) {
        return prefix + value;
    }

    /**
     * The body of Updater.set(value, block) after its check: remember value, then apply block to the
     * node with it (used for the composite key hash of a layout node).
     */
    public static void u(int remembered, Object composer, int value, Object block) {
        Composer c = (Composer) composer;
        c.updateRememberedValue(Integer.valueOf(remembered));
        c.apply(Integer.valueOf(value), (Function2) block);
    }
}
