/*
 * Creates four shared T.a wrappers at class initialization, each with a fixed key. Two are confirm
 * and dismiss labels from ButtonLabels. The other two are SkyScreenContent variants 0 and 1: the
 * "Check the satellite mailbox?" title and the text explaining the session's duration and credit
 * cost.
 */
package app.chat.ui;

public abstract class SkyScreenLambdas {
    public static final T.a mailboxConfirm;
    public static final T.a mailboxDismiss;
    public static final T.a mailboxTitle;
    public static final T.a mailboxText;

    static {
        mailboxConfirm = new T.a(-800243163, ButtonLabels.mailboxConfirm, false);
        mailboxDismiss = new T.a(-1041671050, ButtonLabels.mailboxDismiss, false);
        mailboxTitle = new T.a(1046663313, SkyScreenContent.mailboxTitle, false);
        mailboxText = new T.a(-763240272, SkyScreenContent.mailboxText, false);
    }
}
