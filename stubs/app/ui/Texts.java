// Hands on to material3 Text in compiled form through I.B3_2 (the name EncryptionSettingsContent uses).
package app.ui;

public final class Texts {
    private Texts() {
    }

    /** Text(text, modifier, color, fontSize, ..., style); the masks pass through as I.B3_2 takes them. */
    public static void text(String text, Object modifier, long color, long fontSize, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object style, Object composer, int changed,
            int changed1, int dflt) {
        I.B3_2.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, dflt);
    }
}
