// material3 Text(String, ...) in compiled form under another name: app.ui.SettingsField carries it.
package app.ui;

public final class Labels extends SettingsField {
    private Labels() {
    }
}
