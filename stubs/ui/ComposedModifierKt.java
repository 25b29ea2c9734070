package ui;

/** Hands on to ComposedModifierKt.materializeModifier. */
public final class ComposedModifierKt {
    private ComposedModifierKt() {
    }

    public static X.p_2 materializeModifier(Object composer, Object modifier) {
        return X.a.c((L.p_2) (Object) composer, (X.p_2) modifier);
    }
}
