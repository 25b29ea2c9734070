package s;

// Compile-time name for androidx.compose.foundation.layout.Arrangement$Horizontal (build/aliases/compose-ui.txt).
public interface L_2 {
}
