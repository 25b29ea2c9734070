// Compile-time name for app.store.PreferenceKeys (build/aliases/hubtask.txt).
package app.model;

public class SettingsModel {
}
