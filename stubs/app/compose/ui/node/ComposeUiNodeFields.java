// Hands on to ComposeUiNode.Companion: the node factory and the node setters, under the names
// EncryptionSettingsLambda gives them.
package app.compose.ui.node;

public final class ComposeUiNodeFields {
    private ComposeUiNodeFields() {
    }

    /** Companion.getConstructor() */
    public static final ConstructorFactory constructor = (ConstructorFactory) (Object) w0.j_2.b;

    /** Companion.getSetMeasurePolicy() */
    public static final Object density = w0.j_2.f;

    /** Companion.getSetResolvedCompositionLocals() */
    public static final Object compositionContext = w0.j_2.e;

    /** Companion.getSetCompositeKeyHash() */
    public static final HashSetter update = (HashSetter) (Object) w0.j_2.g;

    /** Companion.getSetModifier() */
    public static final Object modifier = w0.j_2.d;
}
