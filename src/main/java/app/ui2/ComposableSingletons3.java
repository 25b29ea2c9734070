/*
 * Builds, once at class initialization, a fixed table of 93 ComposableLambdaHolder objects, each
 * wrapping one static lambda from ButtonLabelContent2, MainScreenContent, SettingsScreenLambda,
 * SetupPromptContent or AlertButtonContent, together with an int key and false. The holders live
 * in static final fields, so every caller shares the same instance for as long as the class stays
 * loaded instead of building a new one on each use. The static block fills the numbered fields in
 * order. The named fields at the end then expose 17 of those holders under readable names, and
 * they depend on that order because they read the numbered fields.
 */
package app.ui2;

import app.persistent.ComposableLambdaHolder;

/**
 * Declared abstract and holding only static members, so it is never instantiated. Everything is
 * reached through the class name, and the first such access runs the static block below.
 */
public abstract class ComposableSingletons3 {
    /**
     * Numbered slots filled by the static block: composableNN is the NN-th assignment there. By
     * source, 30 wrap MainScreenContent lambdas, 27 SettingsScreenLambda, 24 SetupPromptContent,
     * 11 ButtonLabelContent2 and 1 AlertButtonContent, interleaved rather than grouped. As blank
     * finals, each must be assigned exactly once in that block or the class does not compile.
     */
    public static final ComposableLambdaHolder composable01;
    public static final ComposableLambdaHolder composable02;
    public static final ComposableLambdaHolder composable03;
    public static final ComposableLambdaHolder composable04;
    public static final ComposableLambdaHolder composable05;
    public static final ComposableLambdaHolder composable06;
    public static final ComposableLambdaHolder composable07;
    public static final ComposableLambdaHolder composable08;
    public static final ComposableLambdaHolder composable09;
    public static final ComposableLambdaHolder composable10;
    public static final ComposableLambdaHolder composable11;
    public static final ComposableLambdaHolder composable12;
    public static final ComposableLambdaHolder composable13;
    public static final ComposableLambdaHolder composable14;
    public static final ComposableLambdaHolder composable15;
    public static final ComposableLambdaHolder composable16;
    public static final ComposableLambdaHolder composable17;
    public static final ComposableLambdaHolder composable18;
    public static final ComposableLambdaHolder composable19;
    public static final ComposableLambdaHolder composable20;
    public static final ComposableLambdaHolder composable21;
    public static final ComposableLambdaHolder composable22;
    public static final ComposableLambdaHolder composable23;
    public static final ComposableLambdaHolder composable24;
    public static final ComposableLambdaHolder composable25;
    public static final ComposableLambdaHolder composable26;
    public static final ComposableLambdaHolder composable27;
    public static final ComposableLambdaHolder composable28;
    public static final ComposableLambdaHolder composable29;
    public static final ComposableLambdaHolder composable30;
    public static final ComposableLambdaHolder composable31;
    public static final ComposableLambdaHolder composable32;
    public static final ComposableLambdaHolder composable33;
    public static final ComposableLambdaHolder composable34;
    public static final ComposableLambdaHolder composable35;
    public static final ComposableLambdaHolder composable36;
    public static final ComposableLambdaHolder composable37;
    public static final ComposableLambdaHolder composable38;
    public static final ComposableLambdaHolder composable39;
    public static final ComposableLambdaHolder composable40;
    public static final ComposableLambdaHolder composable41;
    public static final ComposableLambdaHolder composable42;
    public static final ComposableLambdaHolder composable43;
    public static final ComposableLambdaHolder composable44;
    public static final ComposableLambdaHolder composable45;
    public static final ComposableLambdaHolder composable46;
    public static final ComposableLambdaHolder composable47;
    public static final ComposableLambdaHolder composable48;
    public static final ComposableLambdaHolder composable49;
    public static final ComposableLambdaHolder composable50;
    public static final ComposableLambdaHolder composable51;
    public static final ComposableLambdaHolder composable52;
    public static final ComposableLambdaHolder composable53;
    public static final ComposableLambdaHolder composable54;
    public static final ComposableLambdaHolder composable55;
    public static final ComposableLambdaHolder composable56;
    public static final ComposableLambdaHolder composable57;
    public static final ComposableLambdaHolder composable58;
    public static final ComposableLambdaHolder composable59;
    public static final ComposableLambdaHolder composable60;
    public static final ComposableLambdaHolder composable61;
    public static final ComposableLambdaHolder composable62;
    public static final ComposableLambdaHolder composable63;
    public static final ComposableLambdaHolder composable64;
    public static final ComposableLambdaHolder composable65;
    public static final ComposableLambdaHolder composable66;
    public static final ComposableLambdaHolder composable67;
    public static final ComposableLambdaHolder composable68;
    public static final ComposableLambdaHolder composable69;
    public static final ComposableLambdaHolder composable70;
    public static final ComposableLambdaHolder composable71;
    public static final ComposableLambdaHolder composable72;
    public static final ComposableLambdaHolder composable73;
    public static final ComposableLambdaHolder composable74;
    public static final ComposableLambdaHolder composable75;
    public static final ComposableLambdaHolder composable76;
    public static final ComposableLambdaHolder composable77;
    public static final ComposableLambdaHolder composable78;
    public static final ComposableLambdaHolder composable79;
    public static final ComposableLambdaHolder composable80;
    public static final ComposableLambdaHolder composable81;
    public static final ComposableLambdaHolder composable82;
    public static final ComposableLambdaHolder composable83;
    public static final ComposableLambdaHolder composable84;
    public static final ComposableLambdaHolder composable85;
    public static final ComposableLambdaHolder composable86;
    public static final ComposableLambdaHolder composable87;
    public static final ComposableLambdaHolder composable88;
    public static final ComposableLambdaHolder composable89;
    public static final ComposableLambdaHolder composable90;
    public static final ComposableLambdaHolder composable91;
    public static final ComposableLambdaHolder composable92;
    public static final ComposableLambdaHolder composable93;

