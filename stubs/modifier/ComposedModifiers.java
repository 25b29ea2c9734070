package modifier;

/** Hands on to ComposedModifierKt.materializeModifier. */
public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static X.p_2 materialize(Object composer, Object modifier) {
        return X.a.c((L.p_2) (Object) composer, (X.p_2) modifier);
    }
}
