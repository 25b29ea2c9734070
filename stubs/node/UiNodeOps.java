package node;

/** Hands on to ComposeUiNode.Companion: the node factory and setters. */
public final class UiNodeOps {
    private UiNodeOps() {
    }

    public static final node.NodeFactory constructor = (node.NodeFactory) w0.j_2.b;

    public static final node.NodeSetter setMeasurePolicy = (node.NodeSetter) w0.j_2.f;

    public static final node.NodeSetter setLocals = (node.NodeSetter) w0.j_2.e;

    public static final node.NodeSetter setKeyHash = (node.NodeSetter) w0.j_2.g;

    public static final node.NodeSetter setModifier = (node.NodeSetter) w0.j_2.d;
}
