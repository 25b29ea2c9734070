package app.input;

/** Reads TextFieldValue's and AnnotatedString's private fields through their getters. */
public final class EditingValueCalls {
    private EditingValueCalls() {
    }

    /** value.annotatedString */
    public static EditingText annotatedString(EditingValue value) {
        return value.getAnnotatedString();
    }

    /** value.selection (the packed TextRange) */
    public static long selection(EditingValue value) {
        return value.selectionRange();
    }

    /** text.text */
    public static String text(EditingText text) {
        return text.getText();
    }
}
