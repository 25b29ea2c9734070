// Compile-time name for androidx.compose.ui.graphics.Path (build/aliases/listlambda.txt).
package e0;

public interface j_2 {
}
