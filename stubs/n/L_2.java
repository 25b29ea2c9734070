// Compile-time name for androidx.compose.animation.core.KeyframesSpec$KeyframeEntity (build/aliases/kgmac.txt).
package n;

import androidx.compose.animation.core.Easing;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class L_2 {
    /** The Kotlin defaults form (value, easing, arcMode, mask, marker); mask 4 gives arcMode its default. */
    public L_2(Object value, Easing easing, int arcMode, int defaults, DefaultConstructorMarker marker) {
    }
}
