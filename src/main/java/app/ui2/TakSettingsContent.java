/*
 * Renders the TAK settings panel: an Enable TAK switch row, a full-width callsign field, ATAK
 * Broadcast and MQTT Export switch rows, a save button, and a fixed help paragraph. Switch
 * positions and the callsign text are read from the four L.b0_2 state holders. Each switch's
 * change handler is a ToggleDispatcher over the view model and settings repository, using modes 3,
 * 4 and 5. The save button runs a TakSettingsAction built from the callsign, both export states,
 * the view model, the context and the repository. Every handler is cached in the buffer and
 * rebuilt when its inputs are reported changed.
 */
package app.ui2;

import android.content.Context;

import app.bits.BitUtils;
import app.store.PreferenceKeys;
import app.util.AppColors;

public final class TakSettingsContent implements L2.e_2 {
    public final L.b0_2 callsignText;
    public final X2.w_2 viewModel;
    public final PreferenceKeys settingsRepo;
    public final L.b0_2 atakBroadcastEnabled;
    public final L.b0_2 mqttExportEnabled;
    public final Context context;
    public final L.b0_2 takEnabled;

    public TakSettingsContent(L.b0_2 mutableState, L.b0_2 mutableState2, L.b0_2 mutableState3, L.b0_2 mutableState4, X2.w_2 viewModel, Context context, PreferenceKeys settingsRepo) {
        this.callsignText = mutableState;
        this.viewModel = viewModel;
        this.settingsRepo = settingsRepo;
        this.atakBroadcastEnabled = mutableState2;
        this.mqttExportEnabled = mutableState3;
        this.context = context;
        this.takEnabled = mutableState4;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        L.p_2 buffer = (L.p_2) composer;
        // When the low two bits of the flag argument equal 2 and buffer.B() returns true, the
        // whole panel is skipped and buffer.O() runs instead.
        if ((((Number) obj).intValue() & 3) == 2 && buffer.B()) {
            buffer.O();
        } else {
            X.m_2 companion = X.m_2.a;
            // A fill width of 1.0F; every row and the callsign field use this same full-width
            // modifier.
            X.p_2 modifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
            s.e_2 arrangement = s.j_2.g;
            X.g_2 alignment = X.b_2.Z;
            s.d0_2 rowPolicy = s.c0_2.b(arrangement, alignment, buffer, 54);
            // Row setup runs in a fixed order. It reads buffer.P and the locals, combines the
            // modifier, calls X(), then calls l(constructor) or g0() depending on buffer.O. After
            // that it applies policy, locals, hash and modifier. The two later rows repeat these
            // steps, and each row is closed by p(true).
            int hash = buffer.P;
            L.n0_2 locals = buffer.m();
            X.p_2 modifier2 = X.a.c(buffer, modifier);
            w0.k_2.p1.getClass();
            w0.i_2 constructor = w0.j_2.b;
            buffer.X();
            if (buffer.O) {
                buffer.l(constructor);
            } else {
                buffer.g0();
            }
            w0.h_2 setPolicy = w0.j_2.f;
            L.d_2.Y(buffer, setPolicy, rowPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            L.d_2.Y(buffer, setLocals, locals);
            w0.h_2 setHash = w0.j_2.g;
            // The hash is pushed through BitUtils.updateHash only when buffer.O is set or the
            // value stored in the buffer differs from it.
            if (buffer.O || !M2.k_2.a(buffer.K(), hash)) {
                BitUtils.updateHash(hash, buffer, hash, setHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.Y(buffer, setModifier, modifier2);
            L.Z0_2 typography = I.I3_2.a;
            I.B3_2.b("Enable TAK", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) buffer.k(typography)).k, buffer, 6,
                    0, 65534);
            boolean takOn = (Boolean) takEnabled.getValue();
            buffer.T(-282353673);
            X2.w_2 scope = this.viewModel;
            boolean scopeChanged = buffer.h(scope);
            PreferenceKeys repo = settingsRepo;
            boolean invalid = scopeChanged | buffer.h(repo);
            Object obj2 = buffer.K();
            L.V_2 empty = L.l_2.a;
            // The handler is rebuilt and stored with d0 when the view model or repository is
            // reported changed, or when the buffer held the L.l_2.a value; otherwise the stored
            // ToggleDispatcher is reused.
            if (invalid || obj2 == empty) {
                obj2 = new ToggleDispatcher(scope, repo, 3);
                buffer.d0(obj2);
            }
            L2.c_2 function1 = (L2.c_2) obj2;
            buffer.p(false);
            long colorState2 = AppColors.accent;
            androidx.compose.material3.a.a(takOn, function1, null, false, I.f1.k(colorState2, buffer), buffer, 0, 92);
            // Closes the Enable TAK row; the callsign field that follows sits outside any row.
            buffer.p(true);
            L.b0_2 callsign = this.callsignText;
            String str = (String) callsign.getValue();
            X.p_2 modifier7 = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
            I.a2_2 fieldDefaults = I.a2_2.a_2;
            I.v3_2 fieldColors = I.a2_2.c(colorState2, AppColors.dim, buffer);
            buffer.T(-2097149635);
            // The callsign setter depends only on the callsign state, so it is rebuilt only when
            // that state is reported changed or the buffer held L.l_2.a.
            boolean callsignChanged = buffer.f(callsign);
            Object obj8 = buffer.K();
            if (callsignChanged || obj8 == empty) {
                obj8 = new FilteredInputSetter(14, callsign);
                buffer.d0(obj8);
            }
            L2.c_2 function12 = (L2.c_2) obj8;
            buffer.p(false);
            I.h2_2.a(str, function12, modifier7, false, false, null, KeyAgreement2.callsignLabel, null, null, null, null, false, null, null, null, true,
                    0, 0, null, fieldColors, buffer, 1573248, 12582912, 4063160);
            X.p_2 modifier3 = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
            s.d0_2 rowPolicy2 = s.c0_2.b(arrangement, alignment, buffer, 54);
            int hash2 = buffer.P;
            L.n0_2 locals2 = buffer.m();
            X.p_2 modifier8 = X.a.c(buffer, modifier3);
            buffer.X();
            if (buffer.O) {
                buffer.l(constructor);
            } else {
                buffer.g0();
            }
            L.d_2.Y(buffer, setPolicy, rowPolicy2);
            L.d_2.Y(buffer, setLocals, locals2);
            if (buffer.O || !M2.k_2.a(buffer.K(), hash2)) {
                BitUtils.updateHash(hash2, buffer, hash2, setHash);
            }
            L.d_2.Y(buffer, setModifier, modifier8);
            I.B3_2.b("ATAK Broadcast", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) buffer.k(typography)).l,
                    buffer, 6, 0, 65534);
            L.Y0_2 atak = atakBroadcastEnabled;
            // The switch position is read straight from the ATAK state; the switch itself only
            // calls the cached handler.
            boolean atakOn = (Boolean) atak.getValue();
            buffer.T(-282314595);
            boolean invalid2 = buffer.h(scope) | buffer.h(repo);
            Object obj38 = buffer.K();
            if (invalid2 || obj38 == empty) {
                obj38 = new ToggleDispatcher(scope, repo, 4);
                buffer.d0(obj38);
            }
            L2.c_2 function13 = (L2.c_2) obj38;
            buffer.p(false);
            androidx.compose.material3.a.a(atakOn, function13, null, false, I.f1.k(colorState2, buffer), buffer, 0, 92);
            buffer.p(true);
            X.p_2 modifier4 = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
            s.d0_2 rowPolicy3 = s.c0_2.b(arrangement, alignment, buffer, 54);
            int hash3 = buffer.P;
            L.n0_2 locals3 = buffer.m();
            X.p_2 modifier11 = X.a.c(buffer, modifier4);
            buffer.X();
            if (buffer.O) {
                buffer.l(constructor);
            } else {
                buffer.g0();
            }
            L.d_2.Y(buffer, setPolicy, rowPolicy3);
            L.d_2.Y(buffer, setLocals, locals3);
            if (buffer.O || !M2.k_2.a(buffer.K(), hash3)) {
                BitUtils.updateHash(hash3, buffer, hash3, setHash);
            }
            L.d_2.Y(buffer, setModifier, modifier11);
            I.B3_2.b("MQTT Export to Hub", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((I.H3_2) buffer.k(typography)).l, buffer, 6, 0, 65534);
            L.Y0_2 mqtt = this.mqttExportEnabled;
            boolean mqttOn = (Boolean) mqtt.getValue();
            buffer.T(-282294438);
            boolean invalid3 = buffer.h(scope) | buffer.h(repo);
            Object obj71 = buffer.K();
            if (invalid3 || obj71 == empty) {
                obj71 = new ToggleDispatcher(scope, repo, 5);
                buffer.d0(obj71);
            }
            L2.c_2 function14 = (L2.c_2) obj71;
            buffer.p(false);
            androidx.compose.material3.a.a(mqttOn, function14, null, false, I.f1.k(colorState2, buffer), buffer, 0, 92);
            buffer.p(true);
            buffer.T(-2097092164);
            // The save action has wider inputs than the switches. A reported change to the view
            // model, the repository, the callsign, ATAK or MQTT state holders, or the context
            // rebuilds it, so a replaced holder or context is captured afresh.
            boolean invalid4 = buffer.h(scope) | buffer.h(repo) | buffer.f(callsign) | buffer.f(atak) | buffer.f(mqtt) | buffer.h(this.context);
            Object obj47 = buffer.K();
            if (invalid4 || obj47 == empty) {
                // takEnabled is not among the values captured by the save action.
                TakSettingsAction takSettingsAction = new TakSettingsAction(this.callsignText, atakBroadcastEnabled, this.mqttExportEnabled, this.viewModel, this.context, repo);
                buffer.d0(takSettingsAction);
                obj47 = takSettingsAction;
            }
            L2.a thunk = (L2.a) obj47;
            buffer.p(false);
            // The button colours come from I.q_2.a with the accent colour, and its label is
            // KeyAgreement2.buttonContent.
            I.f1.b(thunk, null, false, null, I.q_2.a(colorState2, 0L, buffer, 14), null, null, null, KeyAgreement2.buttonContent, buffer, 805306368, 494);
            F0.K_2 bodyStyle = ((I.H3_2) buffer.k(typography)).l;
            // The help paragraph is drawn after the button in AppColors.secondaryText with the
            // body style, and its text is the same on every pass.
            I.B3_2.b("Generates CoT (Cursor on Target) events for positions, SOS, telemetry, and chat. ATAK Broadcast sends locally to ATAK if installed. MQTT Export sends to Hub for relay to a TAK server. Callsign format: PREFIX-XXXX (last 4 hex of device ID). Restart service after changing prefix.",
                    null, AppColors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, buffer, 390, 0, 65530);
        }
        return x2.n_2.a;
    }
}
