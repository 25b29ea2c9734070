// Hands on to material3's LocalTypography: consuming local gives a TypographySet of the current typography.
package material;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalKt;

public final class TypographyLocals {
    public static final runtime.StaticLocal local = (runtime.StaticLocal) (Object) CompositionLocalKt
            .compositionLocalWithComputedDefaultOf(scope -> new TypographySet(
                    (Typography) scope.getCurrentValue(TypographyKt.getLocalTypography())));

    private TypographyLocals() {
    }
}
