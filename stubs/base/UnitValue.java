// Compile-time name for kotlin.Unit (build/aliases/misc.txt).
package base;

/** The single value of functions that return nothing. */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
