package node;

/** Hands on to ComposeUiNode.Companion: the node factory and setters. */
public final class ComposeUiNodeFields {
    private ComposeUiNodeFields() {
    }

    public static final node.ConstructorFactory constructor = (node.ConstructorFactory) w0.j_2.b;

    public static final node.ComposeModifierNode setMeasurePolicy = (node.ComposeModifierNode) w0.j_2.f;

    public static final node.ComposeModifierNode setResolvedCompositionLocals = (node.ComposeModifierNode) w0.j_2.e;

    public static final node.ComposeModifierNode setResolvedLocals = (node.ComposeModifierNode) w0.j_2.e;

    public static final node.ComposeModifierNode setCompositeKeyHash = (node.ComposeModifierNode) w0.j_2.g;

    public static final node.ComposeModifierNode setModifier = (node.ComposeModifierNode) w0.j_2.d;
}
