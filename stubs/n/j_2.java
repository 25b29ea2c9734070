// Hands on to Integer.hashCode for the data-class hash step the code inlines as n.j_2.a.
package n;

public final class j_2 {
    private j_2() {
    }

    /** (acc + Integer.hashCode(value)) * multiplier: one field of a data class hashCode. */
    public static int a(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
}
