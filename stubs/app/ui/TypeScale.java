// Compile-time name for the app's app.ui.FieldScope (build/aliases/left-out-runtime.txt): the text styles
// EncryptionSettingsContent reads from FieldKey.local (fieldStyle = body, captionStyle = caption).
package app.ui;

public final class TypeScale {
    /** redirected: FieldScope.body (bodyMedium) */
    public text.TypeStyle fieldStyle;
    /** redirected: FieldScope.caption (bodySmall) */
    public text.TypeStyle captionStyle;
}
