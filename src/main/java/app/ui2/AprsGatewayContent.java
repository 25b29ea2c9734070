/*
 * Renders the APRS gateway settings panel from a set of shared state holders and wires each
 * control back to them. A header row holds the "Enable APRS" label and switch, two radio options
 * pick the connection mode, and a status row reports on the link that mode uses. The callsign and
 * passcode fields always appear, followed by either the KISS host and port fields or the APRS-IS
 * server, login, Auto, interval and beacon controls, then a save button and help text for the
 * mode. Each handler object is created only when the composer reports a change in the values it
 * captures or returns the empty marker, and is reused otherwise. The composer calls keep the same
 * nesting on every path.
 */
package app.ui2;

import android.content.Context;

import app.aprs.AprsIsClient;
import app.aprs.ConnectionState;
import app.aprs.ConnectionStatus;
import app.directory.CloseUtils;
import app.store.PreferenceKeys;
import app.theme.AppColors;
import net.talrofen.android.service.GatewayService;

/**
 * The constructor only stores its seventeen arguments, and invoke does all the work. State values
 * are read through getValue inside invoke, so each call shows what the holders contain at that
 * moment.
 */
public final class AprsGatewayContent implements L2.e_2 {
    /**
     * Both link-state holders are checked for null in invoke, and a null one drops the status row
     * entirely. Their values are cast to ConnectionStatus and ConnectionState.
     */
    public final L.b0_2 kissState;
    public final L.b0_2 aprsIsState;
    /**
     * Each of these text holders is shown as its field's value and also wrapped by that field's
     * FilteredInputSetter. The same holder objects are handed to the save action.
     */
    public final L.b0_2 callsign;
    public final L.b0_2 passcode;
    public final L.b0_2 beaconInterval;
    public final L.b0_2 beaconComment;
    /**
     * Called coroutineScope inside invoke. It is the first argument of every toggle, mode and save
     * action, so a new instance forces all of them to be rebuilt.
     */
    public final X2.w_2 viewModel;
    /**
     * Captured by the same toggle, mode and save actions as viewModel, and compared the same way
     * when deciding whether to rebuild them.
     */
    public final PreferenceKeys controller;
    /**
     * Holds the mode string, which invoke compares with "kiss" and "is". Any other value selects
     * neither radio option and shows no mode-specific fields. It also takes the APRS-IS status
     * branch and shows the APRS-IS help text.
     */
    public final L.b0_2 connectionMode;
    public final L.b0_2 kissHost;
    public final L.b0_2 kissPort;
    public final L.b0_2 aprsIsHost;
    public final L.b0_2 aprsIsPort;
    public final L.b0_2 aprsIsLogin;
    /**
     * Only the save action receives the context, and a change of context is one of the inputs that
     * forces that action to be rebuilt.
     */
    public final Context context;
    /**
     * Both flags are cast to Boolean. gatewayEnabled drives only the header switch. beaconEnabled
     * also decides whether the beacon comment field appears. Neither flag is given to the save
     * action, so they change only through their ToggleDispatcher handlers.
     */
    public final L.b0_2 gatewayEnabled;
    public final L.b0_2 beaconEnabled;