    static {
        // The locals h, h2, h3, h5 and h6 each carry the current lambda for one source type and
        // are reassigned freely. Each value goes into a holder on the very next line, so
        // reassigning a local never alters an earlier holder, which keeps the reference it was
        // given.
        ButtonLabelContent2 h = ButtonLabelContent2.trustNewKeyButton;
        // Arguments are an int key, the lambda and false. The false flag is the same for all 93
        // holders here, so no holder differs from another in that argument.
        composable01 = new ComposableLambdaHolder(-1082453567, h, false);
        
        // h2 carries 29 of the 30 MainScreenContent lambdas, starting with homeIntro here; only
        // homeTrail, just below, goes through h4.
        MainScreenContent h2 = MainScreenContent.homeIntro;
        composable02 = new ComposableLambdaHolder(1246526975, h2, false);
        
        // h3 carries all 27 SettingsScreenLambda values, starting with keyChangedNotice in
        // composable03.
        SettingsScreenLambda h3 = SettingsScreenLambda.keyChangedNotice;
        composable03 = new ComposableLambdaHolder(-569298918, h3, false);
        
        MainScreenContent h4 = MainScreenContent.homeTrail;
        composable04 = new ComposableLambdaHolder(-1148670654, h4, false);
        
        h2 = MainScreenContent.homeStatus;
        composable05 = new ComposableLambdaHolder(1754691627, h2, false);
        
        h3 = SettingsScreenLambda.modeLabel;
        composable06 = new ComposableLambdaHolder(525258095, h3, false);
        
        // h5 carries all 24 SetupPromptContent values. Its first two, headerPrompt and hintPrompt,
        // fill composable07 and composable08, and the rest resume only at composable61.
        SetupPromptContent h5 = SetupPromptContent.headerPrompt;
        composable07 = new ComposableLambdaHolder(1921466022, h5, false);
        
        h5 = SetupPromptContent.hintPrompt;
        composable08 = new ComposableLambdaHolder(-284176345, h5, false);
        
        h2 = MainScreenContent.homeMain;
        composable09 = new ComposableLambdaHolder(-854163675, h2, false);
        
        // composable10 through composable19 are ten ButtonLabelContent2 labels in an unbroken run.
        // With trustNewKeyButton in composable01, that accounts for all 11 ButtonLabelContent2
        // holders, none of which gets a named alias below.
        h = ButtonLabelContent2.checkForUpdateButton;
        composable10 = new ComposableLambdaHolder(1671939884, h, false);
        
        h = ButtonLabelContent2.updateFromFileButton;
        composable11 = new ComposableLambdaHolder(-1827562269, h, false);
        
        h = ButtonLabelContent2.updateNodeNowButton;
        composable12 = new ComposableLambdaHolder(987130419, h, false);
        
        h = ButtonLabelContent2.sendToUpdaterButton;
        composable13 = new ComposableLambdaHolder(1346444796, h, false);
        
        h = ButtonLabelContent2.chooseAnotherFileButton;
        composable14 = new ComposableLambdaHolder(1925690074, h, false);
        
        h = ButtonLabelContent2.doneButton;
        composable15 = new ComposableLambdaHolder(354951517, h, false);
        
        h = ButtonLabelContent2.retrySameFileButton;
        composable16 = new ComposableLambdaHolder(1476563157, h, false);
        
        h = ButtonLabelContent2.chooseFileAgainButton;
        composable17 = new ComposableLambdaHolder(42488334, h, false);
        
        h = ButtonLabelContent2.closeButton;
        composable18 = new ComposableLambdaHolder(-1085674793, h, false);
        
        h = ButtonLabelContent2.rockBlockSetupButton;
        composable19 = new ComposableLambdaHolder(-418997142, h, false);
        
        // composable20 (homeNav) and composable21 (homeFooter) are exposed below as
        // disconnectContent and scanContent.
        h2 = MainScreenContent.homeNav;
        composable20 = new ComposableLambdaHolder(-1234555220, h2, false);
        
        h2 = MainScreenContent.homeFooter;
        composable21 = new ComposableLambdaHolder(-8355229, h2, false);
        
        h3 = SettingsScreenLambda.passcodeLabel;
        composable22 = new ComposableLambdaHolder(-1200057674, h3, false);
        
        // composable23 to composable28 are six consecutive MainScreenContent holders that the
        // named fields expose in order. homeMainText, homeSettings and homeTitle become
        // keyFieldLabel, keyMiddleLabel and keyEndLabel, and homeBody, homeAction and homeInfo
        // become toolLeftLabel, toolCenterLabel and toolRightLabel.
        h2 = MainScreenContent.homeMainText;
        composable23 = new ComposableLambdaHolder(1522999655, h2, false);
        
        h2 = MainScreenContent.homeSettings;
        composable24 = new ComposableLambdaHolder(-341217176, h2, false);
        
        h2 = MainScreenContent.homeTitle;
        composable25 = new ComposableLambdaHolder(-1839382361, h2, false);
        
        h2 = MainScreenContent.homeBody;
        composable26 = new ComposableLambdaHolder(237124446, h2, false);
        
        h2 = MainScreenContent.homeAction;
        composable27 = new ComposableLambdaHolder(-273887713, h2, false);
        
        h2 = MainScreenContent.homeInfo;
        composable28 = new ComposableLambdaHolder(805666956, h2, false);
        
        // composable29 to composable39 are eleven SettingsScreenLambda entries in a row, from
        // callsignLabel to aprsPasscodeLabel. No SettingsScreenLambda holder anywhere in this
        // block has a named alias.
        h3 = SettingsScreenLambda.callsignLabel;
        composable29 = new ComposableLambdaHolder(-282900200, h3, false);
        
        h3 = SettingsScreenLambda.healthScorer;
        composable30 = new ComposableLambdaHolder(1775785732, h3, false);
        
        h3 = SettingsScreenLambda.kissTncLabel;
        composable31 = new ComposableLambdaHolder(-606248939, h3, false);
        
        h3 = SettingsScreenLambda.aprsIsDirectLabel;
        composable32 = new ComposableLambdaHolder(-1106818818, h3, false);
        
        h3 = SettingsScreenLambda.brevityCodes;
        composable33 = new ComposableLambdaHolder(395957321, h3, false);
        
        h3 = SettingsScreenLambda.ssidLabel;
        composable34 = new ComposableLambdaHolder(-1554638606, h3, false);
        
        h3 = SettingsScreenLambda.kissHostLabel;
        composable35 = new ComposableLambdaHolder(905068627, h3, false);
        
        h3 = SettingsScreenLambda.kissPortLabel;
        composable36 = new ComposableLambdaHolder(-1323978820, h3, false);
        
        h3 = SettingsScreenLambda.aprsIsServerLabel;
        composable37 = new ComposableLambdaHolder(17031090, h3, false);
        
        h3 = SettingsScreenLambda.aprsPortLabel;
        composable38 = new ComposableLambdaHolder(2082950939, h3, false);
        
        h3 = SettingsScreenLambda.aprsPasscodeLabel;
        composable39 = new ComposableLambdaHolder(455997403, h3, false);
        
        // composable40 (homeToolbar) and, three slots later, composable43 (homeBanner) are the
        // holders exposed as modemFirstContent and modemSecondContent.
        h2 = MainScreenContent.homeToolbar;
        composable40 = new ComposableLambdaHolder(-1288463997, h2, false);
        
        h3 = SettingsScreenLambda.filterRadiusLabel;
        composable41 = new ComposableLambdaHolder(-318621674, h3, false);
        
        h3 = SettingsScreenLambda.beaconIntervalLabel;
        composable42 = new ComposableLambdaHolder(2076673435, h3, false);
        
        h2 = MainScreenContent.homeBanner;
        composable43 = new ComposableLambdaHolder(-1851088589, h2, false);
        
        h3 = SettingsScreenLambda.callsignPrefixLabel;
        composable44 = new ComposableLambdaHolder(681093224, h3, false);
        
        // composable45 wraps homeFooterRow and is the holder behind launchLabel.
        h2 = MainScreenContent.homeFooterRow;
        composable45 = new ComposableLambdaHolder(-1565952686, h2, false);
        
        h3 = SettingsScreenLambda.copyAddressHint;
        composable46 = new ComposableLambdaHolder(-2011174779, h3, false);
        
        h3 = SettingsScreenLambda.displayNameLabel;
        composable47 = new ComposableLambdaHolder(1203305420, h3, false);
        
        h2 = MainScreenContent.homeRow;
        composable48 = new ComposableLambdaHolder(-1672966986, h2, false);
        
        h2 = MainScreenContent.homeList;
        composable49 = new ComposableLambdaHolder(-1280816783, h2, false);
        
        h3 = SettingsScreenLambda.automaticLabel;
        composable50 = new ComposableLambdaHolder(-924014670, h3, false);
        
        h3 = SettingsScreenLambda.offLabel;
        composable51 = new ComposableLambdaHolder(-1424584549, h3, false);
        
        h3 = SettingsScreenLambda.syncIntervalLabel;
        composable52 = new ComposableLambdaHolder(-572769654, h3, false);
        
        h2 = MainScreenContent.homeNotice;
        composable53 = new ComposableLambdaHolder(845925236, h2, false);
        
        h3 = SettingsScreenLambda.satelliteAddressesLabel;
        composable54 = new ComposableLambdaHolder(966229127, h3, false);
        
        h3 = SettingsScreenLambda.extraHopsLabel;
        composable55 = new ComposableLambdaHolder(-1460807191, h3, false);
        
        h2 = MainScreenContent.homeBadge;
        composable56 = new ComposableLambdaHolder(-42112301, h2, false);
        
        h3 = SettingsScreenLambda.hostLabel;
        composable57 = new ComposableLambdaHolder(-717990043, h3, false);
        
        h3 = SettingsScreenLambda.tcpPortLabel;
        composable58 = new ComposableLambdaHolder(-1213250034, h3, false);
        
        h2 = MainScreenContent.homeChip;
        composable59 = new ComposableLambdaHolder(-26936422, h2, false);
        
        h3 = SettingsScreenLambda.usbOtgLabel;
        composable60 = new ComposableLambdaHolder(534294673, h3, false);
        
        // composable61 to composable65 are five SetupPromptContent fields in a row, from kitAField
        // to airtimeLimitsField.
        h5 = SetupPromptContent.kitAField;
        composable61 = new ComposableLambdaHolder(33724794, h5, false);
        
        h5 = SetupPromptContent.bluetoothLeField;
        composable62 = new ComposableLambdaHolder(-1478045238, h5, false);
        
        h5 = SetupPromptContent.customField;
        composable63 = new ComposableLambdaHolder(-353742864, h5, false);
        
        h5 = SetupPromptContent.radioParamsField;
        composable64 = new ComposableLambdaHolder(1709959475, h5, false);
        
        h5 = SetupPromptContent.airtimeLimitsField;
        composable65 = new ComposableLambdaHolder(-2497848, h5, false);
        
        // composable66 (homeSwitch) and composable67 (homeDialog) back addMapLabel and
        // actionLabel; composable68 (homeSheet) has no named alias.
        h2 = MainScreenContent.homeSwitch;
        composable66 = new ComposableLambdaHolder(1416197042, h2, false);
        
        h2 = MainScreenContent.homeDialog;
        composable67 = new ComposableLambdaHolder(-1056934234, h2, false);
        
        h2 = MainScreenContent.homeSheet;
        composable68 = new ComposableLambdaHolder(593105385, h2, false);
        
        // composable69 to composable81 are 13 consecutive SetupPromptContent holders. Of these,
        // only composable79, deleteMapPrompt, is exposed by name, as deleteMapTitle.
        h5 = SetupPromptContent.mqttHubUrlField;
        composable69 = new ComposableLambdaHolder(-1530011447, h5, false);
        
        h5 = SetupPromptContent.bridgeIdField;
        composable70 = new ComposableLambdaHolder(-1924415286, h5, false);
        
        h5 = SetupPromptContent.androidIdField;
        composable71 = new ComposableLambdaHolder(-1090252443, h5, false);
        
        h5 = SetupPromptContent.deviceIdField;
        composable72 = new ComposableLambdaHolder(-1414260826, h5, false);
        
        h5 = SetupPromptContent.callsignField;
        composable73 = new ComposableLambdaHolder(-16168306, h5, false);
        
        h5 = SetupPromptContent.takCallsignField;
        composable74 = new ComposableLambdaHolder(2144388239, h5, false);
        
        h5 = SetupPromptContent.usernameField;
        composable75 = new ComposableLambdaHolder(-150420658, h5, false);
        
        h5 = SetupPromptContent.passwordField;
        composable76 = new ComposableLambdaHolder(1252283959, h5, false);
        
        h5 = SetupPromptContent.healthIntervalField;
        composable77 = new ComposableLambdaHolder(-1852028494, h5, false);
        
        h5 = SetupPromptContent.kitBridgeIdField;
        composable78 = new ComposableLambdaHolder(-1589892437, h5, false);
        
        h5 = SetupPromptContent.deleteMapPrompt;
        composable79 = new ComposableLambdaHolder(570664108, h5, false);
        
        h5 = SetupPromptContent.hubApiUrlField;
        composable80 = new ComposableLambdaHolder(-187187820, h5, false);
        
        h5 = SetupPromptContent.derivedMqttField;
        composable81 = new ComposableLambdaHolder(1638447957, h5, false);
        
        h2 = MainScreenContent.homeCard;
        composable82 = new ComposableLambdaHolder(1041812531, h2, false);
        
        h5 = SetupPromptContent.phoneNumberField;
        composable83 = new ComposableLambdaHolder(2106772739, h5, false);
        
        h2 = MainScreenContent.homeTile;
        composable84 = new ComposableLambdaHolder(-140273171, h2, false);
        
        h2 = MainScreenContent.homeMenu;
        composable85 = new ComposableLambdaHolder(198507110, h2, false);
        
        h2 = MainScreenContent.homeTab;
        composable86 = new ComposableLambdaHolder(-1915348120, h2, false);
        
        h2 = MainScreenContent.homeGroup;
        composable87 = new ComposableLambdaHolder(369347050, h2, false);
        
        h5 = SetupPromptContent.sosSafePrompt;
        composable88 = new ComposableLambdaHolder(751307439, h5, false);
        
        h2 = MainScreenContent.homeSection;
        composable89 = new ComposableLambdaHolder(-620426024, h2, false);
        
        // composable90 wraps homeHeader and is the one holder exposed under two names,
        // restartLabel and buttonContent.
        h2 = MainScreenContent.homeHeader;
        composable90 = new ComposableLambdaHolder(1780173698, h2, false);
        
        // AlertButtonContent appears only here, so h6 is assigned once, and cancelDialogButton has
        // no named alias.
        AlertButtonContent h6 = AlertButtonContent.cancelDialogButton;
        composable91 = new ComposableLambdaHolder(-1728804399, h6, false);
        
        // The last two assignments, restartServicePrompt and restartDescriptionPrompt, are the
        // holders read through restartTitle and restartText.
        h5 = SetupPromptContent.restartServicePrompt;
        composable92 = new ComposableLambdaHolder(-494319466, h5, false);
        
        h5 = SetupPromptContent.restartDescriptionPrompt;
        composable93 = new ComposableLambdaHolder(-436337193, h5, false);
    }

