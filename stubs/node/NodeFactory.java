package node;

// Compile-time name for kotlin.jvm.functions.Function0 (build/aliases/compose-ui.txt).
public interface NodeFactory extends w0.i_2 {
}
