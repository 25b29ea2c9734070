// Compile-time name for androidx.compose.ui.text.AnnotatedString (build/aliases/ui2-lists.txt).
package text;

/** A clipboard text. */
public final class ClipEntry {
    private ClipEntry() {
    }

    /** getText(): redirected to text.ClipEntries.text */
    public String text;
}
