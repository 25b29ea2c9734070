package app.ui;

/**
 * The selectable chips' defaults as the settings rows name them: material3 FilterChipDefaults
 * (through I.C0_2).
 */
public final class SwitchDefaults {
    /** FilterChipDefaults.Height in dp. */
    public static final float switchSize = I.C0_2.a;

    private SwitchDefaults() {
    }

    /** filterChipColors(containerColor, selectedContainerColor, selectedLabelColor); the mask is the real one. */
    public static Object colors(long containerColor, long selectedContainerColor, long selectedLabelColor,
            Object composer, int dflt) {
        return I.C0_2.a(containerColor, selectedContainerColor, selectedLabelColor, composer, dflt);
    }
}
