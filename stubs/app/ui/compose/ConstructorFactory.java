// Compile-time name for kotlin.jvm.functions.Function0 (build/aliases/radio.txt).
package app.ui.compose;

public interface ConstructorFactory extends w0.i_2 {
}
