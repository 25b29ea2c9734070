package layout;

// Compile-time name for androidx.compose.ui.layout.MeasurePolicy (build/aliases/compose-ui.txt).
public interface RowMeasurePolicy {
}
