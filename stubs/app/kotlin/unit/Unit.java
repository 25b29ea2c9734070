// Compile-time name for kotlin.Unit (build/aliases/kotlin-core.txt).
package app.kotlin.unit;

/** The single value of functions that return nothing. */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
