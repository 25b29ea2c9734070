/*
 * Maps an integer index to one of thirty bodies of text, icon or rows shown on the settings
 * screens, all reached through the single two-argument invoke. Static instances are built once
 * with indices 0 to 29, and two more fields reuse existing ones. Each branch casts its first
 * argument to L.p_2 and its second to Number. It draws its content when the low two bits of that
 * number are not 2 or B() is false, and otherwise calls O(). Index 4 also reads
 * GatewayService.bridge to list transport health scores, and index 6 reads BrevityTable.CODES to
 * list brevity codes.
 */
package app.ui2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import codec.BrevityTable;
import app.dispatch.BridgeService;
import app.util4.AppUtils;
import net.talrofen.android.service.GatewayService;
import theme.AppColors;
import util.BitUtils;

/**
 * Composable content lambdas used by the settings screens; {@link #index} selects which one runs.
 */
public final class SettingsScreenLambda implements L2.e_2 {
    /**
     * Indices 0 to 29 match the case labels in invoke. Each field is a separate instance even when
     * its text repeats, so indices 12, 14 and 27 all render "Port" through different branches.
     */
    public static final SettingsScreenLambda ruleNameHint = new SettingsScreenLambda(0);
    public static final SettingsScreenLambda ruleNameLabel = new SettingsScreenLambda(1);
    public static final SettingsScreenLambda urgencyLabel = new SettingsScreenLambda(2);
    public static final SettingsScreenLambda aesKeyLabel = new SettingsScreenLambda(3);
    public static final SettingsScreenLambda healthScorer = new SettingsScreenLambda(4);
    public static final SettingsScreenLambda keyChangedNotice = new SettingsScreenLambda(5);
    public static final SettingsScreenLambda brevityCodes = new SettingsScreenLambda(6);
    public static final SettingsScreenLambda kissTncLabel = new SettingsScreenLambda(7);
    public static final SettingsScreenLambda aprsIsDirectLabel = new SettingsScreenLambda(8);
    public static final SettingsScreenLambda callsignLabel = new SettingsScreenLambda(9);
    public static final SettingsScreenLambda ssidLabel = new SettingsScreenLambda(10);
    public static final SettingsScreenLambda kissHostLabel = new SettingsScreenLambda(11);
    public static final SettingsScreenLambda kissPortLabel = new SettingsScreenLambda(12);
    public static final SettingsScreenLambda aprsIsServerLabel = new SettingsScreenLambda(13);
    public static final SettingsScreenLambda aprsPortLabel = new SettingsScreenLambda(14);
    public static final SettingsScreenLambda passcodeLabel = new SettingsScreenLambda(15);
    public static final SettingsScreenLambda filterRadiusLabel = new SettingsScreenLambda(16);
    public static final SettingsScreenLambda beaconIntervalLabel = new SettingsScreenLambda(17);
    public static final SettingsScreenLambda callsignPrefixLabel = new SettingsScreenLambda(18);
    public static final SettingsScreenLambda copyAddressHint = new SettingsScreenLambda(19);
    public static final SettingsScreenLambda displayNameLabel = new SettingsScreenLambda(20);
    public static final SettingsScreenLambda automaticLabel = new SettingsScreenLambda(21);
    public static final SettingsScreenLambda offLabel = new SettingsScreenLambda(22);
    public static final SettingsScreenLambda syncIntervalLabel = new SettingsScreenLambda(23);
    public static final SettingsScreenLambda satelliteAddressesLabel = new SettingsScreenLambda(24);
    public static final SettingsScreenLambda extraHopsLabel = new SettingsScreenLambda(25);
    public static final SettingsScreenLambda hostLabel = new SettingsScreenLambda(26);
    public static final SettingsScreenLambda tcpPortLabel = new SettingsScreenLambda(27);
    public static final SettingsScreenLambda autoLabelRenderer = new SettingsScreenLambda(28);
    /**
     * Index 29 has no case label of its own and reaches invoke's default branch.
     */
    public static final SettingsScreenLambda usbOtgLabel = new SettingsScreenLambda(29);
    // The same instances under the names ComposableSingletons3 reads (our reading: its APRS passcode
    // holder follows the APRS port, its mode label is "Auto").
    public static final SettingsScreenLambda aprsPasscodeLabel = passcodeLabel;
    /**
     * modeLabel is the same object as autoLabelRenderer, so a reference comparison between them is
     * true and both run index 28; the aliases add no new index.
     */
    public static final SettingsScreenLambda modeLabel = autoLabelRenderer;
    /**
     * Set once in the constructor and read on every invoke to pick the branch; the class holds no
     * other instance field.
     */
    public final int index;

