package layout;

// Compile-time name for androidx.compose.foundation.layout.RowScope (build/aliases/compose-ui.txt).
public interface ButtonScope extends s.e0_2 {
}
