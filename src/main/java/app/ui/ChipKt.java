package app.ui;

/**
 * The settings screens' selectable chips: material3 FilterChip in compiled form (through I.T_2).
 * The mask is the real composable's.
 */
public final class ChipKt {
    private ChipKt() {
    }

    /** FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, colors, elevation, border). */
    public static void selectableChip(boolean selected, Object onClick, Object label, Object modifier, boolean enabled,
            Object leadingIcon, Object trailingIcon, Object colors, Object elevation, Object border, Object composer,
            int changed, int dflt) {
        I.T_2.a(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, colors, elevation, border,
                composer, changed, dflt);
    }
}
