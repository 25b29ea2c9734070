/*
 * Builds, once at class initialisation, the shared holders for the fixed label and content lambdas
 * of the access rule screens. Each holder wraps an enum constant or static lambda instance under a
 * constant key. Every caller reads the same static object instead of creating a new one per
 * composition. Two extra fields alias existing holders for callers that read them under other
 * names.
 */
package app.ui2;

import app.persistent.ComposableLambdaHolder;

/**
 * Abstract and with only static members, so the class is never instantiated and serves only as a
 * home for these constants.
 */
public abstract class ComposableSingletons2 {
    /**
     * Each holder is built with the same number that appears in its field name, negative for the
     * lambdaN fields.
     */
    public static final ComposableLambdaHolder lambda79740731;
    public static final ComposableLambdaHolder lambdaN702098034;
    public static final ComposableLambdaHolder lambdaN1488095924;
    public static final ComposableLambdaHolder lambda2035353639;
    public static final ComposableLambdaHolder lambda287651321;
    public static final ComposableLambdaHolder lambda334484021;
    public static final ComposableLambdaHolder lambda282981817;
    public static final ComposableLambdaHolder lambdaN217551925;
    public static final ComposableLambdaHolder lambda1600014082;
    public static final ComposableLambdaHolder lambdaN1564793626;
    public static final ComposableLambdaHolder lambdaN832629219;
    public static final ComposableLambdaHolder lambdaN1768198461;
    public static final ComposableLambdaHolder lambdaN841443708;
    public static final ComposableLambdaHolder lambda85311045;
    /** The access rule list's trailing item (the 72 dp spacer under the last rule), as ListSectionsBuilder reads it. */
    public static final ComposableLambdaHolder composableE;
    /** The rule deletion's confirm button label ("Delete"), as SatelliteCardContent variant 1 reads it. */
    public static final ComposableLambdaHolder composableB;

    static {
        ComposeLabelLambda content79740731 = ComposeLabelLambda.addRuleButton;
        lambda79740731 = new ComposableLambdaHolder(79740731, content79740731, false);
        // Button labels use ButtonLabelContent2 constants, the rule-form fields use
        // SettingsScreenLambda instances, and the other labels and prompts use ComposeLabelLambda
        // instances.
        ButtonLabelContent2 contentN702098034 = ButtonLabelContent2.DELETE;
        lambdaN702098034 = new ComposableLambdaHolder(-702098034, contentN702098034, false);
        ButtonLabelContent2 contentN1488095924 = ButtonLabelContent2.KEEP_IT;
        lambdaN1488095924 = new ComposableLambdaHolder(-1488095924, contentN1488095924, false);
        ComposeLabelLambda content2035353639 = ComposeLabelLambda.deleteRulePrompt;
        lambda2035353639 = new ComposableLambdaHolder(2035353639, content2035353639, false);
        ButtonLabelContent2 content287651321 = ButtonLabelContent2.CANCEL_4;
        lambda287651321 = new ComposableLambdaHolder(287651321, content287651321, false);
        // The LIST_BOTTOM_SPACER holder is the one later exposed again as composableE.
        ButtonLabelContent2 content334484021 = ButtonLabelContent2.LIST_BOTTOM_SPACER;
        lambda334484021 = new ComposableLambdaHolder(334484021, content334484021, false);
        SettingsScreenLambda content282981817 = SettingsScreenLambda.ruleNameHint;
        lambda282981817 = new ComposableLambdaHolder(282981817, content282981817, false);
        SettingsScreenLambda contentN217551925 = SettingsScreenLambda.ruleNameLabel;
        lambdaN217551925 = new ComposableLambdaHolder(-217551925, contentN217551925, false);
        SettingsScreenLambda content1600014082 = SettingsScreenLambda.urgencyLabel;
        lambda1600014082 = new ComposableLambdaHolder(1600014082, content1600014082, false);
        ComposeLabelLambda contentN1564793626 = ComposeLabelLambda.atMostMessagesLabel;
        lambdaN1564793626 = new ComposableLambdaHolder(-1564793626, contentN1564793626, false);
        ComposeLabelLambda contentN832629219 = ComposeLabelLambda.everySecondsLabelAlt;
        lambdaN832629219 = new ComposableLambdaHolder(-832629219, contentN832629219, false);
        ComposeLabelLambda contentN1768198461 = ComposeLabelLambda.containsTextLabel;
        lambdaN1768198461 = new ComposableLambdaHolder(-1768198461, contentN1768198461, false);
        ComposeLabelLambda contentN841443708 = ComposeLabelLambda.fromNodeGroupLabel;
        lambdaN841443708 = new ComposableLambdaHolder(-841443708, contentN841443708, false);
        ComposeLabelLambda content85311045 = ComposeLabelLambda.fromSenderGroupLabel;
        lambda85311045 = new ComposableLambdaHolder(85311045, content85311045, false);
        // The aliases are assigned after the holders they copy. Static fields are set in textual
        // order, so placed earlier they would capture null. Afterwards composableE and
        // lambda334484021 refer to one holder, and composableB and lambdaN702098034 to another.
        composableE = lambda334484021;
        composableB = lambdaN702098034;
    }
}
