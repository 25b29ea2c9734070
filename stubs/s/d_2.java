package s;

// Compile-time name for androidx.compose.foundation.layout.Arrangement$Vertical (build/aliases/compose-ui.txt).
public interface d_2 {
}
