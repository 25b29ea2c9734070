/*
 * Renders one fixed piece of text through SettingsField, with the text and arguments picked by the
 * integer mode given to the constructor. Modes 0 to 20 are field labels and placeholders that take
 * their style from the FieldScope read under FieldKey.CURRENT, and the placeholder modes also pass
 * AppColors.muted as the colour. Modes 21 to 29 are dialog titles, dialog texts and short labels
 * that read no FieldScope and pass null for the style. Each instance is created once as a static
 * constant and shared under one or more names, since the object holds nothing but its mode.
 */
package app.ui2;

import app.compose.function.SuspendFunction2;
import app.compose.runtime.Composer;
import app.kotlin.unit.Unit;
import app.ui.FieldKey;
import app.ui.FieldScope;
import app.ui.SettingsField;
import app.ui.theme.AppColors;

// Each instance renders one fixed label, placeholder or dialog text, chosen by mode.
public final class SetupPromptContent implements SuspendFunction2 {
    /**
     * Fixed at construction. Values 0 to 28 select their own case; 29 and any out-of-range number
     * fall to the default branch.
     */
    public final int mode;

    public SetupPromptContent(int i) {
        this.mode = i;
    }

    /**
     * obj is the Composer and obj2 the change flags, both passed untyped, so each branch casts
     * them first. Every branch returns Unit whether it rendered or skipped.
     */
    public final Object invoke(Object obj, Object obj2) {
        // Assigned only in the placeholder modes 7, 9, 11, 16 and 19, which read the scope into
        // this local before rendering.
        final FieldScope scope;
        switch (mode) {
            case 0:
                Composer $composer = (Composer) obj;
                // Renders unless the low two bits of the flags equal 2 and the composer says it
                // may skip. For example, flags 2 with skipping allowed go to skipToGroupEnd, while
                // flags 0 or 3 always render. Every case repeats this same test.
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer.isSkipping()) {
                    SettingsField.render("Bluetooth LE", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((FieldScope) $composer.consume(FieldKey.CURRENT)).style, $composer, 6, 0, 65534);
                } else {
                    // Jumping to the group end leaves the composer where a rendered pass would
                    // have left it, so the caller's group bookkeeping stays aligned.
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Mode 1 follows the label pattern of mode 0: colour 0L, style from the current
            // FieldScope, and flags 6, 0 and 65534.
            case 1:
                Composer $composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer2.isSkipping()) {
                    SettingsField.render("RNode Bluetooth address", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((FieldScope) $composer2.consume(FieldKey.CURRENT)).style, $composer2, 6, 0, 65534);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Mode 2 renders a single word with the same label arguments as modes 0 and 1.
            case 2:
                Composer $composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer3.isSkipping()) {
                    SettingsField.render("Custom", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((FieldScope) $composer3.consume(FieldKey.CURRENT)).style, $composer3, 6, 0, 65534);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Mode 3 shows a whole list of radio parameters as one line of text. It is passed as a
            // plain label, so no muted colour is given.
            case 3:
                Composer $composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer4.isSkipping()) {
                    SettingsField.render("frequency Hz, bandwidth Hz, TX power dBm, SF, CR", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((FieldScope) $composer4.consume(FieldKey.CURRENT)).style, $composer4, 6, 0, 65534);
                } else {
                    $composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Mode 4 is an ordinary label whose text itself explains that 0 means no limit.
            case 4:
                Composer $composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer5.isSkipping()) {
                    SettingsField.render("Airtime limits % short,long (0 = none)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((FieldScope) $composer5.consume(FieldKey.CURRENT)).style, $composer5, 6, 0, 65534);
                } else {
                    $composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Mode 5 labels the hub URL field with the ordinary label arguments.
            case 5:
                Composer $composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer6.isSkipping()) {
                    SettingsField.render("Hub MQTT URL", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((FieldScope) $composer6.consume(FieldKey.CURRENT)).style, $composer6, 6, 0, 65534);
                } else {
                    $composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Mode 6 renders the bare text 9603 with the same arguments as the other labels.
            case 6:
                Composer $composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer7.isSkipping()) {
                    SettingsField.render("9603", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((FieldScope) $composer7.consume(FieldKey.CURRENT)).style, $composer7, 6, 0, 65534);
                } else {
                    $composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Mode 7 is the first placeholder. It passes AppColors.muted as the colour and
            // switches the flags to 390, 0 and 65530, the combination every muted case here uses.
            case 7:
                Composer $composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer8.isSkipping()) {
                    scope = (FieldScope) $composer8.consume(FieldKey.CURRENT);
                    SettingsField.render("wss://mqtt-hub.example/mqtt", null, AppColors.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, scope.style, $composer8, 390, 0, 65530);
                } else {
                    $composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Mode 8 is an ordinary label again, back on flags 6 and 65534.
            case 8:
                Composer $composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer9.isSkipping()) {
                    SettingsField.render("Bridge ID", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((FieldScope) $composer9.consume(FieldKey.CURRENT)).style, $composer9, 6, 0, 65534);
                } else {
                    $composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Mode 9 is a muted placeholder whose text names the automatic default; like mode 7,
            // it reads the scope into the shared local.
            case 9:
                Composer $composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer10.isSkipping()) {
                    scope = (FieldScope) $composer10.consume(FieldKey.CURRENT);
                    SettingsField.render("auto (Android ID)", null, AppColors.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, scope.style, $composer10, 390, 0, 65530);
                } else {
                    $composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Mode 10 is a plain label, and mode 11 right after it is its muted counterpart.
            case 10:
                Composer $composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer11.isSkipping()) {
                    SettingsField.render("Callsign", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((FieldScope) $composer11.consume(FieldKey.CURRENT)).style, $composer11, 6, 0, 65534);
                } else {
                    $composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Mode 11 repeats the mode 7 placeholder arguments with its own text.
            case 11:
                Composer $composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer12.isSkipping()) {
                    scope = (FieldScope) $composer12.consume(FieldKey.CURRENT);
                    SettingsField.render("TAK callsign", null, AppColors.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, scope.style, $composer12, 390, 0, 65530);
                } else {
                    $composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Modes 12 and 13 are plain labels that differ only in their text.
            case 12:
                Composer $composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer13.isSkipping()) {
                    SettingsField.render("Username", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((FieldScope) $composer13.consume(FieldKey.CURRENT)).style, $composer13, 6, 0, 65534);
                } else {
                    $composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer $composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer14.isSkipping()) {
                    SettingsField.render("Password", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((FieldScope) $composer14.consume(FieldKey.CURRENT)).style, $composer14, 6, 0, 65534);
                } else {
                    $composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Mode 14 names its unit, seconds, only in the label text; nothing in the call carries
            // the unit.
            case 14:
                Composer $composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer15.isSkipping()) {
                    SettingsField.render("Health interval (seconds)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((FieldScope) $composer15.consume(FieldKey.CURRENT)).style, $composer15, 6, 0, 65534);
                } else {
                    $composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Mode 15 is a plain label; mode 16 supplies the muted text shown with it.
            case 15:
                Composer $composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer16.isSkipping()) {
                    SettingsField.render("Kit's bridge ID", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((FieldScope) $composer16.consume(FieldKey.CURRENT)).style, $composer16, 6, 0, 65534);
                } else {
                    $composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Mode 16 uses the muted placeholder arguments of mode 7.
            case 16:
                Composer $composer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer17.isSkipping()) {
                    scope = (FieldScope) $composer17.consume(FieldKey.CURRENT);
                    SettingsField.render("kit-a", null, AppColors.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, scope.style, $composer17, 390, 0, 65530);
                } else {
                    $composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Mode 17 renders the bare text 9704 as a label, mirroring mode 6.
            case 17:
                Composer $composer18 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer18.isSkipping()) {
                    SettingsField.render("9704", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((FieldScope) $composer18.consume(FieldKey.CURRENT)).style, $composer18, 6, 0, 65534);
                } else {
                    $composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Mode 18 marks its field as optional only in the text; the call is identical to the
            // other labels.
            case 18:
                Composer $composer19 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer19.isSkipping()) {
                    SettingsField.render("Hub API URL (optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((FieldScope) $composer19.consume(FieldKey.CURRENT)).style, $composer19, 6, 0, 65534);
                } else {
                    $composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Mode 19 is the last muted placeholder and uses the same arguments as mode 7.
            case 19:
                Composer $composer20 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer20.isSkipping()) {
                    scope = (FieldScope) $composer20.consume(FieldKey.CURRENT);
                    SettingsField.render("derived from MQTT URL", null, AppColors.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, scope.style, $composer20, 390, 0, 65530);
                } else {
                    $composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Mode 20 is the last case that reads the FieldScope style. Although its text gives an
            // example, it uses the plain label arguments rather than the muted ones.
            case 20:
                Composer $composer21 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer21.isSkipping()) {
                    SettingsField.render("Optional number, e.g. +31600000000", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((FieldScope) $composer21.consume(FieldKey.CURRENT)).style, $composer21, 6, 0, 65534);
                } else {
                    $composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // From mode 21 on, no FieldScope is read: null goes in the style position and the last
            // flag is 131070 instead of 65534.
            case 21:
                Composer $composer22 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer22.isSkipping()) {
                    SettingsField.render("Delete this map?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer22, 6, 0, 131070);
                } else {
                    $composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Modes 22 and 23 both concern the service restart: a short question and a longer
            // explanation, rendered with identical arguments.
            case 22:
                Composer $composer23 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer23.isSkipping()) {
                    SettingsField.render("Restart Service?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer23, 6, 0, 131070);
                } else {
                    $composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                Composer $composer24 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer24.isSkipping()) {
                    SettingsField.render("This will disconnect all transports and restart the gateway service. It should take a few seconds.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer24, 6, 0, 131070);
                } else {
                    $composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Modes 24 and 25 pair the same way for cancelling an SOS: a question followed by its
            // explanation.
            case 24:
                Composer $composer25 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer25.isSkipping()) {
                    SettingsField.render("Cancel the SOS?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer25, 6, 0, 131070);
                } else {
                    $composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                Composer $composer26 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer26.isSkipping()) {
                    SettingsField.render("Nothing more goes out, and everyone who got the SOS is told you are safe.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer26, 6, 0, 131070);
                } else {
                    $composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Mode 26 is a question-style text that uses the same null-style arguments.
            case 26:
                Composer $composer27 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer27.isSkipping()) {
                    SettingsField.render("Test the alarm?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer27, 6, 0, 131070);
                } else {
                    $composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Modes 27 and 28 are short labels, but they still use the null-style dialog arguments
            // rather than the FieldScope label ones.
            case 27:
                Composer $composer28 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer28.isSkipping()) {
                    SettingsField.render("Your name in an SOS", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer28, 6, 0, 131070);
                } else {
                    $composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                Composer $composer29 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer29.isSkipping()) {
                    SettingsField.render("Name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer29, 6, 0, 131070);
                } else {
                    $composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Mode 29 and any value without its own case land here, so an out-of-range mode still
            // renders the phone number label rather than failing.
            default:
                Composer $composer30 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer30.isSkipping()) {
                    SettingsField.render("Phone number, with country code", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer30, 6, 0, 131070);
                } else {
                    $composer30.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Each constant wraps one mode. Because the object holds no other state, a single shared
     * instance serves every composition that uses it.
     */
    public static final SetupPromptContent BLUETOOTH_LE_LABEL = new SetupPromptContent(0);

    public static final SetupPromptContent RNODE_ADDRESS_LABEL = new SetupPromptContent(1);

    public static final SetupPromptContent CUSTOM_LABEL = new SetupPromptContent(2);

    public static final SetupPromptContent RADIO_PARAMS_HINT = new SetupPromptContent(3);

    public static final SetupPromptContent AIRTIME_LIMITS_LABEL = new SetupPromptContent(4);

    public static final SetupPromptContent HUB_MQTT_URL_LABEL = new SetupPromptContent(5);

    public static final SetupPromptContent MODEM_9603_LABEL = new SetupPromptContent(6);

    public static final SetupPromptContent HUB_MQTT_URL_PLACEHOLDER = new SetupPromptContent(7);

    public static final SetupPromptContent BRIDGE_ID_LABEL = new SetupPromptContent(8);

    public static final SetupPromptContent BRIDGE_ID_PLACEHOLDER = new SetupPromptContent(9);

    public static final SetupPromptContent CALLSIGN_LABEL = new SetupPromptContent(10);

    public static final SetupPromptContent CALLSIGN_PLACEHOLDER = new SetupPromptContent(11);

    public static final SetupPromptContent USERNAME_LABEL = new SetupPromptContent(12);

    public static final SetupPromptContent PASSWORD_LABEL = new SetupPromptContent(13);
    public static final SetupPromptContent HEALTH_INTERVAL_LABEL = new SetupPromptContent(14);
    public static final SetupPromptContent KIT_BRIDGE_ID_LABEL = new SetupPromptContent(15);
    public static final SetupPromptContent KIT_BRIDGE_ID_PLACEHOLDER = new SetupPromptContent(16);
    public static final SetupPromptContent MODEM_9704_LABEL = new SetupPromptContent(17);
    public static final SetupPromptContent HUB_API_URL_LABEL = new SetupPromptContent(18);
    public static final SetupPromptContent HUB_API_URL_PLACEHOLDER = new SetupPromptContent(19);
    public static final SetupPromptContent PHONE_NUMBER_HINT = new SetupPromptContent(20);
    public static final SetupPromptContent DELETE_MAP_TITLE = new SetupPromptContent(21);
    public static final SetupPromptContent RESTART_SERVICE_TITLE = new SetupPromptContent(22);
    public static final SetupPromptContent RESTART_SERVICE_TEXT = new SetupPromptContent(23);
    public static final SetupPromptContent CANCEL_SOS_TITLE = new SetupPromptContent(24);
    public static final SetupPromptContent CANCEL_SOS_TEXT = new SetupPromptContent(25);
    public static final SetupPromptContent TEST_ALARM_TITLE = new SetupPromptContent(26);
    public static final SetupPromptContent SOS_NAME_TITLE = new SetupPromptContent(27);
    public static final SetupPromptContent NAME_LABEL = new SetupPromptContent(28);
    /**
     * Mode 29 has no case of its own and is reached only through the default branch.
     */
    public static final SetupPromptContent PHONE_NUMBER_LABEL = new SetupPromptContent(29);
    // The same instances under the names the SOS setup screen's holders (ComposableSingletons4,
    // ComposableLambdas2) read.
    public static final SetupPromptContent setupTitle = CANCEL_SOS_TITLE;
    /**
     * These aliases are initialised after the constants they point to, because static fields run
     * in textual order. Moving an alias above its target would leave it null.
     */
    public static final SetupPromptContent setupText = CANCEL_SOS_TEXT;
    public static final SetupPromptContent testAlarmPrompt = TEST_ALARM_TITLE;
    public static final SetupPromptContent sosNameField = SOS_NAME_TITLE;
    public static final SetupPromptContent nameField = NAME_LABEL;
    public static final SetupPromptContent defaultPhoneField = PHONE_NUMBER_LABEL;
    // The same instances under the names ComposableSingletons3 reads (the placeholders and the
    // modem labels, whose names there say less, in the order of its holders: our reading).
    public static final SetupPromptContent headerPrompt = MODEM_9603_LABEL;
    public static final SetupPromptContent hintPrompt = MODEM_9704_LABEL;
    public static final SetupPromptContent kitAField = RNODE_ADDRESS_LABEL;
    public static final SetupPromptContent bluetoothLeField = BLUETOOTH_LE_LABEL;
    public static final SetupPromptContent customField = CUSTOM_LABEL;
    public static final SetupPromptContent radioParamsField = RADIO_PARAMS_HINT;
    public static final SetupPromptContent airtimeLimitsField = AIRTIME_LIMITS_LABEL;
    public static final SetupPromptContent mqttHubUrlField = HUB_MQTT_URL_LABEL;
    public static final SetupPromptContent bridgeIdField = BRIDGE_ID_LABEL;
    public static final SetupPromptContent androidIdField = BRIDGE_ID_PLACEHOLDER;
    public static final SetupPromptContent deviceIdField = HUB_MQTT_URL_PLACEHOLDER;
    public static final SetupPromptContent callsignField = CALLSIGN_LABEL;
    public static final SetupPromptContent takCallsignField = CALLSIGN_PLACEHOLDER;
    public static final SetupPromptContent usernameField = USERNAME_LABEL;
    public static final SetupPromptContent passwordField = PASSWORD_LABEL;
    public static final SetupPromptContent healthIntervalField = HEALTH_INTERVAL_LABEL;
    public static final SetupPromptContent kitBridgeIdField = KIT_BRIDGE_ID_LABEL;
    public static final SetupPromptContent deleteMapPrompt = DELETE_MAP_TITLE;
    public static final SetupPromptContent hubApiUrlField = HUB_API_URL_LABEL;
    public static final SetupPromptContent derivedMqttField = HUB_API_URL_PLACEHOLDER;
    public static final SetupPromptContent phoneNumberField = PHONE_NUMBER_HINT;
    public static final SetupPromptContent sosSafePrompt = KIT_BRIDGE_ID_PLACEHOLDER;
    public static final SetupPromptContent restartServicePrompt = RESTART_SERVICE_TITLE;
    public static final SetupPromptContent restartDescriptionPrompt = RESTART_SERVICE_TEXT;
}
