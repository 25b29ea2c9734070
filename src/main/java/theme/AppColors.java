package theme;

/** Palette names used by some screens; the values come from {@link app.theme.AppColors}. */
public class AppColors extends app.theme.AppColors {

    protected AppColors() {
    }

    public static final long buttonContainer = accent;
    public static final long buttonColor = accent;
    public static final long hintColor = textMuted;
    public static final long markerColor = accent;
    public static final long highlight = accent;
    public static final long positive = success;
    public static final long selectedText = accent;
    public static final long onSurface = textPrimary;
    public static final long onSurfaceMuted = textMuted;

    // Capitalised names of the transport health panel.
    public static final long Surface = cardBackground;
    public static final long Muted = textMuted;
    public static final long Label = textSecondary;
    public static final long Default = textSecondary;
    public static final long Mesh = mesh;
    public static final long Iridium = satellite;
    public static final long Sms = sms;
    public static final long Healthy = success;
    public static final long Warning = warning;
    public static final long Critical = error;
}
