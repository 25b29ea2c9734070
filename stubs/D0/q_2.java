// Hands on to androidx.compose.ui.semantics.SemanticsProperties.
package D0;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class q_2 {
    private q_2() {
    }

    /** SemanticsProperties.Disabled */
    public static final SemanticsPropertyKey i = SemanticsProperties.INSTANCE.getDisabled();

    /** SemanticsProperties.VerticalScrollAxisRange */
    public static final SemanticsPropertyKey p = SemanticsProperties.INSTANCE.getVerticalScrollAxisRange();
}
