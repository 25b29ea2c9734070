// Compile-time name for androidx.compose.foundation.layout.BoxScope (build/aliases/w5-ui.txt).
package v0;

public interface h_2 {
}
