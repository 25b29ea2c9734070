package s;

// Compile-time name for androidx.compose.ui.layout.MeasurePolicy (build/aliases/compose-ui.txt).
public interface d0_2 {
}
