// Compile-time name for androidx.compose.foundation.gestures.FlingBehavior (build/aliases/support.txt).
package q;

public interface n_2 {
}
