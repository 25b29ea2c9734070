// Compile-time name for kotlin.jvm.functions.Function0 (build/aliases/uinames.txt).
package app.node;

public interface ConstructorFactory extends w0.i_2 {
}
