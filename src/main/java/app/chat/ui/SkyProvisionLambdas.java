/*
 * Creates three shared T.a wrappers at class initialization, each with a fixed key. One wraps
 * SkyScreenContent variant 10, which draws a cached close vector labelled "Remove", and the other
 * two wrap labels from ButtonLabels.
 */
package app.chat.ui;

public abstract class SkyProvisionLambdas {
    public static final T.a removeIconContent;
    public static final T.a useAsTextButton;
    public static final T.a discardButton;

    static {
        removeIconContent = new T.a(612267593, SkyScreenContent.removeIconContent, false);
        useAsTextButton = new T.a(-1333466869, ButtonLabels.useAsTextButton, false);
        discardButton = new T.a(110768564, ButtonLabels.discardButton, false);
    }
}
