// Compile-time name for androidx.compose.ui.layout.MeasurePolicy (build/aliases/talrofenutils.txt).
package app.measure;

public interface MeasurePolicy {
}
