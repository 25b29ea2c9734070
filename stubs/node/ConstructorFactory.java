package node;

// Compile-time name for kotlin.jvm.functions.Function0 (build/aliases/compose-ui.txt).
public interface ConstructorFactory extends w0.i_2 {
}
