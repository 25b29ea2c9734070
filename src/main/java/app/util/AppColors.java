package app.util;

/** Palette names used by the TAK and build info screens; values from {@link app.theme.AppColors}. */
public class AppColors extends app.theme.AppColors {

    protected AppColors() {
    }
}
