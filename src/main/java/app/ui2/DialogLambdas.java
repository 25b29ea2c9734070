/*
 * Holds two shared T.a values, each built once from a fixed integer key, one AlertButtonContent
 * instance and false.
 */
package app.ui2;

public final class DialogLambdas {
    public static final T.a warningLambda;
    public static final T.a infoLambda;

    static {
        AlertButtonContent alertButtonContent = AlertButtonContent.dismissButton;
        warningLambda = new T.a(-393448549, alertButtonContent, false);
        alertButtonContent = AlertButtonContent.allWarningsButton;
        infoLambda = new T.a(-1246411107, alertButtonContent, false);
    }
}
