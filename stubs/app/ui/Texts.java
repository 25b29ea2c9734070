// material3 Text in compiled form under the name EncryptionSettingsContent uses: app.ui.SettingsField carries it.
package app.ui;

public final class Texts extends SettingsField {
    private Texts() {
    }
}
