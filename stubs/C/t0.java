// Hands on to WindowInsetsPaddingKt.consumeWindowInsets(Modifier, PaddingValues): the R8-merged
// modifier that consumes the scaffold's padding (app.ui.screens.MainScaffold).
package C;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.ui.Modifier;

public final class t0 extends s.WrappedModifier {
    /** kind is R8's merged-class selector; this class only stands for consumeWindowInsets. */
    public t0(s.X_2 padding, int kind) {
        super(WindowInsetsPaddingKt.consumeWindowInsets(Modifier.Companion, (PaddingValues) (Object) padding));
    }
}
