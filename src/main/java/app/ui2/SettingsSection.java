package app.ui2;

import java.util.List;

/**
 * The sections of the settings screen, opened by name through the "setup/{section}" route
 * (SectionRoute looks the name up case-insensitively and falls back to All). title is the
 * sub-screen's heading. All lists the others; the rest are the setup/{section} names.
 */
public enum SettingsSection {
    All("All"),
    Node("Node"),
    Satellite("Satellite"),
    Sms("SMS"),
    Hub("Hub"),
    Safety("Safety"),
    Messaging("Messaging"),
    Maps("Maps"),
    Integrations("Integrations"),
    Kits("Kits"),
    Diagnostics("Diagnostics"),
    Advanced("Advanced");

    /** Kotlin-style companion; SectionRoute touches it before reading entries. */
    public static final Companion Companion = new Companion();

    /** The sections in declaration order. */
    public static final List<SettingsSection> entries = List.of(values());

    public final String title;

    SettingsSection(String title) {
        this.title = title;
    }

    /** Companion of SettingsSection (no members are called on it). */
    public static final class Companion {
        private Companion() {
        }
    }
}
