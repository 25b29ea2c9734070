// Hands on to material3 OutlinedTextFieldDefaults.colors through I.a2_2 (the same call under the name
// EncryptionSettingsContent uses).
package app.ui;

public final class FieldDefaults {
    /** The defaults object (the code reads it and does not use it). */
    public static final FieldDefaults INSTANCE = new FieldDefaults();

    private FieldDefaults() {
    }

    /** colors(focusedBorderColor, unfocusedBorderColor), the other colours default. */
    public static FieldColors colors(long focusedBorderColor, long unfocusedBorderColor, Object composer) {
        return (FieldColors) (Object) I.a2_2.c(focusedBorderColor, unfocusedBorderColor, composer);
    }
}
