// Hands on to AnnotatedString for the clipboard texts (ClipEntry): plain text, and its text.
package text;

import androidx.compose.ui.text.AnnotatedString;
import java.util.Collections;

public final class ClipEntries {
    private ClipEntries() {
    }

    /** AnnotatedString(text): the text with no styles. */
    public static ClipEntry of(String text) {
        return (ClipEntry) (Object) new AnnotatedString(text, Collections.emptyList(), Collections.emptyList());
    }

    /** annotatedString.text */
    public static String text(ClipEntry entry) {
        return ((AnnotatedString) (Object) entry).getText();
    }
}
