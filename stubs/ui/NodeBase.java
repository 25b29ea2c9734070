// Compile-time name for androidx.compose.ui.Modifier$Node (build/aliases/uinames.txt).
package ui;

/** A modifier node: the base the code's own nodes extend. */
public abstract class NodeBase {
    public NodeBase() {
    }
}
