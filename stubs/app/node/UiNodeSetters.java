// Hands on to ComposeUiNode.Companion (through w0.j_2): the node factory and setters under the names
// the map screen uses.
package app.node;

public final class UiNodeSetters {
    private UiNodeSetters() {
    }

    public static final NodeFactory factory = (NodeFactory) w0.j_2.b;
    public static final NodeSetter setMeasurePolicy = (NodeSetter) w0.j_2.f;
    public static final NodeSetter setLocals = (NodeSetter) w0.j_2.e;
    public static final NodeSetter setKeyHash = (NodeSetter) w0.j_2.g;
    public static final NodeSetter setModifier = (NodeSetter) w0.j_2.d;
}
