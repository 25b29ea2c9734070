package app.input;

// Compile-time name for androidx.compose.ui.text.AnnotatedString (build/aliases/util4.txt); a
// read of text goes through app.input.EditingValueCalls.
public final class EditingText {
    public String text;

    private EditingText() {
    }

    /** getText() */
    public final String getText() {
        return null;
    }
}
