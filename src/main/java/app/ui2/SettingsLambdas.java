/*
 * Holds seven shared T.a values. Each is built once in the static block from a fixed integer key,
 * one AlertButtonContent instance and false.
 */
package app.ui2;

public final class SettingsLambdas {
    public static final T.a headerLambda;
    public static final T.a subtitleLambda;
    public static final T.a iconLambda;
    public static final T.a trailingLambda;
    public static final T.a helperLambda;
    public static final T.a errorLambda;
    public static final T.a footerLambda;

    static {
        // Field names do not follow the content they wrap: for example, headerLambda wraps
        // resetViewButton and errorLambda wraps nodesHeader. When choosing a field, go by the
        // AlertButtonContent assigned to it.
        AlertButtonContent alertButtonContent = AlertButtonContent.resetViewButton;
        headerLambda = new T.a(1647654178, alertButtonContent, false);
        alertButtonContent = AlertButtonContent.pinchToZoomText;
        subtitleLambda = new T.a(1034653409, alertButtonContent, false);
        alertButtonContent = AlertButtonContent.neighborInfoHint;
        iconLambda = new T.a(-275828292, alertButtonContent, false);
        alertButtonContent = AlertButtonContent.notConnectedText;
        trailingLambda = new T.a(1466109363, alertButtonContent, false);
        alertButtonContent = AlertButtonContent.whoHearsWhomHeader;
        helperLambda = new T.a(-619733452, alertButtonContent, false);
        alertButtonContent = AlertButtonContent.nodesHeader;
        errorLambda = new T.a(327763481, alertButtonContent, false);
        alertButtonContent = AlertButtonContent.nodesEmptyItem;
        footerLambda = new T.a(-1758079334, alertButtonContent, false);
    }
}
