// Compile-time name for androidx.compose.foundation.gestures.ScrollScope (build/aliases/w7-listlambda.txt).
package gestures;

public interface ScrollScope {
}
