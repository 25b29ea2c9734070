/*
 * Draws the LoRa preset section. It shows help text, a spacer, a full-width button wired to a
 * preset choice handler, a button bound to showInfo, and, while showInfo is true, a line
 * describing the radio settings. That line comes from the config's own numbers when the config is
 * set and useCustom is false, and otherwise from a table keyed by preset.h(). Both click handlers
 * are stored through the composer and reused on later calls.
 */
package app.ui2;

import app.chat.ui.DiagnosticsButtonsLambda;
import app.chat.ui.SessionRowContent;
import app.device.LoRaConfig;
import app.directory.AppScaffold;

public final class LoraPresetPanel implements L2.e_2 {
    /**
     * Supplies the spreading factor, bandwidth and coding rate for the custom description; isUnset
     * decides whether that description can appear at all.
     */
    public final LoRaConfig config;
    public final boolean enabled;
    /**
     * Read as a Boolean; while it is true, the panel describes the preset instead of the config.
     */
    public final L.b0_2 useCustom;
    public final L.b0_2 selectedOption;
    public final L.g0_2 preset;
    public final L.b0_2 showInfo;

    public LoraPresetPanel(LoRaConfig config, boolean enabled, L.b0_2 useCustom, L.b0_2 selectedOption, L.g0_2 preset, L.b0_2 showInfo) {
        this.config = config;
        this.enabled = enabled;
        this.useCustom = useCustom;
        this.selectedOption = selectedOption;
        this.preset = preset;
        this.showInfo = showInfo;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        L.p_2 composer = (L.p_2) p1;
        // When the low two bits of the flags equal 2 and composer.B() returns true, composer.O()
        // runs and nothing below is drawn.
        if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
            composer.O();
        } else {
            AppScaffold.HelpText("How far and how fast the radio talks. Every node on your mesh must use the same preset.", composer, 6);
            X.m_2 base = X.m_2.a;
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, 8));
            LoRaConfig config = this.config;
            // Example: a set config with useCustom false gives custom true; an unset config, or
            // useCustom true, gives false.
            boolean custom = !config.isUnset() && !(Boolean) this.useCustom.getValue();
            X.p_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            // The same 48 is used as horizontal padding for both buttons, so they line up.
            float horizontalPadding = 48;
            X.p_2 modifier = androidx.compose.foundation.layout.c_2.h(fillMaxWidth, horizontalPadding, 0.0F, 2);
            composer.T(-1339192514);
            Object cachedSelect = composer.K();
            L.V_2 empty = L.l_2.a;
            // Created only when the slot holds L.l_2.a, with no input check, so the handler keeps
            // the selectedOption captured on the first call.
            if (cachedSelect == empty) {
                cachedSelect = new DropdownFactory(25, this.selectedOption);
                composer.d0(cachedSelect);
            }
            L2.a onSelect = (L2.a) cachedSelect;
            composer.p(false);
            L.g0_2 preset = this.preset;
            // The button content receives both preset and custom, so it can differ between the
            // custom and preset cases.
            T.a buttonContent = T.f_2.b(915196600, new SessionRowContent(1, preset, custom), composer);
            I.f1.g(onSelect, modifier, this.enabled, null, null, null, null, buttonContent, composer, 805306422, 504);
            composer.T(-1339183071);
            Object cachedToggle = composer.K();
            L.b0_2 showInfo = this.showInfo;
            if (cachedToggle == empty) {
                cachedToggle = new DropdownFactory(26, showInfo);
                composer.d0(cachedToggle);
            }
            L2.a onToggleInfo = (L2.a) cachedToggle;
            composer.p(false);
            I.f1.h(onToggleInfo, androidx.compose.foundation.layout.c_2.h(base, horizontalPadding, 0.0F, 2), false, null, null, null,
                    T.f_2.b(1490787661, new DiagnosticsButtonsLambda(9, showInfo), composer), composer, 805306422, 508);
            // The description is drawn only while showInfo holds true.
            if ((Boolean) showInfo.getValue()) {
                String infoText;
                if (custom) {
                    // These three values come straight from the config and are not checked against
                    // any range here.
                    int spreadingFactor = config.spreadingFactor();
                    int bandwidth = config.bandwidthKhz();
                    int codingRate = config.codingRate();
                    infoText = A.b_2.n(org.bouncycastle.jcajce.provider.symmetric.a.g("Custom: spreading factor ", spreadingFactor,
                            ", bandwidth ", bandwidth, " kHz, coding rate 4/"), codingRate, ". Picking a preset replaces these.");
                } else {
                    String details;
                    // Values 0 through 8 each have their own line. For example, 1 gives the
                    // spreading factor 12, bandwidth 125 kHz, coding rate 4/8 text, which is
                    // joined after AppScaffold.presetName(1) and a colon. Any other value yields
                    // null and the fallback text.
                    switch (preset.h()) {
                        case 4:
                            details = "spreading factor 9, bandwidth 250 kHz, coding rate 4/5";
                            break;
                        case 5:
                            details = "spreading factor 8, bandwidth 250 kHz, coding rate 4/5";
                            break;
                        case 7:
                            details = "spreading factor 11, bandwidth 125 kHz, coding rate 4/8";
                            break;
                        case 3:
                            details = "spreading factor 10, bandwidth 250 kHz, coding rate 4/5";
                            break;
                        case 8:
                            details = "spreading factor 7, bandwidth 500 kHz, coding rate 4/5";
                            break;
                        case 1:
                            details = "spreading factor 12, bandwidth 125 kHz, coding rate 4/8";
                            break;
                        case 2:
                            details = "spreading factor 12, bandwidth 62.5 kHz, coding rate 4/8";
                            break;
                        case 6:
                            details = "spreading factor 7, bandwidth 250 kHz, coding rate 4/5";
                            break;
                        case 0:
                            details = "spreading factor 11, bandwidth 250 kHz, coding rate 4/5";
                            break;
                        default:
                            details = null;
                            break;
                    }
                    if (details != null) {
                        infoText = AppScaffold.presetName(preset.h()) + ": " + details + ". Radios on 2.4 GHz use wider bandwidths.";
                        if (infoText == null) {
                            infoText = "This app does not know the details of this preset.";
                        }
                    } else {
                        infoText = "This app does not know the details of this preset.";
                    }
                }
                AppScaffold.HelpText(infoText, composer, 0);
            }
        }
        return x2.n_2.a;
    }
}
