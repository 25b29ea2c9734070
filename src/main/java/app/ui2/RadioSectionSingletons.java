package app.ui2;

/**
 * The fixed labels of the radio settings (RadioSettingsContent), each wrapped once as a composable
 * lambda: the connection choices (SettingsScreenLambda's "USB OTG", SetupPromptContent's
 * "Bluetooth LE"), the address, "Custom", the custom parameters and airtime-limit field labels
 * (SetupPromptContent 1-4; the keys are those ComposableSingletons3 gives the same lambdas) and the
 * Apply button's caption.
 */
public abstract class RadioSectionSingletons {
    public static final T.a usbLabel = new T.a(534294673, SettingsScreenLambda.usbOtgLabel, false);
    public static final T.a bluetoothLabel = new T.a(-1478045238, SetupPromptContent.BLUETOOTH_LE_LABEL, false);
    public static final T.a addressLabel = new T.a(33724794, SetupPromptContent.RNODE_ADDRESS_LABEL, false);
    public static final T.a customLabel = new T.a(-353742864, SetupPromptContent.CUSTOM_LABEL, false);
    public static final T.a paramsLabel = new T.a(1709959475, SetupPromptContent.RADIO_PARAMS_HINT, false);
    public static final T.a frequencyLabel = new T.a(-2497848, SetupPromptContent.AIRTIME_LIMITS_LABEL, false);
    public static final T.a applyLabel = new T.a(-1938281045, ButtonLabelContent2.APPLY_4, false);
}
