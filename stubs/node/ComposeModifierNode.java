package node;

// Compile-time name for kotlin.jvm.functions.Function2 (build/aliases/compose-ui.txt).
public interface ComposeModifierNode extends node.NodeSetter {
}
