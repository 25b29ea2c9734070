// Compile-time name for kotlin.jvm.functions.Function2 (build/aliases/radio.txt).
package app.ui.compose;

public interface ComposeModifierNode extends w0.h_2 {
}
