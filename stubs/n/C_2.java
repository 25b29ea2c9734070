// Compile-time name for androidx.compose.animation.core.FiniteAnimationSpec (build/aliases/listlambda.txt).
package n;

public interface C_2 {
}
