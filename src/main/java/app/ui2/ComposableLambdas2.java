/*
 * Holds six shared static T.a values, each pairing a fixed int constant with a SendPromptLambda or
 * AlertButtonContent instance and false. emptyText wraps the SendPromptLambda instance that draws
 * nothing.
 */
package app.ui2;

public abstract class ComposableLambdas2 {
    public static final T.a messageText = new T.a(-777357058, SendPromptLambda.messageText, false);
    public static final T.a shareDebugZipButton = new T.a(1849373862, AlertButtonContent.shareDebugZipButton, false);
    public static final T.a copyAddressButton = new T.a(-941792133, AlertButtonContent.copyAddressButton, false);
    public static final T.a emptyText = new T.a(-1516298883, SendPromptLambda.emptyText, false);
    public static final T.a cancelButton = new T.a(-332250466, AlertButtonContent.cancelButton, false);
    public static final T.a sendWithText = new T.a(445610745, SendPromptLambda.sendWithText, false);
}
