package app.settings;

import app.profile.SettingsProfile;

/** One setting row: its value, its index in the list and the profile it belongs to. */
public final class SettingEntry {
    public final int value;
    public final int index;
    public final SettingsProfile profile;

    public SettingEntry(int value, int index, SettingsProfile profile) {
        this.value = value;
        this.index = index;
        this.profile = profile;
    }
}
