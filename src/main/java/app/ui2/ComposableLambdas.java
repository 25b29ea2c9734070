/*
 * Builds two shared T.a values once, at class load, wrapping ButtonContent.CONTINUE and
 * ButtonContent.HIDE with fixed integer keys and false.
 */
package app.ui2;

public abstract class ComposableLambdas {
    public static final T.a lambdaPrimary;
    public static final T.a lambdaSecondary;

    static {
        ButtonContent continueButton = ButtonContent.CONTINUE;
        lambdaPrimary = new T.a(-747786890, continueButton, false);
        ButtonContent hideButton = ButtonContent.HIDE;
        lambdaSecondary = new T.a(191176740, hideButton, false);
    }
}