    /**
     * Accepts any int without a range check. Values outside 0 to 28, negative ones included, all
     * land in the default branch that shows "USB OTG".
     */
    public SettingsScreenLambda(int i) {
        this.index = i;
    }

    /**
     * Every branch returns x2.n_2.a: directly, through the local unit in case 4, or through
     * renderAutoLabel in case 28. Callers therefore get the same object whatever the index.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                L.p_2 composer = (L.p_2) obj;
                // The guard reads the low two bits of the int. 6 & 3 is 2, so B() decides, and
                // only when B() is also true does the branch call O() and draw nothing. 7 & 3 is
                // 3, so the text is drawn and B() is never called. Every other branch repeats this
                // guard.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    // Cases 0, 1, 2 and 5 pass null where the other text cases pass the .l field
                    // of the I.H3_2 read via k(I.I3_2.a). They also pass 131070 as the last
                    // argument instead of 65534.
                    I.B3_2.b("Give the rule a name so you can find it later.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.O();
                }
                return x2.n_2.a;
            case 1:
                L.p_2 composer2 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.B()) {
                    I.B3_2.b("Rule name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                } else {
                    composer2.O();
                }
                return x2.n_2.a;
            case 2:
                L.p_2 composer3 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.B()) {
                    I.B3_2.b("Urgency", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                } else {
                    composer3.O();
                }
                return x2.n_2.a;
            case 3:
                L.p_2 composer4 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.B()) {
                    // As in the later label cases, the style is looked up through k(I.I3_2.a) on
                    // each call rather than stored in the instance.
                    I.B3_2.b("AES-256-GCM Key (hex)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) composer4.k(I.I3_2.a)).l, composer4, 6, 0, 65534);
                } else {
                    composer4.O();
                }
                return x2.n_2.a;
            case 4:
                L.p_2 composer5 = (L.p_2) obj;
                int intValue = ((Number) obj2).intValue();
                x2.n_2 unit = x2.n_2.a;
                if ((intValue & 3) != 2 || !composer5.B()) {
                    // The static bridge is read once into a local, so the null check, the h(...)
                    // test and the effect key all see the same object even if
                    // GatewayService.bridge changes in between.
                    BridgeService bridgeService = GatewayService.bridge;
                    // With no bridge only the muted notice is drawn, between T(-1055432762) and
                    // p(false). None of the remembered values or transport rows below are created.
                    if (bridgeService == null) {
                        composer5.T(-1055432762);
                        F0.K_2 textStyle = ((I.H3_2) composer5.k(I.I3_2.a)).l;
                        I.B3_2.b("Health scorer not available. Connect a transport first.", null, AppColors.Muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer5, 390, 0, 65530);
                        composer5.p(false);
                    } else {
                        // Each T call in this branch is followed by a matching p(false). The one
                        // here is closed after the explanatory text, the one before the loop right
                        // after the loop, and the two around the remembered values right after
                        // each.
                        composer5.T(-1055077564);
                        // These three keys fix both the row order and the keys looked up in the
                        // state map. A transport missing from that map shows as "score: --".
                        ArrayList<String> transportKeys = y2.k_2.q(new String[]{"mesh_0", "iridium_0", "sms_0"});
                        composer5.T(-1973689630);
                        // A new state is built from y2.w_2.c and L.V_2.t and handed to d0 only
                        // when K() returns the very object L.l_2.a. Any other returned value is
                        // cast to L.b0_2 and used as it is.
                        Object rememberedValue = composer5.K();
                        L.V_2 composerCompanion = L.l_2.a;
                        if (rememberedValue == composerCompanion) {
                            rememberedValue = L.d_2.O(y2.w_2.c, L.V_2.t);
                            composer5.d0(rememberedValue);
                        }
                        L.b0_2 state = (L.b0_2) rememberedValue;
                        composer5.p(false);
                        composer5.T(-1973686260);
                        // A new HealthScoreEffect, holding the bridge, the state and null, is made
                        // when h(bridgeService) is true or the stored value is L.l_2.a. A
                        // different bridge therefore yields an effect built around it and the same
                        // state object.
                        boolean changedInstance = composer5.h(bridgeService);
                        Object rememberedValue2 = composer5.K();
                        if (changedInstance || rememberedValue2 == composerCompanion) {
                            rememberedValue2 = new HealthScoreEffect(bridgeService, state, null);
                            composer5.d0(rememberedValue2);
                        }
                        // The stored object is cast to L2.e_2, the same interface this class
                        // implements, before it is handed to L.d_2.f.
                        L2.e_2 suspendFunction2 = (L2.e_2) rememberedValue2;
                        composer5.p(false);
                        // The bridge is passed as the last argument, so a changed bridge restarts
                        // the effect with the new effect object built above.
                        L.d_2.f(composer5, suspendFunction2, bridgeService);
                        composer5.T(-1973675559);
                        // One row per transport: its key and its current health score.
                        for (String str : transportKeys) {
                            // Map.get returns null for an absent key, which selects the "--" text
                            // and the Muted colour below.
                            Integer num = (Integer) ((Map) state.getValue()).get(str);
                            X.p_2 backgroundModifier = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c_2.d(X.m_2.a, 1.0f), AppColors.Surface, x.e_2.a(4));
                            s.d0_2 measurePolicy = s.c0_2.b(s.j_2.g, X.b_2.Z, composer5, 54);
                            // The current P value is kept in i so it can be compared with K() once
                            // the node is open. When O is set or M2.k_2.a(K(), i) is false,
                            // BitUtils.updateNode is called with it.
                            int i = composer5.P;
                            L.n0_2 currentCompositionLocalScope = composer5.m();
                            X.p_2 materialize = X.a.c(composer5, androidx.compose.foundation.layout.b_2.f(backgroundModifier, 8));
                            w0.k_2.p1.getClass();
                            w0.i_2 constructorFactory = w0.j_2.b;
                            // Each row opens with X() and is closed by p(true) at the end of the
                            // loop body. O decides whether l receives the factory or g0() is
                            // called instead.
                            composer5.X();
                            if (composer5.O) {
                                composer5.l(constructorFactory);
                            } else {
                                composer5.g0();
                            }
                            // The measure policy, the local scope and the materialized modifier go
                            // to L.d_2.Y with w0.j_2.f, e and d, in that order. The updateNode
                            // check sits between the scope and the modifier.
                            L.d_2.Y(composer5, w0.j_2.f, measurePolicy);
                            L.d_2.Y(composer5, w0.j_2.e, currentCompositionLocalScope);
                            w0.h_2 composeModifierNode = w0.j_2.g;
                            if (composer5.O || !M2.k_2.a(composer5.K(), i)) {
                                BitUtils.updateNode(i, composer5, i, composeModifierNode);
                            }
                            L.d_2.Y(composer5, w0.j_2.d, materialize);
                            F0.K_2 textStyle2 = ((I.H3_2) composer5.k(I.I3_2.a)).l;
                            // The label colour comes from the first of the three t1 checks,
                            // against "mesh", "iridium" and then "sms", that returns true. A key
                            // for which none returns true gets AppColors.Default.
                            I.B3_2.b(str, null, V2.p_2.t1(str, "mesh", false) ? AppColors.Mesh : V2.p_2.t1(str, "iridium", false) ? AppColors.Iridium : V2.p_2.t1(str, "sms", false) ? AppColors.Sms : AppColors.Default, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer5, 0, 0, 65530);
                            // Each threshold includes its lower bound. A score of 85 shows "score:
                            // 85/100" in Healthy, and 70 is still Healthy. Both 69 and 40 are
                            // Warning, 39 is Critical, and null shows "score: --" in Muted.
                            I.B3_2.b(num != null ? "score: " + num + "/100" : "score: --", null, num == null ? AppColors.Muted : num.intValue() >= 70 ? AppColors.Healthy : num.intValue() >= 40 ? AppColors.Warning : AppColors.Critical, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) composer5.k(I.I3_2.a)).l, composer5, 0, 0, 65530);
                            composer5.p(true);
                        }
                        composer5.p(false);
                        F0.K_2 textStyle3 = ((I.H3_2) composer5.k(I.I3_2.a)).l;
                        // The weights appear only inside this string. Nothing in this branch
                        // computes a score; it only displays the values read from the state map.
                        I.B3_2.b("Health = Signal(0.3) + SuccessRate(0.3) + Latency(0.2) + Cost(0.2). Scores update in real-time based on 24h delivery history.", null, AppColors.Muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer5, 390, 0, 65530);
                        composer5.p(false);
                    }
                } else {
                    composer5.O();
                }
                return unit;
            case 5:
                L.p_2 composer6 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.B()) {
                    I.B3_2.b("This kit's key has changed", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131070);
                } else {
                    composer6.O();
                }
                return x2.n_2.a;
            case 6:
                L.p_2 composer7 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.B()) {
                    // The code table is read once into obj3, typed as Object and cast back to Map
                    // at each use. In the loop its keys are treated as Numbers and its values as
                    // Strings.
                    Object obj3 = BrevityTable.CODES;
                    // An empty table gives "0 brevity codes loaded", an empty loop and no trailing
                    // count line.
                    I.B3_2.b(BitUtils.concatIntText(((Map) obj3).size(), " brevity codes loaded"), null, AppColors.Muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) composer7.k(I.I3_2.a)).l, composer7, 384, 0, 65530);
                    composer7.T(1127772367);
                    // Show only the first ten codes.
                    for (Map.Entry entry : (List<Map.Entry>) y2.m_2.W((Iterable) ((Map) obj3).entrySet(), 10)) {
                        int intValue2 = ((Number) entry.getKey()).intValue();
                        String str2 = (String) entry.getValue();
                        X.m_2 modifierCompanion = X.m_2.a;
                        // Each code row goes through the same node steps as the health rows: X(),
                        // then l or g0 depending on O, the three Y calls with the updateNode
                        // check, and p(true) at the end.
                        X.p_2 paddingVertical = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), 0.0f, 2, 1);
                        s.d0_2 measurePolicy2 = s.c0_2.b(s.j_2.g, X.b_2.Y, composer7, 6);
                        int i2 = composer7.P;
                        L.n0_2 currentCompositionLocalScope2 = composer7.m();
                        X.p_2 materialize2 = X.a.c(composer7, paddingVertical);
                        w0.k_2.p1.getClass();
                        w0.i_2 constructorFactory2 = w0.j_2.b;
                        composer7.X();
                        if (composer7.O) {
                            composer7.l(constructorFactory2);
                        } else {
                            composer7.g0();
                        }
                        L.d_2.Y(composer7, w0.j_2.f, measurePolicy2);
                        L.d_2.Y(composer7, w0.j_2.e, currentCompositionLocalScope2);
                        w0.h_2 composeModifierNode2 = w0.j_2.g;
                        if (composer7.O || !M2.k_2.a(composer7.K(), i2)) {
                            BitUtils.updateNode(i2, composer7, i2, composeModifierNode2);
                        }
                        L.d_2.Y(composer7, w0.j_2.d, materialize2);
                        F0.K_2 textStyle4 = ((I.H3_2) composer7.k(I.I3_2.a)).l;
                        if (Float.compare(1.0f, 0.0f) <= 0) {
                            throw new IllegalArgumentException(org.bouncycastle.jcajce.provider.symmetric.a.c("invalid weight ", 1.0f, "; must be greater than zero").toString());
                        }
                        // The name gets a LayoutWeightElement of weight 1.0 with fill set to true.
                        // The number text after it keeps its own width and the name takes what is
                        // left of the row.
                        I.B3_2.b(str2, new LayoutWeightElement(Float.compare(1.0f, Float.MAX_VALUE) > 0 ? Float.MAX_VALUE : 1.0f, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle4, composer7, 0, 0, 65532);
                        // The key goes through TextHelpers.concatIntText with "#" and is drawn
                        // muted in the .o style, while the name uses .l.
                        I.B3_2.b(TextHelpers.concatIntText(intValue2, "#"), null, AppColors.Muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) composer7.k(I.I3_2.a)).o, composer7, 384, 0, 65530);
                        composer7.p(true);
                    }
                    composer7.p(false);
                    // T(1127797523) and its p(false) run even when the extra line is skipped, so
                    // the pair is present on every pass.
                    composer7.T(1127797523);
                    // The check is strictly greater than ten. With exactly 10 codes no line
                    // appears; with 25 it reads "... and 15 more", the count not listed above.
                    if (((Map) obj3).size() > 10) {
                        I.B3_2.b(TextHelpers.concatWithNumber("... and ", ((Map) obj3).size() - 10, " more"), null, AppColors.Muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) composer7.k(I.I3_2.a)).l, composer7, 384, 0, 65530);
                    }
                    composer7.p(false);
                    // This closing note is drawn whatever the table's size, after the optional
                    // count line.
                    I.B3_2.b("Wire format: 2 bytes (0xCA + message ID). Auto-detected on receive.", null, AppColors.Muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) composer7.k(I.I3_2.a)).l, composer7, 390, 0, 65530);
                } else {
                    composer7.O();
                }
                return x2.n_2.a;
            case 7:
                L.p_2 composer8 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.B()) {
                    I.B3_2.b("KISS TNC", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) composer8.k(I.I3_2.a)).l, composer8, 6, 0, 65534);
                } else {
                    composer8.O();
                }
                return x2.n_2.a;
            case 8:
                L.p_2 composer9 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.B()) {
                    I.B3_2.b("APRS-IS Direct", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) composer9.k(I.I3_2.a)).l, composer9, 6, 0, 65534);
                } else {
                    composer9.O();
                }
                return x2.n_2.a;
            case 9:
                L.p_2 composer10 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer10.B()) {
                    I.B3_2.b("Callsign", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) composer10.k(I.I3_2.a)).l, composer10, 6, 0, 65534);
                } else {
                    composer10.O();
                }
                return x2.n_2.a;
            case 10:
                L.p_2 composer11 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer11.B()) {
                    // The 0 to 15 range appears only in the label text; this class validates no
                    // input.
                    I.B3_2.b("SSID (0-15)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) composer11.k(I.I3_2.a)).l, composer11, 6, 0, 65534);
                } else {
                    composer11.O();
                }
                return x2.n_2.a;
            case 11:
                L.p_2 composer12 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer12.B()) {
                    I.B3_2.b("KISS Host", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) composer12.k(I.I3_2.a)).l, composer12, 6, 0, 65534);
                } else {
                    composer12.O();
                }
                return x2.n_2.a;
            case 12:
                L.p_2 composer13 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer13.B()) {
                    I.B3_2.b("Port", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) composer13.k(I.I3_2.a)).l, composer13, 6, 0, 65534);
                } else {
                    composer13.O();
                }
                return x2.n_2.a;
            case 13:
                L.p_2 composer14 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer14.B()) {
                    I.B3_2.b("APRS-IS Server", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) composer14.k(I.I3_2.a)).l, composer14, 6, 0, 65534);
                } else {
                    composer14.O();
                }
                return x2.n_2.a;
            case 14:
                L.p_2 composer15 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer15.B()) {
                    I.B3_2.b("Port", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) composer15.k(I.I3_2.a)).l, composer15, 6, 0, 65534);
                } else {
                    composer15.O();
                }
                return x2.n_2.a;
            case 15:
                L.p_2 composer16 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer16.B()) {
                    I.B3_2.b("Passcode", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) composer16.k(I.I3_2.a)).l, composer16, 6, 0, 65534);
                } else {
                    composer16.O();
                }
                return x2.n_2.a;
            case 16:
                L.p_2 composer17 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer17.B()) {
                    I.B3_2.b("Filter radius (km)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) composer17.k(I.I3_2.a)).l, composer17, 6, 0, 65534);
                } else {
                    composer17.O();
                }
                return x2.n_2.a;
            case 17:
                L.p_2 composer18 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer18.B()) {
                    I.B3_2.b("Beacon interval (min)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) composer18.k(I.I3_2.a)).l, composer18, 6, 0, 65534);
                } else {
                    composer18.O();
                }
                return x2.n_2.a;
            case 18:
                L.p_2 composer19 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer19.B()) {
                    I.B3_2.b("Callsign Prefix", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) composer19.k(I.I3_2.a)).l, composer19, 6, 0, 65534);
                } else {
                    composer19.O();
                }
                return x2.n_2.a;
            case 19:
                L.p_2 composer20 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer20.B()) {
                    // This is the only branch that draws no text. It passes the icon from
                    // AppUtils.getContentCopyIcon, "Copy the address" and AppColors.Label to
                    // I.T0.a instead of calling I.B3_2.b.
                    I.T0.a(AppUtils.getContentCopyIcon(), "Copy the address", null, AppColors.Label, composer20, 3120, 4);
                } else {
                    composer20.O();
                }
                return x2.n_2.a;
            case 20:
                L.p_2 composer21 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer21.B()) {
                    I.B3_2.b("Display name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) composer21.k(I.I3_2.a)).l, composer21, 6, 0, 65534);
                } else {
                    composer21.O();
                }
                return x2.n_2.a;
            case 21:
                L.p_2 composer22 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer22.B()) {
                    I.B3_2.b("Automatic", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) composer22.k(I.I3_2.a)).l, composer22, 6, 0, 65534);
                } else {
                    composer22.O();
                }
                return x2.n_2.a;
            case 22:
                L.p_2 composer23 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer23.B()) {
                    I.B3_2.b("Off", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) composer23.k(I.I3_2.a)).l, composer23, 6, 0, 65534);
                } else {
                    composer23.O();
                }
                return x2.n_2.a;
            case 23:
                L.p_2 composer24 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer24.B()) {
                    // The rule that 0 means syncing by hand is only stated in the label; this
                    // branch applies no value.
                    I.B3_2.b("Sync every (min, 0 = by hand)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) composer24.k(I.I3_2.a)).l, composer24, 6, 0, 65534);
                } else {
                    composer24.O();
                }
                return x2.n_2.a;
            case 24:
                L.p_2 composer25 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer25.B()) {
                    I.B3_2.b("Addresses across the satellite, comma separated", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) composer25.k(I.I3_2.a)).l, composer25, 6, 0, 65534);
                } else {
                    composer25.O();
                }
                return x2.n_2.a;
            case 25:
                L.p_2 composer26 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer26.B()) {
                    I.B3_2.b("Extra hops", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) composer26.k(I.I3_2.a)).l, composer26, 6, 0, 65534);
                } else {
                    composer26.O();
                }
                return x2.n_2.a;
            case 26:
                L.p_2 composer27 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer27.B()) {
                    I.B3_2.b("Host", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) composer27.k(I.I3_2.a)).l, composer27, 6, 0, 65534);
                } else {
                    composer27.O();
                }
                return x2.n_2.a;
            case 27:
                L.p_2 composer28 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer28.B()) {
                    I.B3_2.b("Port", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) composer28.k(I.I3_2.a)).l, composer28, 6, 0, 65534);
                } else {
                    composer28.O();
                }
                return x2.n_2.a;
            case 28:
                // Case 28 is handled in renderAutoLabel rather than inline. Its guard, style and
                // return value match the other label cases.
                return renderAutoLabel(obj, obj2);
            // This branch serves index 29 and also any index the constructor was given outside 0
            // to 28.
            default:
                L.p_2 composer29 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer29.B()) {
                    I.B3_2.b("USB OTG", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) composer29.k(I.I3_2.a)).l, composer29, 6, 0, 65534);
                } else {
                    composer29.O();
                }
                return x2.n_2.a;
        }
    }

    /**
     * Applies the same guard and O() fallback as the inline label cases, drawing "Auto". It is
     * reached only through index 28, which both modeLabel and autoLabelRenderer carry.
     */
    private final Object renderAutoLabel(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
            I.B3_2.b("Auto", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) composer.k(I.I3_2.a)).l, composer, 6, 0, 65534);
        } else {
            composer.O();
        }
        return x2.n_2.a;
    }
}
