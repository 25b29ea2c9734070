/*
 * Builds three shared T.a wrappers once, at class initialization, each with its own fixed integer
 * key. Two wrap ButtonLabels entries, and the third wraps SkyScreenContent variant 9, whose text
 * is "Provision Hub Connection".
 */
package app.chat.ui;

public abstract class SkyHubLambdas {
    public static final T.a provisionSheetButton;
    public static final T.a provisionCancelButton;
    public static final T.a provisionTitle;

    static {
        provisionSheetButton = new T.a(-1927526826, ButtonLabels.provisionSheetButton, false);
        provisionCancelButton = new T.a(2126012583, ButtonLabels.provisionCancelButton, false);
        provisionTitle = new T.a(-80620350, SkyScreenContent.provisionTitle, false);
    }
}
