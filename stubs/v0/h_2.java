// Compile-time name for androidx.compose.foundation.layout.BoxScope (build/aliases/screens.txt).
package v0;

public interface h_2 {
}
