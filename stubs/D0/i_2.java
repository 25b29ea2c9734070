package D0;

// Compile-time name for androidx.compose.ui.semantics.SemanticsPropertyReceiver (build/aliases/compose-ui.txt).
public interface i_2 {
}
