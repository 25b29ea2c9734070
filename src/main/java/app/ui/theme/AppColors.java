package app.ui.theme;

/** Palette names used by the radio and alarm screens; values from {@link app.theme.AppColors}. */
public class AppColors extends app.theme.AppColors {

    protected AppColors() {
    }

    public static final long alertColor = error;
    public static final long hintColor = textMuted;
    public static final long infoColor = info;
    public static final long modemColor = satellite;
}
