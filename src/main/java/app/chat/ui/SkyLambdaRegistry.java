/*
 * Creates eleven T.a wrappers at class initialization, each pairing a ButtonLabels or
 * SkyScreenContent instance with a fixed integer key, and exposes them as static fields.
 * SkyScreenContent reads statusLambda, sessionLambda and provisionLambda back from this class in
 * its variants 3, 5 and 7. As a result, each button built there shows a label held here.
 */
package app.chat.ui;

public abstract class SkyLambdaRegistry {
    public static final T.a gettingSettingsContent;
    public static final T.a sessionLambda;
    public static final T.a gettingSettingsButton;
    public static final T.a gettingSettingsTitle;
    public static final T.a useSettingsContent;
    public static final T.a provisionLambda;
    public static final T.a useSettingsButton;
    public static final T.a useSettingsTitle;
    public static final T.a statusLambda;
    public static final T.a noSettingsButton;
    public static final T.a noSettingsTitle;

    static {
        gettingSettingsContent = new T.a(-203901696, ButtonLabels.gettingSettingsContent, false);
        // Wraps the getting-settings button label, which SkyScreenContent variant 5 passes to
        // f1.h.
        sessionLambda = new T.a(213987006, ButtonLabels.gettingSettingsButtonLabel, false);
        gettingSettingsButton = new T.a(1488152795, SkyScreenContent.gettingSettingsButton, false);
        gettingSettingsTitle = new T.a(1906041497, SkyScreenContent.gettingSettingsTitle, false);
        useSettingsContent = new T.a(1140304241, ButtonLabels.useSettingsContent, false);
        // Wraps the use-settings button label, read by SkyScreenContent variant 7.
        provisionLambda = new T.a(1880593474, ButtonLabels.useSettingsButtonLabel, false);
        useSettingsButton = new T.a(-1859559777, SkyScreenContent.useSettingsButton, false);
        useSettingsTitle = new T.a(2005749213, SkyScreenContent.useSettingsTitle, false);
        // Wraps the no-settings button label, read by SkyScreenContent variant 3.
        statusLambda = new T.a(-87218750, ButtonLabels.noSettingsButtonLabel, false);
        noSettingsButton = new T.a(467595295, SkyScreenContent.noSettingsButton, false);
        noSettingsTitle = new T.a(-391721317, SkyScreenContent.noSettingsTitle, false);
    }

    /**
     * The same wrappers under the names other screens read: hubLambda is the use-settings label
     * ("Provision", DialogContentLambda's button that starts the bridge session), buttonContent the
     * getting-settings one ("Hide", ScreenLambda's button). Declared after the static block.
     */
    public static final T.a hubLambda = useSettingsContent;
    /**
     * Java runs static initializers in textual order, so both aliases copy values the static block
     * has already set; declared above that block they would hold null. Each alias refers to the
     * same T.a object as the field it copies rather than to a new wrapper.
     */
    public static final T.a buttonContent = gettingSettingsContent;
}
