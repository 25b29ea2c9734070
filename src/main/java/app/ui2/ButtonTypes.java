/*
 * Builds ten ComposableLambdaHolder constants during class initialization. The first five wrap
 * ButtonContent instances for the zone buttons and Cancel, and the last five wrap HelpTextContent
 * instances. Each holder gets a different fixed integer and false as its third argument. Because
 * the fields are static final, every caller shares the same holder objects.
 */
package app.ui2;

import app.persistent.ComposableLambdaHolder;

public abstract class ButtonTypes {
    public static final ComposableLambdaHolder ADD_ZONE_STYLE;
    public static final ComposableLambdaHolder DELETE_ZONE_STYLE;
    public static final ComposableLambdaHolder KEEP_IT_STYLE;
    public static final ComposableLambdaHolder SAVE_ZONE_STYLE;
    public static final ComposableLambdaHolder CANCEL_STYLE;
    public static final ComposableLambdaHolder ARRANGE_HOME_BUTTON_STYLE;
    public static final ComposableLambdaHolder ADDRESS_ON_LAN_LABEL_STYLE;
    public static final ComposableLambdaHolder TESSERACT_LABEL_STYLE;
    public static final ComposableLambdaHolder LAN_ADDRESS_HINT_STYLE;
    public static final ComposableLambdaHolder API_TOKEN_LABEL_STYLE;

    static {
        // The assignment order does not follow ButtonContent ids. CANCEL (id 1) is wrapped last of
        // the five, after SAVE_ZONE (id 4).
        ButtonContent buttonContent = ButtonContent.ADD_ZONE;
        ADD_ZONE_STYLE = new ComposableLambdaHolder(130443970, buttonContent, false);
        ComposableLambdaHolder composableLambdaHolder = new ComposableLambdaHolder(8573604, ButtonContent.DELETE_ZONE, false);
        DELETE_ZONE_STYLE = composableLambdaHolder;
        ComposableLambdaHolder composableLambdaHolder2 = new ComposableLambdaHolder(-777424286, ButtonContent.KEEP_IT, false);
        KEEP_IT_STYLE = composableLambdaHolder2;
        ComposableLambdaHolder composableLambdaHolder3 = new ComposableLambdaHolder(-459481943, ButtonContent.SAVE_ZONE, false);
        SAVE_ZONE_STYLE = composableLambdaHolder3;
        ComposableLambdaHolder composableLambdaHolder4 = new ComposableLambdaHolder(-1657147460, ButtonContent.CANCEL, false);
        CANCEL_STYLE = composableLambdaHolder4;
        // From here on the holders wrap HelpTextContent values instead of ButtonContent, although
        // the field names keep the _STYLE suffix. Reading these fields also initializes
        // HelpTextContent.
        HelpTextContent helpTextContent = HelpTextContent.arrangeHomeButton;
        ComposableLambdaHolder composableLambdaHolder5 = new ComposableLambdaHolder(-1941940964, helpTextContent, false);
        ARRANGE_HOME_BUTTON_STYLE = composableLambdaHolder5;
        HelpTextContent helpTextContent2 = HelpTextContent.addressOnLanLabel;
        ComposableLambdaHolder composableLambdaHolder6 = new ComposableLambdaHolder(1606390263, helpTextContent2, false);
        ADDRESS_ON_LAN_LABEL_STYLE = composableLambdaHolder6;
        HelpTextContent helpTextContent3 = HelpTextContent.tesseractLabel;
        ComposableLambdaHolder composableLambdaHolder7 = new ComposableLambdaHolder(-1319144285, helpTextContent3, false);
        TESSERACT_LABEL_STYLE = composableLambdaHolder7;
        HelpTextContent helpTextContent4 = HelpTextContent.lanAddressHint;
        ComposableLambdaHolder composableLambdaHolder8 = new ComposableLambdaHolder(1447196108, helpTextContent4, false);
        LAN_ADDRESS_HINT_STYLE = composableLambdaHolder8;
        HelpTextContent helpTextContent5 = HelpTextContent.apiTokenLabel;
        ComposableLambdaHolder composableLambdaHolder9 = new ComposableLambdaHolder(-728720213, helpTextContent5, false);
        API_TOKEN_LABEL_STYLE = composableLambdaHolder9;
    }
}
