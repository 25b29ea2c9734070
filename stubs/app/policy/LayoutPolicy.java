// Compile-time name for androidx.compose.ui.layout.MeasurePolicy (build/aliases/w20-names.txt).
package app.policy;

public interface LayoutPolicy {
}
