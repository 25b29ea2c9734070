// Compile-time name for kotlin.Unit (build/aliases/kotlin-core.txt).
package app.kotlin.unit;

/** The single value of functions that return nothing. */
public final class n_2 {
    public static final n_2 a = new n_2();

    private n_2() {
    }
}
