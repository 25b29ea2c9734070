/*
 * Holds 23 shared ComposableLambdaHolder objects. Each one wraps a singleton label, icon, button
 * or help-text lambda from ComposeLabelLambda, ButtonContent or HelpTextContent, together with a
 * fixed integer and a false flag. All of them are built once in the static initializer when the
 * class is first used, so every reader gets the same holder for a given field. The class is
 * abstract and has no instance members, so only its static fields are ever used.
 */
package app.ui2;

import app.persistent.ComposableLambdaHolder;

public abstract class ComposableLambdaCache {
    /**
     * Six fields wrap HelpTextContent texts, eight wrap ComposeLabelLambda instances and nine wrap
     * ButtonContent entries; each field name matches the content it wraps.
     */
    public static final ComposableLambdaHolder firstHelpTextLambda;
    public static final ComposableLambdaHolder thirdHelpTextLambda;
    public static final ComposableLambdaHolder newMessageLambda;
    public static final ComposableLambdaHolder searchMessagesLambda;
    public static final ComposableLambdaHolder searchIconLambda;
    public static final ComposableLambdaHolder clearIconLambda;
    public static final ComposableLambdaHolder backIconLambda;
    public static final ComposableLambdaHolder copyIconLambda;
    public static final ComposableLambdaHolder hexKeyLambda;
    public static final ComposableLambdaHolder generateLambda;
    public static final ComposableLambdaHolder saveConfigLambda;
    public static final ComposableLambdaHolder copyLambda;
    public static final ComposableLambdaHolder pasteLambda;
    public static final ComposableLambdaHolder removeKeyLambda;
    public static final ComposableLambdaHolder secondHelpTextLambda;
    public static final ComposableLambdaHolder messageAddressLambda;
    public static final ComposableLambdaHolder messageHubLambda;
    public static final ComposableLambdaHolder textNumberLambda;
    public static final ComposableLambdaHolder cancelAltLambda;
    public static final ComposableLambdaHolder fourthHelpTextLambda;
    public static final ComposableLambdaHolder fifthHelpTextLambda;
    public static final ComposableLambdaHolder sixthHelpTextLambda;
    public static final ComposableLambdaHolder phoneNumberLambda;

    static {
        // The first argument of each holder is a distinct integer literal, with none repeated in
        // this block. The third argument is false for all 23.
        firstHelpTextLambda = new ComposableLambdaHolder(574496726, HelpTextContent.firstHelpText, false);
        thirdHelpTextLambda = new ComposableLambdaHolder(-362944883, HelpTextContent.thirdHelpText, false);
        newMessageLambda = new ComposableLambdaHolder(-1403236722, ComposeLabelLambda.newMessageLabel, false);
        searchMessagesLambda = new ComposableLambdaHolder(1968620754, ComposeLabelLambda.searchMessagesLabel, false);
        searchIconLambda = new ComposableLambdaHolder(-2090176719, ComposeLabelLambda.searchIcon, false);
        clearIconLambda = new ComposableLambdaHolder(-974306152, ComposeLabelLambda.clearIcon, false);
        backIconLambda = new ComposableLambdaHolder(-957547414, ComposeLabelLambda.backIcon, false);
        copyIconLambda = new ComposableLambdaHolder(-1548745120, ComposeLabelLambda.copyIcon, false);
        hexKeyLambda = new ComposableLambdaHolder(1743797554, ComposeLabelLambda.hexKeyLabel, false);
        // From here the ButtonContent entries are wrapped, interleaved with the remaining help
        // texts; none of them depends on the lambdas above.
        generateLambda = new ComposableLambdaHolder(1246585761, ButtonContent.GENERATE, false);
        saveConfigLambda = new ComposableLambdaHolder(1904968640, ButtonContent.SAVE_CONFIG, false);
        copyLambda = new ComposableLambdaHolder(2033183841, ButtonContent.COPY, false);
        pasteLambda = new ComposableLambdaHolder(997818762, ButtonContent.PASTE, false);
        removeKeyLambda = new ComposableLambdaHolder(1961120742, ButtonContent.REMOVE_KEY, false);
        secondHelpTextLambda = new ComposableLambdaHolder(1995698926, HelpTextContent.secondHelpText, false);
        messageAddressLambda = new ComposableLambdaHolder(-2079271634, ButtonContent.MESSAGE_ADDRESS, false);
        messageHubLambda = new ComposableLambdaHolder(930236965, ButtonContent.MESSAGE_HUB, false);
        textNumberLambda = new ComposableLambdaHolder(227641126, ButtonContent.TEXT_NUMBER, false);
        cancelAltLambda = new ComposableLambdaHolder(-246264089, ButtonContent.CANCEL_ALT, false);
        fourthHelpTextLambda = new ComposableLambdaHolder(734203394, HelpTextContent.fourthHelpText, false);
        fifthHelpTextLambda = new ComposableLambdaHolder(148703377, HelpTextContent.fifthHelpText, false);
        sixthHelpTextLambda = new ComposableLambdaHolder(-888165249, HelpTextContent.sixthHelpText, false);
        // Wraps case 0 of ComposeLabelLambda, while the other seven ComposeLabelLambda holders
        // wrap cases 1 to 7. Cases 8 to 29 therefore have no holder in this class.
        phoneNumberLambda = new ComposableLambdaHolder(823113118, ComposeLabelLambda.phoneNumberHintLabel, false);
    }
}
