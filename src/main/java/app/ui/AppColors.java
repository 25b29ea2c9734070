package app.ui;

/** Palette names used by the queue and mesh screens; values from {@link app.theme.AppColors}. */
public class AppColors extends app.theme.AppColors {

    protected AppColors() {
    }

    public static final long satelliteColor = satellite;
    public static final long meshColor = mesh;
    public static final long smsColor = sms;
    public static final long waitingColor = warning;
    public static final long failedColor = error;
    /** Messages given up on: dimmer than a fresh failure. */
    public static final long gaveUpColor = textMuted;
}
