// Hands on to ComposedModifierKt.materializeModifier through ModifierChain.
package app.modifier;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static UiModifier materialize(Object composer, Object modifier) {
        return (UiModifier) ModifierChain.materialize(composer, modifier);
    }
}
