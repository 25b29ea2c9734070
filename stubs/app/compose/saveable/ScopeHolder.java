// Compile-time name for androidx.compose.ui.layout.MeasurePolicy (build/aliases/bottombar.txt).
package app.compose.saveable;

public interface ScopeHolder {
}
