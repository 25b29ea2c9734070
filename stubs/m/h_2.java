// Compile-time name for androidx.compose.animation.AnimatedContentScope (build/aliases/compose-tail.txt).
package m;

public interface h_2 {
}
