/*
 * Two composable bodies selected by classId, both driven by the allowed flag. Variant 0 reads
 * state as SmsAvailability and calls I.T0.a with either allowedColor or notAllowedColor. The other
 * variant shows an "SMS" status row and a fixed explanation. When SMS is not allowed, it reads
 * state as AskChainGate and adds an optional restricted-settings warning and a button whose click
 * action is the gate's subject.
 */
package app.ui.screens;

import app.chat.ui.AskChainGate;

import app.directory.CloseUtils;

import app.ui2.ButtonLabelContent;

import app.theme.AppColors;

public final class SmsPermissionContent implements L2.e_2 {
    public final int classId;
    public final boolean allowed;
    /**
     * Its type depends on classId: SmsAvailability for 0 and AskChainGate otherwise, so a
     * mismatched pair throws ClassCastException when composed.
     */
    public final Object state;

    public SmsPermissionContent(int i, Object obj, boolean z) {
        this.classId = i;
        this.allowed = z;
        this.state = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        x2.n_2 unit = x2.n_2.a;
        switch (this.classId) {
            case 0:
                L.p_2 composer = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // For example, allowed set to true picks allowedColor.
                    I.T0.a(this.allowed ? ((SmsAvailability) this.state).allowedColor : ((SmsAvailability) this.state).notAllowedColor, null, null, 0L, composer, 48, 12);
                }
                return unit;
            default:
                L.p_2 composer2 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.O();
                } else {
                    boolean z = this.allowed;
                    // This label is passed into the status row next to the flag itself.
                    String str = z ? "Allowed" : "Not allowed yet";
                    CloseUtils.StatusRow("SMS", z, str, AppColors.accent, composer2, 3078);
                    I.B3_2.b("TalroFen sends and receives texts through this phone's SIM when the network works. Your carrier's normal rates apply.", null, AppColors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) composer2.k(I.I3_2.a)).k, composer2, 390, 0, 65530);
                    // Not allowed yet: optional restricted-settings hint, then the settings button.
                    if (!z) {
                        composer2.T(-2095411962);
                        // Cast only on this branch, so when allowed is true, state is never read.
                        AskChainGate askChainGate = (AskChainGate) this.state;
                        // requireSecond adds the longer warning-coloured instructions before the
                        // button; otherwise only the button appears.
                        if (askChainGate.requireSecond) {
                            I.B3_2.b("Android did not show the question. When TalroFen was installed from a downloaded file, SMS stays blocked until you allow it: tap Open TalroFen settings, then the three dots at the top right, Allow restricted settings, and then Permissions, SMS, Allow.", null, AppColors.warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) composer2.k(I.I3_2.a)).k, composer2, 384, 0, 65530);
                        }
                        composer2.p(false);
                        // subject must be an L2.a, which serves as the click action, and the
                        // button label comes from ButtonLabelContent with id 1 over the same gate.
                        I.f1.b((L2.a) askChainGate.subject, androidx.compose.foundation.layout.c_2.d(X.m_2.a, 1.0f), false, null, null, null, null, null, T.f_2.b(913495635, new ButtonLabelContent(askChainGate, 1), composer2), composer2, 805306416, 508);
                    }
                }
                return unit;
        }
    }
}
