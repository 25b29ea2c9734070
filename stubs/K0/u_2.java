// Compile-time name for androidx.compose.ui.text.font.FontWeight (build/aliases/misc.txt).
package K0;

/** A font weight (100..1000). */
public final class u_2 {
    /** FontWeight.Normal (a companion getter): read through K0.FontWeights.normal. */
    public static u_2 q;
    /** getWeight(): read through K0.FontWeights.weight. */
    public int c;

    private u_2() {
    }
}
