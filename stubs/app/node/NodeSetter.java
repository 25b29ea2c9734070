// Compile-time name for kotlin.jvm.functions.Function2 (build/aliases/uinames.txt).
package app.node;

public interface NodeSetter extends w0.h_2 {
}
