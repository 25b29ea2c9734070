// Compile-time name for kotlin.jvm.functions.Function0 (build/aliases/bottombar.txt).
package app.compose.ui.node;

public interface ConstructorFactory {
}
