package s;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Hands on to SpacerKt.Spacer. */
public final class c_2 {
    private c_2() {
    }

    public static void b(L.p_2 composer, X.p_2 modifier) {
        SpacerKt.Spacer((Modifier) modifier, (Composer) composer, 0);
    }
}