    /**
     * Any holder here may later be read with getValue, except kissState and aprsIsState, which are
     * null-checked first. No other argument is validated.
     */
    public AprsGatewayContent(L.b0_2 kissState, L.b0_2 aprsIsState, L.b0_2 callsign, L.b0_2 passcode, L.b0_2 beaconInterval, L.b0_2 beaconComment, X2.w_2 viewModel, PreferenceKeys controller, L.b0_2 connectionMode, L.b0_2 kissHost, L.b0_2 kissPort, L.b0_2 aprsIsHost, L.b0_2 aprsIsPort, L.b0_2 aprsIsLogin, Context context, L.b0_2 gatewayEnabled, L.b0_2 beaconEnabled) {
        this.kissState = kissState;
        this.aprsIsState = aprsIsState;
        this.callsign = callsign;
        this.passcode = passcode;
        this.beaconInterval = beaconInterval;
        this.beaconComment = beaconComment;
        this.viewModel = viewModel;
        this.controller = controller;
        this.connectionMode = connectionMode;
        this.kissHost = kissHost;
        this.kissPort = kissPort;
        this.aprsIsHost = aprsIsHost;
        this.aprsIsPort = aprsIsPort;
        this.aprsIsLogin = aprsIsLogin;
        this.context = context;
        this.gatewayEnabled = gatewayEnabled;
        this.beaconEnabled = beaconEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.p_2 composer;
        String str;
        L.p_2 composer2 = (L.p_2) obj;
        // Only the low two bits of the flags matter to the skip test. With changed = 2 or 6 and
        // B() true, the body is skipped. With changed = 0, 1 or 3, it always renders.
        int changed = ((Number) obj2).intValue();
        // Skip only when nothing changed and the composer allows skipping
        if ((changed & 3) != 2 || !composer2.B()) {
            // This base value is the start of every row and field modifier below, so all of them
            // are built from the same companion.
            X.m_2 modifierCompanion = X.m_2.a;
            X.p_2 headerModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion);
            s.e_2 headerArrangement = s.j_2.a();
            X.g_2 headerAlignment = X.b_2.Z;
            // The header row uses headerArrangement and headerAlignment with flag 54. The login
            // and beacon rows reuse headerAlignment, while the mode, KISS and server rows use
            // fieldRowAlignment with s.j_2.h(8).
            s.d0_2 headerPolicy = s.c0_2.b(headerArrangement, headerAlignment, composer2, 54);
            // The same row-building steps repeat for every row. The key hash, locals and
            // materialized modifier are taken, then A() decides whether l gets the factory or g0
            // is called. The key hash is written only when A() is true or K() returns a value that
            // differs from it.
            int headerKeyHash = L.d_2.H(composer2);
            L.n0_2 headerLocals = composer2.x();
            X.p_2 headerMaterialized = X.a.c(composer2, headerModifier);
            w0.k_2.p1.getClass();
            w0.i_2 headerFactory = w0.j_2.a();
            composer2.X();
            if (composer2.A()) {
                composer2.l(headerFactory);
            } else {
                composer2.g0();
            }
            w0.h_2 headerSetHash = A.b_2.q(composer2, headerPolicy, composer2, headerLocals);
            if (composer2.A() || !M2.k_2.a(composer2.K(), headerKeyHash)) {
                k.t_2.u(headerKeyHash, composer2, headerKeyHash, headerSetHash);
            }
            L.d_2.Y(composer2, w0.j_2.d(), headerMaterialized);
            I.B3_2.b("Enable APRS", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, I.f1.m(composer2).a(), composer2, 6, 0, 65534);
            boolean gatewayOn = ((Boolean) this.gatewayEnabled.getValue()).booleanValue();
            // T calls with constant keys are each closed by the next s call, so every handler
            // lookup is a balanced pair. The key differs at each site.
            composer2.T(-282853448);
            X2.w_2 coroutineScope = this.viewModel;
            // The h results are combined with a non-short-circuit |, so both inputs are checked on
            // every pass even when the first one has already changed.
            boolean scopeChanged = composer2.h(coroutineScope);
            PreferenceKeys preferenceKeys = this.controller;
            boolean gatewayToggleChanged = scopeChanged | composer2.h(preferenceKeys);
            Object gatewayToggle = composer2.K();
            L.V_2 empty = L.l_2.a;
            // On the first pass K() yields the empty marker, so a ToggleDispatcher is built and
            // stored. Later passes reuse it until viewModel or controller changes. Selector 1 is
            // the gateway switch and 2 the beacon switch further down.
            if (gatewayToggleChanged || gatewayToggle == empty) {
                gatewayToggle = new ToggleDispatcher(coroutineScope, preferenceKeys, 1);
                composer2.d0(gatewayToggle);
            }
            // The cast assumes the stored object is the same type that was stored for this key. A
            // different type here would fail at the cast, not at the click.
            L2.c_2 onGatewayToggle = (L2.c_2) gatewayToggle;
            composer2.s();
            androidx.compose.material3.a.a(gatewayOn, onGatewayToggle, null, false, I.f1.k(AppColors.accent(), composer2), composer2, 0, 92);
            // Closes the header row. Each row opened with X() has one matching r() call on every
            // path.
            composer2.r();
            X.p_2 modeModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion);
            s.g_2 modeSpacing = s.j_2.h(8);
            X.g_2 fieldRowAlignment = X.b_2.Y;
            s.d0_2 modePolicy = s.c0_2.b(modeSpacing, fieldRowAlignment, composer2, 6);
            int modeKeyHash = L.d_2.H(composer2);
            L.n0_2 modeLocals = composer2.x();
            X.p_2 modeMaterialized = X.a.c(composer2, modeModifier);
            w0.i_2 modeFactory = w0.j_2.a();
            composer2.X();
            if (composer2.A()) {
                composer2.l(modeFactory);
            } else {
                composer2.g0();
            }
            w0.h_2 modeSetHash = A.b_2.q(composer2, modePolicy, composer2, modeLocals);
            if (composer2.A() || !M2.k_2.a(composer2.K(), modeKeyHash)) {
                k.t_2.u(modeKeyHash, composer2, modeKeyHash, modeSetHash);
            }
            L.d_2.Y(composer2, w0.j_2.d(), modeMaterialized);
            L.b0_2 modeState = this.connectionMode;
            // The selected state is worked out from the mode string on each pass, not stored
            // separately, so the two options can never both be selected. Both are unselected when
            // the string is neither "kiss" nor "is".
            boolean kissSelected = M2.k_2.a((String) CloseUtils.getMode(modeState), "kiss");
            composer2.T(-282836455);
            boolean kissActionChanged = composer2.h(coroutineScope) | composer2.h(preferenceKeys);
            Object kissAction = composer2.K();
            if (kissActionChanged || kissAction == empty) {
                // ConnectionKindAction with 0 handles the KISS option and with 1 the APRS-IS
                // option. Each captures viewModel and controller and is rebuilt when either
                // changes.
                kissAction = new ConnectionKindAction(coroutineScope, preferenceKeys, 0);
                composer2.d0(kissAction);
            }
            // Both mode options use the same colour call and flags and differ only in the selected
            // flag, handler and label singleton.
            L2.a onKissSelected = (L2.a) kissAction;
            composer2.s();
            T.a kissLabel = AprsGatewaySingletons.kissModeLabel;
            float radioDefault = I.C0_2.a;
            I.T_2.a(kissSelected, onKissSelected, kissLabel, null, false, null, null, I.C0_2.a(0L, e0.w_2.c(0.2f, AppColors.accent()), 0L, composer2, 3967), null, null, composer2, 384, 3832);
            boolean aprsIsSelected = M2.k_2.a((String) CloseUtils.getMode(modeState), "is");
            composer2.T(-282821353);
            boolean aprsIsActionChanged = composer2.h(coroutineScope) | composer2.h(preferenceKeys);
            Object aprsIsAction = composer2.K();
            if (aprsIsActionChanged || aprsIsAction == empty) {
                aprsIsAction = new ConnectionKindAction(coroutineScope, preferenceKeys, 1);
                composer2.d0(aprsIsAction);
            }
            L2.a onAprsIsSelected = (L2.a) aprsIsAction;
            composer2.s();
            I.T_2.a(aprsIsSelected, onAprsIsSelected, AprsGatewaySingletons.aprsIsModeLabel, null, false, null, null, I.C0_2.a(0L, e0.w_2.c(0.2f, AppColors.accent()), 0L, composer2, 3967), null, null, composer2, 384, 3832);
            composer2.r();
            // The status row follows the "kiss" test. Any other string, including "is" and unknown
            // values, reports the APRS-IS link.
            if (M2.k_2.a((String) CloseUtils.getMode(modeState), "kiss")) {
                composer2.T(-601442718);
                L.Y0_2 state = this.kissState;
                if (state != null) {
                    // The enum position maps to a label: 0 is "Disconnected", 1 "Connecting...", 2
                    // "Connected" and 3 "Error". Any further position throws instead of showing
                    // text, so a new enum constant needs a branch here.
                    int ordinal = ((ConnectionStatus) state.getValue()).ordinal();
                    if (ordinal == 0) {
                        str = "Disconnected";
                    } else if (ordinal == 1) {
                        str = "Connecting...";
                    } else if (ordinal == 2) {
                        str = "Connected";
                    } else {
                        if (ordinal != 3) {
                            throw new A1.c_2();
                        }
                        str = "Error";
                    }
                    // The connected flag compares the value with ConnectionStatus.Connected by
                    // identity, separately from the label chosen above.
                    CloseUtils.StatusRow("KISS TNC", state.getValue() == ConnectionStatus.Connected, str, AppColors.accent(), composer2, 3078);
                }
                composer2.s();
            } else {
                composer2.T(-600678072);
                L.Y0_2 state2 = this.aprsIsState;
                if (state2 != null) {
                    // The same position-to-label chain is applied to ConnectionState, so both
                    // enums must keep their first four constants in this order for the labels to
                    // line up.
                    int ordinal = ((ConnectionState) state2.getValue()).ordinal();
                    if (ordinal == 0) {
                        str = "Disconnected";
                    } else if (ordinal == 1) {
                        str = "Connecting...";
                    } else if (ordinal == 2) {
                        str = "Connected";
                    } else {
                        if (ordinal != 3) {
                            throw new A1.c_2();
                        }
                        str = "Error";
                    }
                    boolean connected = state2.getValue() == ConnectionState.Connected;
                    AprsIsClient aprsIsClient = GatewayService.aprsIsClient;
                    // The "(verified)" suffix needs a Connected state and a non-null
                    // GatewayService.aprsIsClient whose closed field is true. For example,
                    // Connected with a null client shows plain "APRS-IS", and a non-Connected
                    // state never shows the suffix.
                    boolean verified = (aprsIsClient != null && aprsIsClient.closed) == true;
                    CloseUtils.StatusRow(connected && verified ? "APRS-IS (verified)" : "APRS-IS", connected, str, AppColors.accent(), composer2, 3072);
                }
                composer2.s();
            }
            L.b0_2 callsignState = this.callsign;
            // Every text field reads its holder directly, and its handler wraps that same holder,
            // so field and holder share one value.
            String callsignText = (String) callsignState.getValue();
            X.p_2 callsignModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion);
            F0.K_2 callsignStyle = I.f1.m(composer2).a();
            I.a2_2 fieldDefaults = I.a2_2.a_2;
            I.v3_2 callsignColors = StringBuilderUtils.fieldColors(AppColors.accent(), composer2, -2097552137);
            // Setters check the holder with f, while actions that capture viewModel, controller or
            // context check those with h. Each FilteredInputSetter gets its own selector: 12 here,
            // and values from 5 to 13 across all fields.
            boolean callsignChanged = composer2.f(callsignState);
            Object callsignSetter = composer2.K();
            if (callsignChanged || callsignSetter == empty) {
                callsignSetter = new FilteredInputSetter(12, callsignState);
                composer2.d0(callsignSetter);
            }
            L2.c_2 onCallsignChange = (L2.c_2) callsignSetter;
            composer2.s();
            I.h2_2.a(callsignText, onCallsignChange, callsignModifier, false, false, callsignStyle, AprsGatewaySingletons.callsignLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, callsignColors, composer2, 1573248, 12582912, 4063128);
            // The passcode field is always shown, whatever the mode. It is the only always-visible
            // field that passes y.X_2(3, 0, 123) as the extra argument.
            L.b0_2 passcodeState = this.passcode;
            String passcodeText = (String) passcodeState.getValue();
            // Passcode, ports, login, interval and comment pass this y.X_2 instance, while
            // callsign and hosts pass null there. That is why their flag words differ.
            y.X_2 passcodeKeyboard = new y.X_2(3, 0, 123);
            X.p_2 passcodeModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion);
            F0.K_2 passcodeStyle = I.f1.m(composer2).a();
            I.v3_2 passcodeColors = StringBuilderUtils.fieldColors(AppColors.accent(), composer2, -2097531485);
            boolean passcodeChanged = composer2.f(passcodeState);
            Object passcodeSetter = composer2.K();
            if (passcodeChanged || passcodeSetter == empty) {
                passcodeSetter = new FilteredInputSetter(13, passcodeState);
                composer2.d0(passcodeSetter);
            }
            L2.c_2 onPasscodeChange = (L2.c_2) passcodeSetter;
            composer2.s();
            I.h2_2.a(passcodeText, onPasscodeChange, passcodeModifier, false, false, passcodeStyle, AprsGatewaySingletons.passcodeLabel, null, null, null, null, false, null, passcodeKeyboard, null, true, 0, 0, null, passcodeColors, composer2, 1573248, 12779520, 4030360);
            // This T/s pair runs whether or not kissMode holds, so the nesting stays balanced when
            // the block emits nothing. The APRS-IS block below follows the same rule.
            composer2.T(-2097507260);
            boolean kissMode = M2.k_2.a((String) CloseUtils.getMode(modeState), "kiss");
            s.f0_2 rowScope = s.f0_2.a_2;
            L.b0_2 kissPortState = this.kissPort;
            L.b0_2 kissHostState = this.kissHost;
            // KISS mode adds a row with host and port fields and a note about frequency. No beacon
            // or login controls appear in this mode.
            if (kissMode) {
                X.p_2 kissRowModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion);
                s.d0_2 kissRowPolicy = s.c0_2.b(s.j_2.h(8), fieldRowAlignment, composer2, 6);
                int kissRowKeyHash = L.d_2.H(composer2);
                L.n0_2 kissRowLocals = composer2.x();
                X.p_2 kissRowMaterialized = X.a.c(composer2, kissRowModifier);
                w0.i_2 kissRowFactory = w0.j_2.a();
                composer2.X();
                if (composer2.A()) {
                    composer2.l(kissRowFactory);
                } else {
                    composer2.g0();
                }
                w0.h_2 kissRowSetHash = A.b_2.q(composer2, kissRowPolicy, composer2, kissRowLocals);
                if (composer2.A() || !M2.k_2.a(composer2.K(), kissRowKeyHash)) {
                    k.t_2.u(kissRowKeyHash, composer2, kissRowKeyHash, kissRowSetHash);
                }
                L.d_2.Y(composer2, w0.j_2.d(), kissRowMaterialized);
                String kissHostText = (String) kissHostState.getValue();
                // The row helper gets 2.0 for the host and 1.0 for the port. The APRS-IS server
                // row uses the same pair.
                X.p_2 kissHostModifier = s.e0_2.a(rowScope, modifierCompanion, 2.0f);
                F0.K_2 kissHostStyle = I.f1.m(composer2).a();
                I.v3_2 kissHostColors = StringBuilderUtils.fieldColors(AppColors.accent(), composer2, -282694914);
                boolean kissHostChanged = composer2.f(kissHostState);
                Object kissHostSetter = composer2.K();
                if (kissHostChanged || kissHostSetter == empty) {
                    kissHostSetter = new FilteredInputSetter(5, kissHostState);
                    composer2.d0(kissHostSetter);
                }
                composer2.s();
                I.h2_2.a(kissHostText, (L2.c_2) kissHostSetter, kissHostModifier, false, false, kissHostStyle, AprsGatewaySingletons.kissHostLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, kissHostColors, composer2, 1572864, 12582912, 4063128);
                // The port is kept and edited as a String. Nothing here parses it or limits its
                // range.
                String kissPortText = (String) kissPortState.getValue();
                y.X_2 kissPortKeyboard = new y.X_2(3, 0, 123);
                X.p_2 kissPortModifier = s.e0_2.a(rowScope, modifierCompanion, 1.0f);
                F0.K_2 kissPortStyle = I.f1.m(composer2).a();
                I.v3_2 kissPortColors = StringBuilderUtils.fieldColors(AppColors.accent(), composer2, -282672062);
                boolean kissPortChanged = composer2.f(kissPortState);
                Object kissPortSetter = composer2.K();
                if (kissPortChanged || kissPortSetter == empty) {
                    kissPortSetter = new FilteredInputSetter(6, kissPortState);
                    composer2.d0(kissPortSetter);
                }
                composer2.s();
                I.h2_2.a(kissPortText, (L2.c_2) kissPortSetter, kissPortModifier, false, false, kissPortStyle, AprsGatewaySingletons.kissPortLabel, null, null, null, null, false, null, kissPortKeyboard, null, true, 0, 0, null, kissPortColors, composer2, 1572864, 12779520, 4030360);
                composer2.r();
                F0.K_2 frequencyStyle = I.f1.m(composer2).b();
                // This is explanatory text in the muted colour. The frequencies are part of the
                // message, not settings read anywhere.
                I.B3_2.b("The frequency is set on the radio itself: 144.800 MHz in Europe, 144.390 MHz in North America.", null, AppColors.mutedText(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, frequencyStyle, composer2, 390, 0, 65530);
            }
            composer2.s();
            composer2.T(-2097430543);
            boolean aprsIsMode = M2.k_2.a((String) CloseUtils.getMode(modeState), "is");
            L.b0_2 aprsIsLoginState = this.aprsIsLogin;
            L.b0_2 aprsIsPortState = this.aprsIsPort;
            L.b0_2 aprsIsHostState = this.aprsIsHost;
            L.b0_2 commentState = this.beaconComment;
            L.b0_2 intervalState = this.beaconInterval;
            // APRS-IS mode adds the server row, a login row with the Auto button, the interval
            // field, the beacon switch and, when beaconing is on, the comment field.
            if (aprsIsMode) {
                X.p_2 serverRowModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion);
                s.d0_2 serverRowPolicy = s.c0_2.b(s.j_2.h(8), fieldRowAlignment, composer2, 6);
                int serverRowKeyHash = L.d_2.H(composer2);
                // composer holds the same object on both branches. Java's definite-assignment rule
                // needs it set on each path before the shared s() after the if.
                composer = composer2;
                L.n0_2 serverRowLocals = composer.x();
                X.p_2 serverRowMaterialized = X.a.c(composer, serverRowModifier);
                w0.i_2 serverRowFactory = w0.j_2.a();
                composer.X();
                if (composer.A()) {
                    composer.l(serverRowFactory);
                } else {
                    composer.g0();
                }
                w0.h_2 serverRowSetHash = A.b_2.q(composer, serverRowPolicy, composer, serverRowLocals);
                if (composer.A() || !M2.k_2.a(composer.K(), serverRowKeyHash)) {
                    k.t_2.u(serverRowKeyHash, composer, serverRowKeyHash, serverRowSetHash);
                }
                L.d_2.Y(composer, w0.j_2.d(), serverRowMaterialized);
                // The APRS-IS host and port use holders separate from the KISS ones, so switching
                // modes keeps both pairs of values.
                String aprsIsHostText = (String) aprsIsHostState.getValue();
                X.p_2 aprsIsHostModifier = s.e0_2.a(rowScope, modifierCompanion, 2.0f);
                F0.K_2 aprsIsHostStyle = I.f1.m(composer).a();
                I.v3_2 aprsIsHostColors = StringBuilderUtils.fieldColors(AppColors.accent(), composer, -282621950);
                boolean aprsIsHostChanged = composer.f(aprsIsHostState);
                Object aprsIsHostSetter = composer.K();
                if (aprsIsHostChanged || aprsIsHostSetter == empty) {
                    aprsIsHostSetter = new FilteredInputSetter(7, aprsIsHostState);
                    composer.d0(aprsIsHostSetter);
                }
                composer.s();
                I.h2_2.a(aprsIsHostText, (L2.c_2) aprsIsHostSetter, aprsIsHostModifier, false, false, aprsIsHostStyle, AprsGatewaySingletons.aprsIsHostLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, aprsIsHostColors, composer, 1572864, 12582912, 4063128);
                String aprsIsPortText = (String) aprsIsPortState.getValue();
                y.X_2 aprsIsPortKeyboard = new y.X_2(3, 0, 123);
                X.p_2 aprsIsPortModifier = s.e0_2.a(rowScope, modifierCompanion, 1.0f);
                F0.K_2 aprsIsPortStyle = I.f1.m(composer).a();
                I.v3_2 aprsIsPortColors = StringBuilderUtils.fieldColors(AppColors.accent(), composer, -282598748);
                boolean aprsIsPortChanged = composer.f(aprsIsPortState);
                Object aprsIsPortSetter = composer.K();
                if (aprsIsPortChanged || aprsIsPortSetter == empty) {
                    aprsIsPortSetter = new FilteredInputSetter(8, aprsIsPortState);
                    composer.d0(aprsIsPortSetter);
                }
                composer.s();
                I.h2_2.a(aprsIsPortText, (L2.c_2) aprsIsPortSetter, aprsIsPortModifier, false, false, aprsIsPortStyle, AprsGatewaySingletons.aprsIsPortLabel, null, null, null, null, false, null, aprsIsPortKeyboard, null, true, 0, 0, null, aprsIsPortColors, composer, 1572864, 12779520, 4030360);
                composer.r();
                // The login row reuses headerAlignment with flag 54, unlike the server row, and
                // puts the login field beside the Auto button.
                X.p_2 loginRowModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion);
                s.d0_2 loginRowPolicy = s.c0_2.b(s.j_2.h(8), headerAlignment, composer, 54);
                int loginRowKeyHash = L.d_2.H(composer);
                L.n0_2 loginRowLocals = composer.x();
                X.p_2 loginRowMaterialized = X.a.c(composer, loginRowModifier);
                w0.i_2 loginRowFactory = w0.j_2.a();
                composer.X();
                if (composer.A()) {
                    composer.l(loginRowFactory);
                } else {
                    composer.g0();
                }
                w0.h_2 loginRowSetHash = A.b_2.q(composer, loginRowPolicy, composer, loginRowLocals);
                if (composer.A() || !M2.k_2.a(composer.K(), loginRowKeyHash)) {
                    k.t_2.u(loginRowKeyHash, composer, loginRowKeyHash, loginRowSetHash);
                }
                L.d_2.Y(composer, w0.j_2.d(), loginRowMaterialized);
                String aprsIsLoginText = (String) aprsIsLoginState.getValue();
                y.X_2 aprsIsLoginKeyboard = new y.X_2(3, 0, 123);
                X.p_2 aprsIsLoginModifier = s.e0_2.a(rowScope, modifierCompanion, 1.0f);
                F0.K_2 aprsIsLoginStyle = I.f1.m(composer).a();
                I.v3_2 aprsIsLoginColors = StringBuilderUtils.fieldColors(AppColors.accent(), composer, -282560652);
                boolean aprsIsLoginChanged = composer.f(aprsIsLoginState);
                Object aprsIsLoginSetter = composer.K();
                if (aprsIsLoginChanged || aprsIsLoginSetter == empty) {
                    aprsIsLoginSetter = new FilteredInputSetter(9, aprsIsLoginState);
                    composer.d0(aprsIsLoginSetter);
                }
                composer.s();
                I.h2_2.a(aprsIsLoginText, (L2.c_2) aprsIsLoginSetter, aprsIsLoginModifier, false, false, aprsIsLoginStyle, AprsGatewaySingletons.aprsIsLoginLabel, null, null, null, null, false, null, aprsIsLoginKeyboard, null, true, 0, 0, null, aprsIsLoginColors, composer, 1572864, 12779520, 4030360);
                composer.T(-282534706);
                // The Auto action captures the callsign and login holders and is rebuilt when
                // either changes. CallsignHashAction gets selector 1.
                boolean autoChanged = composer.f(callsignState) | composer.f(aprsIsLoginState);
                Object autoAction = composer.K();
                if (autoChanged || autoAction == empty) {
                    autoAction = new CallsignHashAction(callsignState, aprsIsLoginState, 1);
                    composer.d0(autoAction);
                }
                L2.a onAuto = (L2.a) autoAction;
                composer.s();
                long accent = AppColors.accent();
                e0.U_2 autoBorderBrush = new e0.U_2(accent);
                I.f1.g(onAuto, null, false, null, null, new o.u_2(1, autoBorderBrush), null, AprsGatewaySingletons.autoButtonContent, composer, 806879232, 446);
                composer.r();
                // The interval is a free-form string like the ports. Any conversion happens
                // outside this method.
                String intervalText = (String) intervalState.getValue();
                y.X_2 intervalKeyboard = new y.X_2(3, 0, 123);
                X.p_2 intervalModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion);
                F0.K_2 intervalStyle = I.f1.m(composer).a();
                I.v3_2 intervalColors = StringBuilderUtils.fieldColors(AppColors.accent(), composer, -2097320340);
                boolean intervalChanged = composer.f(intervalState);
                Object intervalSetter = composer.K();
                if (intervalChanged || intervalSetter == empty) {
                    intervalSetter = new FilteredInputSetter(10, intervalState);
                    composer.d0(intervalSetter);
                }
                composer.s();
                I.h2_2.a(intervalText, (L2.c_2) intervalSetter, intervalModifier, false, false, intervalStyle, AprsGatewaySingletons.beaconIntervalLabel, null, null, null, null, false, null, intervalKeyboard, null, true, 0, 0, null, intervalColors, composer, 1573248, 12779520, 4030360);
                // The beacon row reuses the header's arrangement and alignment, so its label and
                // switch are laid out like the "Enable APRS" row.
                X.p_2 beaconRowModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion);
                s.d0_2 beaconRowPolicy = s.c0_2.b(s.j_2.a(), headerAlignment, composer, 54);
                int beaconRowKeyHash = L.d_2.H(composer);
                L.n0_2 beaconRowLocals = composer.x();
                X.p_2 beaconRowMaterialized = X.a.c(composer, beaconRowModifier);
                w0.i_2 beaconRowFactory = w0.j_2.a();
                composer.X();
                if (composer.A()) {
                    composer.l(beaconRowFactory);
                } else {
                    composer.g0();
                }
                w0.h_2 beaconRowSetHash = A.b_2.q(composer, beaconRowPolicy, composer, beaconRowLocals);
                if (composer.A() || !M2.k_2.a(composer.K(), beaconRowKeyHash)) {
                    k.t_2.u(beaconRowKeyHash, composer, beaconRowKeyHash, beaconRowSetHash);
                }
                L.d_2.Y(composer, w0.j_2.d(), beaconRowMaterialized);
                I.B3_2.b("Position beacon", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, I.f1.m(composer).a(), composer, 6, 0, 65534);
                // beaconEnabled is read here for the switch and again below for the comment field,
                // both in the same pass.
                L.Y0_2 state3 = this.beaconEnabled;
                boolean beaconOn = ((Boolean) state3.getValue()).booleanValue();
                composer.T(-282475680);
                boolean beaconToggleChanged = composer.h(coroutineScope) | composer.h(preferenceKeys);
                Object beaconToggle = composer.K();
                if (beaconToggleChanged || beaconToggle == empty) {
                    beaconToggle = new ToggleDispatcher(coroutineScope, preferenceKeys, 2);
                    composer.d0(beaconToggle);
                }
                L2.c_2 onBeaconToggle = (L2.c_2) beaconToggle;
                composer.s();
                androidx.compose.material3.a.a(beaconOn, onBeaconToggle, null, false, I.f1.k(AppColors.accent(), composer), composer, 0, 92);
                composer.r();
                // When beaconing is off the comment field is hidden, but its text stays in
                // commentState and is still one of the save action's inputs.
                if (((Boolean) state3.getValue()).booleanValue()) {
                    String commentText = (String) commentState.getValue();
                    y.X_2 commentKeyboard = new y.X_2(3, 0, 123);
                    X.p_2 commentModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion);
                    F0.K_2 commentStyle = I.f1.m(composer).a();
                    I.v3_2 commentColors = StringBuilderUtils.fieldColors(AppColors.accent(), composer, -2097268593);
                    boolean commentChanged = composer.f(commentState);
                    Object commentSetter = composer.K();
                    if (commentChanged || commentSetter == empty) {
                        commentSetter = new FilteredInputSetter(11, commentState);
                        composer.d0(commentSetter);
                    }
                    composer.s();
                    I.h2_2.a(commentText, (L2.c_2) commentSetter, commentModifier, false, false, commentStyle, AprsGatewaySingletons.beaconCommentLabel, null, null, null, null, false, null, commentKeyboard, null, true, 0, 0, null, commentColors, composer, 1573248, 12779520, 4030360);
                }
            } else {
                // On the other path only the alias is set, so nothing from the server, login,
                // interval or beacon section is emitted.
                composer = composer2;
            }
            composer.s();
            composer.T(-2097241014);
            // The save action captures every field it writes, so it is rebuilt when any of them changes
            boolean saveChanged = composer.h(coroutineScope) | composer.h(preferenceKeys) | composer.f(callsignState) | composer.f(passcodeState) | composer.f(modeState) | composer.f(kissHostState) | composer.f(kissPortState) | composer.f(aprsIsHostState) | composer.f(aprsIsPortState) | composer.f(aprsIsLoginState) | composer.f(intervalState) | composer.f(commentState) | composer.h(this.context);
            // The saver receives the holder objects, not their current strings. Holders for the
            // hidden mode are still passed, so a KISS-mode save also gets the APRS-IS host, port
            // and login holders, and the reverse.
            Object saveAction = composer.K();
            if (saveChanged || saveAction == empty) {
                GeofenceAndAprsSaver saver = new GeofenceAndAprsSaver(this.viewModel, this.context, preferenceKeys, this.callsign, this.passcode, this.connectionMode, this.kissHost, this.kissPort, this.aprsIsHost, this.aprsIsPort, this.aprsIsLogin, this.beaconInterval, this.beaconComment);
                composer.d0(saver);
                saveAction = saver;
            }
            L2.a onSave = (L2.a) saveAction;
            composer.s();
            s.X_2 buttonDefault = I.q_2.a;
            // The save button appears in every mode, below all the fields, with colours taken from
            // I.q_2.a around the accent.
            I.f1.b(onSave, null, false, null, I.q_2.a(AppColors.accent(), 0L, composer, 14), null, null, null, AprsGatewaySingletons.saveButtonContent, composer, 805306368, 494);
            // The help text uses the same "kiss" test as the status row. Any other mode string,
            // unknown ones included, gets the APRS-IS text.
            String helpText = M2.k_2.a((String) CloseUtils.getMode(modeState), "kiss") ? "Connect to APRSDroid's KISS TCP server for local RF APRS via AIOC + handheld radio. SSID 7 = handheld, 10 = igate. EU: 144.800 MHz, NA: 144.390 MHz." : "Connect directly to APRS-IS (rotate.aprs2.net) over the internet. No APRSDroid or radio needed. Use passcode -1 for receive-only, or Auto to calculate from callsign. Position beacon sends GPS location at the configured interval.";
            F0.K_2 helpStyle = I.f1.m(composer).b();
            I.B3_2.b(helpText, null, AppColors.mutedText(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, helpStyle, composer, 384, 0, 65530);
            // The full path returns the same value as the skipped one, so callers cannot tell from
            // the result which path ran.
            return x2.n_2.a;
        }
        // On the skipped path the composer gets one call and no state holder is read.
        composer2.O();
        return x2.n_2.a;
    }
}
