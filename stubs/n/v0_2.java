// Compile-time name for androidx.compose.animation.core.Transition (build/aliases/support.txt).
package n;

public class v0_2 {
}
