// Compile-time name for app.ui.FieldScope, the settings screens' view of the material3 typography
// that FieldKey provides (build/aliases/left-out-names.txt), with the style names these screens read:
// headerStyle is the section header style (titleMedium), valueStyle bodyMedium, captionStyle and
// hintStyle bodySmall.
package app.ui;

public final class ValidationState {
    public app.text.TextStyle headerStyle;
    public app.text.TextStyle valueStyle;
    public app.text.TextStyle captionStyle;
    public app.text.TextStyle hintStyle;
}
