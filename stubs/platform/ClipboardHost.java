// Compile-time name for androidx.compose.ui.platform.ClipboardManager (build/aliases/ui2-lists.txt).
package platform;

/** The composition's clipboard, as ClipboardAction reads and writes it. */
public interface ClipboardHost {
    /** getText(): the clipboard's text, or null */
    text.ClipEntry getText();

    /** setText(annotatedString) */
    void setText(text.ClipEntry text);
}
