package app.ui;

/** The settings screens' button styles: material3 ButtonDefaults (through I.q_2). */
public final class ButtonStyles {
    /** ButtonDefaults.ContentPadding. */
    public static final ButtonPadding contentPadding = (ButtonPadding) (Object) I.q_2.a;

    private ButtonStyles() {
    }

    /**
     * ButtonDefaults.buttonColors(containerColor, contentColor); dflt is the real default mask (bit 1:
     * content colour left to the theme). The screens keep the result under several type names.
     */
    @SuppressWarnings("unchecked")
    public static <T> T colors(long containerColor, long contentColor, Object composer, int dflt) {
        return (T) (Object) I.q_2.a(containerColor, contentColor, composer, dflt);
    }
}
