package K0;

// Compile-time name for androidx.compose.ui.text.font.FontFamily (build/aliases/compose-ui.txt).
public abstract class w_2 {
}
