// Compile-time name for androidx.compose.ui.hapticfeedback.HapticFeedback (build/aliases/w19-names.txt).
package m0;

public interface a {
}
