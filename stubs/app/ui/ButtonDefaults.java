// Hands on to material3 ButtonDefaults under the name the code uses: ContentPadding, buttonColors(
// containerColor, contentColor) (through ButtonStyles) and buttonColors() (ColorScheme's default
// button colours, as the compiled buttonColors() reads them from MaterialTheme.colorScheme).
package app.ui;

public final class ButtonDefaults {
    /** ButtonDefaults.ContentPadding. */
    public static final ButtonPadding contentPadding = ButtonStyles.contentPadding;

    private ButtonDefaults() {
    }

    /** buttonColors(containerColor, contentColor) with the real $default mask. */
    public static ButtonColors colors(long containerColor, long contentColor, Object composer, int dflt) {
        return ButtonStyles.colors(containerColor, contentColor, composer, dflt);
    }

    /** buttonColors(): the colour scheme's default button colours. */
    public static ButtonColors themeColors(ButtonTheme theme) {
        return (ButtonColors) (Object) androidx.compose.material3.ButtonDefaults.INSTANCE
                .getDefaultButtonColors$material3_release((androidx.compose.material3.ColorScheme) (Object) theme);
    }
}
