// Hands on to ComposeUiNode.Companion: the node factory and the node setters, under the names the
// screens use.
package app.node;

public final class ComposeUiNodeFields {
    private ComposeUiNodeFields() {
    }

    /** Companion.getConstructor() */
    public static final ConstructorFactory constructor = (ConstructorFactory) w0.j_2.b;
    public static final ConstructorFactory Constructor = constructor;
    public static final ConstructorFactory CONSTRUCTOR = constructor;

    /** Companion.getSetMeasurePolicy() */
    public static final ComposeModifierNode setMeasurePolicy = (ComposeModifierNode) w0.j_2.f;
    public static final ComposeModifierNode SetMeasurePolicy = setMeasurePolicy;
    public static final ComposeModifierNode SET_MEASURE_POLICY = setMeasurePolicy;

    /** Companion.getSetResolvedCompositionLocals() */
    public static final ComposeModifierNode setLocalMap = (ComposeModifierNode) w0.j_2.e;
    public static final ComposeModifierNode setLocalValues = setLocalMap;
    public static final ComposeModifierNode SET_LOCAL_MAP = setLocalMap;
    public static final ComposeModifierNode SetCompositionContext = setLocalMap;

    /** Companion.getSetCompositeKeyHash() */
    public static final ComposeModifierNode setKeyHash = (ComposeModifierNode) w0.j_2.g;
    public static final ComposeModifierNode setCompositeKeyHash = setKeyHash;
    public static final ComposeModifierNode SetCompositeKeyHash = setKeyHash;
    public static final ComposeModifierNode SET_KEY_HASH = setKeyHash;

    /** Companion.getSetModifier() */
    public static final ComposeModifierNode setModifier = (ComposeModifierNode) w0.j_2.d;
    public static final ComposeModifierNode SetModifier = setModifier;
    public static final ComposeModifierNode SET_MODIFIER = setModifier;
}
