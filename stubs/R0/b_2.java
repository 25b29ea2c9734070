package R0;

// Compile-time name for androidx.compose.ui.unit.Density (build/aliases/compose-ui.txt).
public interface b_2 {
    /** getDensity */
    float b();
}
