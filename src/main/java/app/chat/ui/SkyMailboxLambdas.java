/*
 * Creates two shared T.a wrappers at class initialization, around ButtonLabels.messageButton and
 * ButtonLabels.showOnMapButton, each with a fixed integer key.
 */
package app.chat.ui;

public abstract class SkyMailboxLambdas {
    public static final T.a messageButton;
    public static final T.a showOnMapButton;

    static {
        messageButton = new T.a(10201673, ButtonLabels.messageButton, false);
        showOnMapButton = new T.a(-767585086, ButtonLabels.showOnMapButton, false);
    }
}
