package app.ui2;

/**
 * Shared constants, each pairing a fixed integer with a content value and false. They are built
 * once when the class loads, so every reader gets the same instance.
 */
public abstract class ServiceKeys {

    public static final T.a arrangeHomeHelpLambda =
            new T.a(266468562, HelpTextContent.arrangeHomeHelp, false);
    public static final T.a satelliteMailboxHeaderLambda =
            new T.a(-1698010918, ActionContent2.satelliteMailboxHeader, false);
    public static final T.a openQueueButtonLambda =
            new T.a(606947936, ActionContent2.openQueueButton, false);
    public static final T.a recentMessagesHeaderLambda =
            new T.a(1230275428, ActionContent2.recentMessagesHeader, false);
    public static final T.a noMessagesTextLambda =
            new T.a(38360767, ActionContent2.noMessagesText, false);
    public static final T.a applyButtonLambda =
            new T.a(550922480, ActionContent2.applyButton, false);
    public static final T.a cancelEncryptButtonLambda =
            new T.a(1821728767, ActionContent2.cancelEncryptButton, false);
    public static final T.a nameLabelLambda =
            new T.a(855934724, HelpTextContent.nameLabel, false);

    /** A one-word button label, "OK" (ScreenLambda 5: ends the home-card editing; QueueStatusContent: opens the deliveries). */
    public static final T.a buttonContent = new T.a(-1573260135, HomeScreensKt.getOkLabel(), false);
    /** The "Satellite mailbox" header item of the home list (QueueLazyColumnContent). */
    public static final T.a keyTwo = satelliteMailboxHeaderLambda;
    /** The "Recent messages" header item of the home list (QueueLazyColumnContent). */
    public static final T.a keyFour = recentMessagesHeaderLambda;
    /** The "No messages yet." item of the home list (QueueLazyColumnContent). */
    public static final T.a keyFive = noMessagesTextLambda;
}
