// Compile-time name for kotlin.jvm.functions.Function2 (build/aliases/bottombar.txt).
package app.compose.ui.node;

public interface HashSetter {
}
