// Hands on to androidx.compose.ui.text.font.FontWeight for the members K0.u_2's callers read as
// fields (build/aliases/misc.txt redirects them here).
package K0;

import androidx.compose.ui.text.font.FontWeight;

public final class FontWeights {
    private FontWeights() {
    }

    /** FontWeight.Normal (400). */
    public static u_2 normal() {
        return (u_2) (Object) FontWeight.Companion.getNormal();
    }

    /** The weight's number, e.g. 400 for Normal. */
    public static int weight(u_2 fontWeight) {
        return ((FontWeight) (Object) fontWeight).getWeight();
    }
}
