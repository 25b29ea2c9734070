package app.profile;

/**
 * The settings profile a {@link app.settings.SettingEntry} belongs to. The code only passes it on;
 * no member of it is called.
 */
public final class SettingsProfile {
    private SettingsProfile() {
    }
}
