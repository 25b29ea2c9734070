// Hands on to ComposedModifierKt.materializeModifier.
package app.modifier;

public final class ModifierChain {
    private ModifierChain() {
    }

    /** composer.materializeModifier(modifier) */
    public static X.p_2 materialize(Object composer, Object modifier) {
        return X.a.c((L.p_2) composer, (X.p_2) modifier);
    }
}
