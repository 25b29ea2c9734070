// Compile-time name for androidx.compose.foundation.layout.RowScope (build/aliases/w11-ui2a.txt).
package app.compose.material;

public interface RowScope extends s.e0_2 {
}
