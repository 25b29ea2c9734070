package app.ui;

/**
 * material3 Text in the compiled form the radio screen calls it (RadioScreenLambda); the same as
 * {@link SettingsField#text}.
 */
public final class TextComponent {
    private TextComponent() {
    }

    /** Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, ...). */
    public static void text(String text, Object modifier, long color, long fontSize, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object style, Object composer, int changed,
            int changed1, int dflt) {
        SettingsField.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, dflt);
    }
}
