// Compile-time name for androidx.compose.ui.graphics.Path (build/aliases/w7-listlambda.txt).
package e0;

public interface j_2 {
}
