/*
 * Creates two shared T.a wrappers at class initialization, each with a fixed key:
 * ButtonLabels.blankContent and the back icon from SkyScreenContent variant 2.
 */
package app.chat.ui;

public abstract class SkySignalLambdas {
    public static final T.a blankContent;
    public static final T.a backContent;

    static {
        blankContent = new T.a(2145598945, ButtonLabels.blankContent, false);
        backContent = new T.a(-432697213, SkyScreenContent.backContent, false);
    }
}
