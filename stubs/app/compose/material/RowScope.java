// Compile-time name for androidx.compose.foundation.layout.RowScope (build/aliases/ui2-lists.txt).
package app.compose.material;

public interface RowScope extends s.e0_2 {
}
