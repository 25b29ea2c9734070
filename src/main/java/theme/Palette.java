package theme;

/** Palette names used by the list and dialog screens; values from {@link app.theme.AppColors}. */
public class Palette extends app.theme.AppColors {

    protected Palette() {
    }

    public static final long primaryText = textPrimary;
    public static final long hint = textMuted;
    public static final long selectedText = accent;
}
