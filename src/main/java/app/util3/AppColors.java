package app.util3;

/** Palette names used by the encryption screen; values from {@link app.theme.AppColors}. */
public class AppColors extends app.theme.AppColors {

    protected AppColors() {
    }
}
