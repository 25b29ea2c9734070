// Compile-time name for androidx.compose.ui.hapticfeedback.HapticFeedback (build/aliases/left-out-names.txt).
package m0;

public interface a {
}
