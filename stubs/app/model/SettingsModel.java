// Compile-time name for app.store.PreferenceKeys (build/aliases/w19-hubtask.txt).
package app.model;

public class SettingsModel {
}
