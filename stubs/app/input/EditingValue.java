package app.input;

// Compile-time name for androidx.compose.ui.text.input.TextFieldValue (build/aliases/util4.txt).
// Its fields are private in the library: reads of annotatedString and selection go through
// app.input.EditingValueCalls.
public final class EditingValue {
    public EditingText annotatedString;
    public long selection;

    private EditingValue() {
    }

    /** getAnnotatedString() */
    public final EditingText getAnnotatedString() {
        return null;
    }

    /** getSelection-d9O1mEE(): the packed TextRange. */
    public final long selectionRange() {
        return 0L;
    }
}
