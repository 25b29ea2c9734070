// Hands on to FontFamily.Companion: the family ProvisioningContent passes in Text's fontFamily slot.
package app.text;

public final class FontWeights {
    private FontWeights() {
    }

    /** FontFamily.Companion.getMonospace() (the fingerprint's digits). */
    public static final Object titleWeight = androidx.compose.ui.text.font.FontFamily.Companion.getMonospace();
}
