package node;

/** Hands on to ComposeUiNode.Companion: the node factory and setters. */
public final class UiNodeSetters {
    private UiNodeSetters() {
    }

    public static final node.NodeFactory CONSTRUCTOR = (node.NodeFactory) w0.j_2.b;

    public static final node.NodeSetter SET_MEASURE_POLICY = (node.NodeSetter) w0.j_2.f;

    public static final node.NodeSetter SET_LOCALS = (node.NodeSetter) w0.j_2.e;

    public static final node.NodeSetter SET_KEY_HASH = (node.NodeSetter) w0.j_2.g;

    public static final node.NodeSetter SET_MODIFIER = (node.NodeSetter) w0.j_2.d;
}
