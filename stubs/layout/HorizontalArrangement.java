package layout;

// Compile-time name for androidx.compose.foundation.layout.Arrangement$Horizontal (build/aliases/compose-ui.txt).
public interface HorizontalArrangement extends s.L_2 {
}
