// Compile-time name for androidx.compose.foundation.gestures.ScrollScope (build/aliases/listlambda.txt).
package gestures;

public interface ScrollScope {
}
