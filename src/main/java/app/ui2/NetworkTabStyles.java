/*
 * Holds shared composable label and button contents for the network settings tab as static
 * singletons. Each holder is built once when the class is first used. It pairs a fixed integer key
 * with a lambda taken from ButtonContent, ComposeLabelLambda or ButtonLabels, and passes false as
 * the third argument. Screens read these fields directly, for example as the edit button in the
 * channel card or the WiFi field labels. Because the same instances are handed to every
 * composition, a composable receiving one sees an equal argument on each recomposition.
 */
package app.ui2;

import app.persistent.ComposableLambdaHolder;

/**
 * Abstract and with only static members, so it serves as a namespace and is never instantiated.
 */
public abstract class NetworkTabStyles {
    public static final ComposableLambdaHolder connectLabel;
    public static final ComposableLambdaHolder longNameLabel;
    public static final ComposableLambdaHolder shortNameLabel;
    public static final ComposableLambdaHolder saveNameButton;
    public static final ComposableLambdaHolder zeroToThirtyPrompt;
    public static final ComposableLambdaHolder dbmLabel;
    public static final ComposableLambdaHolder oneToSevenPrompt;
    public static final ComposableLambdaHolder hopsLabel;
    public static final ComposableLambdaHolder applyClockButton;
    public static final ComposableLambdaHolder editButton;
    public static final ComposableLambdaHolder saveButton;
    public static final ComposableLambdaHolder cancelButton;
    public static final ComposableLambdaHolder channelNameLabel;
    public static final ComposableLambdaHolder secondsPromptLabel;
    public static final ComposableLambdaHolder everySecondsLabel;
    public static final ComposableLambdaHolder applyButton;
    public static final ComposableLambdaHolder sixDigitsPrompt;
    public static final ComposableLambdaHolder pinLabel;
    public static final ComposableLambdaHolder applyOptionButton;
    public static final ComposableLambdaHolder networkNameLabel;
    public static final ComposableLambdaHolder passwordLabel;
    public static final ComposableLambdaHolder applySettingButton;
    public static final ComposableLambdaHolder setClockButton;
    public static final ComposableLambdaHolder delaySecondsLabel;
    public static final ComposableLambdaHolder restartNodeButton;
    public static final ComposableLambdaHolder switchOffNodeButton;
    public static final ComposableLambdaHolder forgetHeardNodesButton;
    public static final ComposableLambdaHolder factoryResetButton;
    public static final ComposableLambdaHolder cancelDialogButton;
    public static final ComposableLambdaHolder emptyTextContent;
    public static final ComposableLambdaHolder cancelEditButton;

    static {
        // The integer passed with each lambda is used as given; keep each holder paired with its
        // own key when adding or moving entries.
        connectLabel = new ComposableLambdaHolder(1383296103, ButtonContent.connectLabel, false);
        longNameLabel = new ComposableLambdaHolder(1554430585, ComposeLabelLambda.longNameLabel, false);
        shortNameLabel = new ComposableLambdaHolder(-922970704, ComposeLabelLambda.shortNameLabel, false);
        saveNameButton = new ComposableLambdaHolder(-735350193, ButtonLabels.saveNameButton, false);
        zeroToThirtyPrompt = new ComposableLambdaHolder(645437506, ComposeLabelLambda.zeroToThirtyPrompt, false);
        dbmLabel = new ComposableLambdaHolder(-2052431825, ComposeLabelLambda.dbmLabel, false);
        oneToSevenPrompt = new ComposableLambdaHolder(-1626030239, ComposeLabelLambda.oneToSevenPrompt, false);
        hopsLabel = new ComposableLambdaHolder(-28932274, ComposeLabelLambda.hopsLabel, false);
        applyClockButton = new ComposableLambdaHolder(1692280465, ButtonLabels.applyClockButton, false);
        // Used as the label of the edit button in the channel card of NetworkSettingsContent.
        editButton = new ComposableLambdaHolder(1133139567, ButtonLabels.editButton, false);
        saveButton = new ComposableLambdaHolder(1017977879, ButtonLabels.saveButton, false);
        cancelButton = new ComposableLambdaHolder(1016362088, ButtonLabels.cancelButton, false);
        channelNameLabel = new ComposableLambdaHolder(-2049486830, ComposeLabelLambda.channelNameLabel, false);
        secondsPromptLabel = new ComposableLambdaHolder(-1664810601, ComposeLabelLambda.secondsPromptLabel, false);
        everySecondsLabel = new ComposableLambdaHolder(-1836327798, ComposeLabelLambda.everySecondsLabel, false);
        applyButton = new ComposableLambdaHolder(-381480599, ButtonLabels.applyButton, false);
        sixDigitsPrompt = new ComposableLambdaHolder(-682410603, ComposeLabelLambda.sixDigitsPrompt, false);
        pinLabel = new ComposableLambdaHolder(856705089, ComposeLabelLambda.pinLabel, false);
        applyOptionButton = new ComposableLambdaHolder(-1461130540, ButtonLabels.applyOptionButton, false);
        // Label of the SSID field shown while WiFi is on.
        networkNameLabel = new ComposableLambdaHolder(-246460689, ComposeLabelLambda.networkNameLabel, false);
        // Label of the WiFi password field, which sits beside the visibility toggle.
        passwordLabel = new ComposableLambdaHolder(-742018856, ComposeLabelLambda.passwordLabel, false);
        applySettingButton = new ComposableLambdaHolder(1029334356, ButtonLabels.applySettingButton, false);
        setClockButton = new ComposableLambdaHolder(-1648772957, ButtonLabels.setClockButton, false);
        delaySecondsLabel = new ComposableLambdaHolder(-987735516, ComposeLabelLambda.delaySecondsLabel, false);
        restartNodeButton = new ComposableLambdaHolder(-1289517620, ButtonLabels.restartNodeButton, false);
        // Label of the button that switches the node off in ToggleContent.
        switchOffNodeButton = new ComposableLambdaHolder(-1634433365, ButtonLabels.switchOffNodeButton, false);
        forgetHeardNodesButton = new ComposableLambdaHolder(-1979349110, ButtonLabels.forgetHeardNodesButton, false);
        factoryResetButton = new ComposableLambdaHolder(-575495893, ButtonLabels.factoryResetButton, false);
        cancelDialogButton = new ComposableLambdaHolder(1407133919, ButtonLabels.cancelDialogButton, false);
        // Comes from ComposeLabelLambda like the other text labels rather than from ButtonLabels.
        emptyTextContent = new ComposableLambdaHolder(-276934914, ComposeLabelLambda.emptyTextContent, false);
        cancelEditButton = new ComposableLambdaHolder(-1051720835, ButtonLabels.cancelEditButton, false);
    }
}
