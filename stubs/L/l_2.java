// Hands on Composer.Companion.Empty, the value of an empty remember slot.
package L;

public final class l_2 {
    /** Composer.Companion.getEmpty(); V_2 is an alias of Object. */
    public static final V_2 a = (V_2) androidx.compose.runtime.Composer.Companion.getEmpty();

    private l_2() {
    }
}
