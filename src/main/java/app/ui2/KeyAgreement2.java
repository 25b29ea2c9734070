package app.ui2;

import app.persistent.ComposableLambdaHolder;

/**
 * Shared composable lambdas of the settings rows, created once when the class is first loaded:
 * the modem chips' labels (EncryptionSettingsLambda row 1), the TAK settings' field label and button.
 */
public final class KeyAgreement2 {
    /** "Auto": the node's flag says which modem it carries. */
    public static final ComposableLambdaHolder rowIcon1 = new ComposableLambdaHolder(-1546110617, new BundledSource("Auto", 18), false);
    /** The 9603 SBD modem. */
    public static final ComposableLambdaHolder rowIcon2 = new ComposableLambdaHolder(-1527394970, new BundledSource("9603", 18), false);
    /** The 9704 modem. */
    public static final ComposableLambdaHolder rowIcon3 = new ComposableLambdaHolder(-1508679323, new BundledSource("9704", 18), false);

    /**
     * The TAK callsign field's label (TakSettingsContent): "Callsign Prefix", as the TAK help text
     * names the value (PREFIX-XXXX) and the service reads it (tak_callsign_prefix).
     */
    public static final ComposableLambdaHolder callsignLabel = new ComposableLambdaHolder(-282333390, SettingsScreenLambda.callsignPrefixLabel, false);
    /** The TAK settings' save button (TakSettingsContent): "Save". */
    public static final ComposableLambdaHolder buttonContent = new ComposableLambdaHolder(-2097084812, ButtonLabelContent2.SAVE, false);

    private KeyAgreement2() {
    }
}
