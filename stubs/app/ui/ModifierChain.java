// Hands on to androidx.compose.ui.ComposedModifierKt.materializeModifier.
package app.ui;

import androidx.compose.ui.ComposedModifierKt;

public final class ModifierChain {
    private ModifierChain() {
    }

    /** materializeModifier(composer, modifier): composed modifiers resolved for this composition. */
    public static Modifier materialize(app.runtime.Composer composer, Modifier modifier) {
        return (Modifier) (Object) ComposedModifierKt.materializeModifier((androidx.compose.runtime.Composer) (Object) composer,
                (androidx.compose.ui.Modifier) (Object) modifier);
    }
}
