// Hands on to WindowInsetsPadding_androidKt.imePadding: the R8-merged insets-padding modifier the
// scaffold body (app.ui.screens.MainScaffold) adds after consuming the scaffold's padding.
package s;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;

public final class J_2 extends WrappedModifier {
    /** The two ints are R8's merged-class selectors; this class only stands for imePadding(). */
    public J_2(int captured, int kind) {
        super(WindowInsetsPadding_androidKt.imePadding(Modifier.Companion));
    }
}
