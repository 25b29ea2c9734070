// Hands on to androidx.compose.animation.core.AnimationSpecKt.spring.
package n;

import androidx.compose.animation.core.AnimationSpecKt;

public final class e_2 {
    private e_2() {
    }

    /**
     * spring() with its defaults (dampingRatio Spring.DampingRatioNoBouncy 1f, stiffness
     * Spring.StiffnessMedium 1500f, no visibility threshold): the R8 form of spring$default whose
     * mask (7) marks all three parameters as defaulted.
     */
    public static C_2 n(int mask, Object marker) {
        return (C_2) (Object) AnimationSpecKt.spring(1.0F, 1500.0F, null);
    }
}
