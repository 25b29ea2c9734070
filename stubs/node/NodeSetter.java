package node;

// Compile-time name for kotlin.jvm.functions.Function2 (build/aliases/compose-ui.txt).
public interface NodeSetter extends w0.h_2 {
}
