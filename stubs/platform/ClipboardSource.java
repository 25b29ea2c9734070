// Compile-time name for androidx.compose.ui.platform.ClipboardManager (build/aliases/ui2-lists.txt).
package platform;

/** The composition's clipboard (LocalClipboardManager), as ClipboardAction keeps it. */
public interface ClipboardSource {
}
