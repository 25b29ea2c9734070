// Hands on to androidx.compose.ui.ComposedModifierKt.materializeModifier.
package app.compose.ui;

import androidx.compose.ui.ComposedModifierKt;

public final class ModifierChain {
    private ModifierChain() {
    }

    /** materializeModifier(composer, modifier): composed modifiers resolved for this composition (a Modifier under both names). */
    public static UiModifier materialize(Object composer, Modifier modifier) {
        return (UiModifier) (Object) ComposedModifierKt.materializeModifier((androidx.compose.runtime.Composer) composer,
                (androidx.compose.ui.Modifier) (Object) modifier);
    }

    /**
     * The same under the radio screen's name for Modifier (RadioScreenLambda); the parameter is an Object so
     * that this method and the one above stay two signatures once UiModifier is remapped to Modifier.
     */
    public static UiModifier materialize(Object composer, Object modifier) {
        return (UiModifier) (Object) ComposedModifierKt.materializeModifier((androidx.compose.runtime.Composer) composer,
                (androidx.compose.ui.Modifier) (Object) modifier);
    }
}
