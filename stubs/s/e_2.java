package s;

// Compile-time name for androidx.compose.foundation.layout.Arrangement$HorizontalOrVertical (build/aliases/compose-ui.txt).
public interface e_2 extends L_2 {
}
