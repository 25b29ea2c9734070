// Compile-time name for kotlin.jvm.functions.Function2 (build/aliases/uinames.txt).
package app.node;

public interface ComposeModifierNode extends NodeSetter {
}
