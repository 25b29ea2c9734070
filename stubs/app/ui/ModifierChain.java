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

    /** materializeModifier(composer, modifier), for a modifier the code holds under another name. */
    public static Modifier materializeModifier(app.runtime.Composer composer, Object modifier) {
        return materialize(composer, (Modifier) modifier);
    }
}
