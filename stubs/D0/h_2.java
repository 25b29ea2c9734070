// Hands on to androidx.compose.ui.semantics.SemanticsActions.
package D0;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class h_2 {
    private h_2() {
    }

    /** SemanticsActions.ScrollByOffset */
    public static final SemanticsPropertyKey e = SemanticsActions.INSTANCE.getScrollByOffset();
}
