// Hands on to ComposeUiNode.Companion: the node factory and the node setters, under the names the
// radio screen (app.ui2.RadioScreenLambda) uses.
package app.ui.compose;

public final class ComposeUiNodeFields {
    private ComposeUiNodeFields() {
    }

    /** Companion.getConstructor() */
    public static final ConstructorFactory constructor = (ConstructorFactory) w0.j_2.b;

    /** Companion.getSetMeasurePolicy() */
    public static final ComposeModifierNode setPolicy = (ComposeModifierNode) w0.j_2.f;

    /** Companion.getSetResolvedCompositionLocals() */
    public static final ComposeModifierNode setLocals = (ComposeModifierNode) w0.j_2.e;

    /** Companion.getSetCompositeKeyHash() */
    public static final ComposeModifierNode setKeyHash = (ComposeModifierNode) w0.j_2.g;

    /** Companion.getSetModifier() */
    public static final ComposeModifierNode setModifier = (ComposeModifierNode) w0.j_2.d;
}
