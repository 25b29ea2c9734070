// Hands on to androidx.compose.animation.core.EasingKt: c is LinearEasing, the default easing of a
// keyframe (KeyframesSpecConfig.at).
package n;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public final class B_2 {
    public static final Easing c = EasingKt.getLinearEasing();

    private B_2() {
    }
}
