/*
 * Holds 22 shared static T.a values, created once at class initialisation. Each pairs a fixed int
 * constant with a shared content instance from AlertButtonContent, SetupPromptContent or
 * SendPromptLambda, and passes false. Because every field is a single static instance, every read
 * of a field returns the same object.
 */
package app.ui2;

public abstract class ComposableSingletons4 {
    public static final T.a testAlarmButton = new T.a(942226521, AlertButtonContent.testAlarmButton, false);
    public static final T.a keepOnButton = new T.a(116388292, AlertButtonContent.keepOnButton, false);
    public static final T.a setupTitle = new T.a(-1631261239, SetupPromptContent.setupTitle, false);
    public static final T.a setupText = new T.a(-344778934, SetupPromptContent.setupText, false);
    public static final T.a sendTestButton = new T.a(-177958699, AlertButtonContent.sendTestButton, false);
    public static final T.a notNowButton = new T.a(562330534, AlertButtonContent.notNowButton, false);
    public static final T.a testAlarmPrompt = new T.a(687486273, SetupPromptContent.testAlarmPrompt, false);
    public static final T.a sosNameField = new T.a(-743109516, SetupPromptContent.sosNameField, false);
    public static final T.a chooseContactsButton = new T.a(-621049929, AlertButtonContent.chooseContactsButton, false);
    public static final T.a typeNumberButton = new T.a(-916044513, AlertButtonContent.typeNumberButton, false);
    public static final T.a nameField = new T.a(-1175215483, SetupPromptContent.nameField, false);
    public static final T.a seeWhereItWentButton = new T.a(-855720360, AlertButtonContent.seeWhereItWentButton, false);
    public static final T.a defaultPhoneField = new T.a(339654076, SetupPromptContent.defaultPhoneField, false);
    /**
     * Wraps SendPromptLambda index 0, which draws its fixed number text.
     */
    public static final T.a phoneNumberText = new T.a(-697462501, SendPromptLambda.phoneNumberText, false);
    public static final T.a addNumberButton = new T.a(-1173264419, AlertButtonContent.addNumberButton, false);
    public static final T.a emergencyContactsTestTextButton = new T.a(-1403417124, AlertButtonContent.emergencyContactsTestTextButton, false);
    public static final T.a emergencyContactsTestButton = new T.a(-23614313, AlertButtonContent.emergencyContactsTestButton, false);
    public static final T.a sendSosButton = new T.a(1876149315, AlertButtonContent.sendSosButton, false);
    public static final T.a dontSendButton = new T.a(2035970578, AlertButtonContent.dontSendButton, false);
    /**
     * Wraps SendPromptLambda index 1, which asks whether to send an SOS.
     */
    public static final T.a sosPromptText = new T.a(-1210537129, SendPromptLambda.sosPromptText, false);
    /**
     * Wraps SendPromptLambda index 2, which explains that the position goes out on every route
     * until cancelled.
     */
    public static final T.a routeText = new T.a(1901412632, SendPromptLambda.routeText, false);
    public static final T.a cancelSosButton = new T.a(1146977205, AlertButtonContent.cancelSosButton, false);
}