    // The holders under the names their callers read. Which holder each is, no file shows; the
    // MainScreenContent ones are our reading (see that class), the others take their labels' names.
    public static final ComposableLambdaHolder disconnectContent = composable20;
    /**
     * These named fields must stay below the static block. Java runs static initializers and
     * static blocks in textual order, and the compiler rejects reading a blank final such as
     * composable21 by simple name before the block assigns it. Each named field holds the same
     * object as its numbered field, not a copy. disconnectContent above reads composable20
     * (homeNav), and this one reads composable21 (homeFooter).
     */
    public static final ComposableLambdaHolder scanContent = composable21;
    /**
     * keyFieldLabel through toolRightLabel map in order onto the unbroken run composable23 to
     * composable28. composable22, which lies between that run and scanContent, is a settings label
     * and is skipped.
     */
    public static final ComposableLambdaHolder keyFieldLabel = composable23;
    public static final ComposableLambdaHolder keyMiddleLabel = composable24;
    public static final ComposableLambdaHolder keyEndLabel = composable25;
    public static final ComposableLambdaHolder toolLeftLabel = composable26;
    public static final ComposableLambdaHolder toolCenterLabel = composable27;
    public static final ComposableLambdaHolder toolRightLabel = composable28;
    /**
     * modemFirstContent and modemSecondContent are homeToolbar and homeBanner, and their slots are
     * not adjacent: composable41 and composable42 between them are settings labels.
     */
    public static final ComposableLambdaHolder modemFirstContent = composable40;
    public static final ComposableLambdaHolder modemSecondContent = composable43;
    public static final ComposableLambdaHolder launchLabel = composable45;
    /**
     * addMapLabel is homeSwitch and actionLabel is homeDialog, which fill the consecutive slots 66
     * and 67.
     */
    public static final ComposableLambdaHolder addMapLabel = composable66;
    public static final ComposableLambdaHolder actionLabel = composable67;
    /**
     * Among the named fields, only deleteMapTitle and the two restart fields below wrap
     * SetupPromptContent values; all the others wrap MainScreenContent ones.
     */
    public static final ComposableLambdaHolder deleteMapTitle = composable79;
    public static final ComposableLambdaHolder restartLabel = composable90;
    /**
     * buttonContent and restartLabel both refer to composable90, so they are one holder under two
     * names. The 18 named fields therefore expose 17 distinct holders.
     */
    public static final ComposableLambdaHolder buttonContent = composable90;
    public static final ComposableLambdaHolder restartTitle = composable92;
    public static final ComposableLambdaHolder restartText = composable93;
}
