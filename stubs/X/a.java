package X;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Hands on to ComposedModifierKt and Modifier.then. */
public final class a {
    private a() {
    }

    /** modifier.then(other) */
    public static p_2 a(p_2 modifier, p_2 other) {
        return modifier.i(other);
    }

    /** ComposedModifierKt.materializeModifier */
    public static p_2 c(L.p_2 composer, p_2 modifier) {
        return (p_2) ComposedModifierKt.materializeModifier((Composer) composer, (Modifier) modifier);
    }
}
