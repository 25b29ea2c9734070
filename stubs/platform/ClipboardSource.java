// Compile-time name for androidx.compose.ui.platform.ClipboardManager (build/aliases/w11-ui2a.txt).
package platform;

/** The composition's clipboard (LocalClipboardManager), as ClipboardAction keeps it. */
public interface ClipboardSource {
}
