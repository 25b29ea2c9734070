package app.ui2;

import app.persistent.ComposableLambdaHolder;

/**
 * The APRS gateway settings' labels and button texts (AprsGatewayContent), each the settings
 * screens' own label (SettingsScreenLambda, ButtonLabelContent2). Which label fills which slot
 * follows each field's input filter (FilteredInputSetter) and what the APRS start reads: the
 * "passcode" field takes up to two digits (the SSID, 0-15), the "login" field digits and '-' (the
 * APRS-IS passcode, -1 receive only, Auto from the callsign), the "comment" field up to three
 * digits (the filter radius in km).
 */
public final class AprsGatewaySingletons {
    public static final ComposableLambdaHolder kissModeLabel = new ComposableLambdaHolder(-606248939, SettingsScreenLambda.kissTncLabel, false);
    public static final ComposableLambdaHolder aprsIsModeLabel = new ComposableLambdaHolder(-1106818818, SettingsScreenLambda.aprsIsDirectLabel, false);
    public static final ComposableLambdaHolder callsignLabel = new ComposableLambdaHolder(-282900200, SettingsScreenLambda.callsignLabel, false);
    public static final ComposableLambdaHolder passcodeLabel = new ComposableLambdaHolder(-1554638606, SettingsScreenLambda.ssidLabel, false);
    public static final ComposableLambdaHolder kissHostLabel = new ComposableLambdaHolder(905068627, SettingsScreenLambda.kissHostLabel, false);
    public static final ComposableLambdaHolder kissPortLabel = new ComposableLambdaHolder(-1323978820, SettingsScreenLambda.kissPortLabel, false);
    public static final ComposableLambdaHolder aprsIsHostLabel = new ComposableLambdaHolder(17031090, SettingsScreenLambda.aprsIsServerLabel, false);
    public static final ComposableLambdaHolder aprsIsPortLabel = new ComposableLambdaHolder(2082950939, SettingsScreenLambda.aprsPortLabel, false);
    public static final ComposableLambdaHolder aprsIsLoginLabel = new ComposableLambdaHolder(-1200057674, SettingsScreenLambda.passcodeLabel, false);
    public static final ComposableLambdaHolder beaconIntervalLabel = new ComposableLambdaHolder(2076673435, SettingsScreenLambda.beaconIntervalLabel, false);
    public static final ComposableLambdaHolder beaconCommentLabel = new ComposableLambdaHolder(-318621674, SettingsScreenLambda.filterRadiusLabel, false);
    /** The Auto button's text: a button's content slot also gets its RowScope, the label does not. */
    public static final ComposableLambdaHolder autoButtonContent = new ComposableLambdaHolder(-282530930, new RowContent(SettingsScreenLambda.autoLabelRenderer), false);
    public static final ComposableLambdaHolder saveButtonContent = new ComposableLambdaHolder(-2097236990, ButtonLabelContent2.SAVE, false);

    private AprsGatewaySingletons() {
    }

    /** A (composer, changed) label drawn as a button's (RowScope, composer, changed) content. */
    static final class RowContent implements L2.f_2 {
        private final L2.e_2 label;

        RowContent(L2.e_2 label) {
            this.label = label;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return label.invoke(composer, 0);
        }
    }
}
