// Hands on to androidx.compose.ui.text.TextInclusionStrategy.Companion.
package F0;

import androidx.compose.ui.text.TextInclusionStrategy;

public final class F {
    private F() {
    }

    /** TextInclusionStrategy.ContainsCenter */
    public static final TextInclusionStrategy b = TextInclusionStrategy.Companion.getContainsCenter();
}
