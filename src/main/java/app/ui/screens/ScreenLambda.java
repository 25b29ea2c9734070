/*
 * Two-argument composable bodies chosen by selector, each taking the composer and an int flag
 * word, with payload and extra cast to whatever the branch needs. When the low two bits of the
 * flags equal 2 and B() is true, a branch only calls O() and draws nothing. Otherwise the branches
 * draw a surface, a tinted icon, two buttons, a contact identity block, a location summary, a
 * dialog button, a send-channel label or the telemetry section. Every branch returns x2.n_2.a.
 */
package app.ui.screens;

import F0.K_2;

import I.B3_2;
import I.H3_2;
import I.I3_2;
import I.T0;
import I.W1_2;
import I.f1;

import L.V_2;
import L.b0_2;
import L.n0_2;

import app.chat.ui.SkyLambdaRegistry;
import app.chat.ui.ValueUpdater;

import app.ui2.DialogButtonContent;
import app.ui2.EncryptionSettingsLambda;
import app.ui2.ItemGroups;
import app.ui2.MessageDeliveryStatus;
import app.ui2.ServiceKeys;
import app.ui2.StateValueCallback;
import app.ui2.TextHelpers;

import contacts.ContactIdentity;
import contacts.ContactSource;

import app.talvedex.ProvisionState;

import app.directory.CloseUtils;

import theme.AppColors;

import android.location.Location;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.store.PreferenceKeys;

import s.X_2;

public final class ScreenLambda implements L2.e_2 {
    /**
     * Picks the branch. Values 0 to 7 are named cases, and any other value draws the telemetry
     * section.
     */
    public final int selector;
    /**
     * Payload and extra are plain Objects that each branch casts to its own types. A constructor
     * call must pair them with the matching selector, or invoke fails with ClassCastException on
     * non-null values.
     */
    public final Object payload;
    public final Object extra;

    public ScreenLambda(int i, Object obj, Object obj2) {
        this.selector = i;
        this.payload = obj;
        this.extra = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final int i = 0;
        // Marker compared with the value read by K(). When they match, the branch builds a new
        // object and passes it to d0.
        V_2 composerKey = L.l_2.a;
        x2.n_2 unit = x2.n_2.a;
        final Object obj3 = this.extra;
        final Object obj4 = this.payload;
        switch (this.selector) {
            case 0:
                L.p_2 composer = (L.p_2) obj;
                // Flags of 6 give 6 & 3 = 2, so the branch is skipped if B() is true. Flags of 3
                // or 0 always draw.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // The NavItem payload and the r1.z_2 extra go to ListContentLambda selector 0,
                    // which becomes the body of a surface colored AppColors.surface.
                    W1_2.a(null, AppColors.surface, 0L, 0.0f, null, T.f_2.b(-1187188510, new ListContentLambda(i, (NavItem) obj4, (r1.z_2) obj3), composer), composer, 196656);
                }
                return unit;
            case 1:
                L.p_2 composer2 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.O();
                } else {
                    long j = AppColors.iconTint;
                    // The payload is the k0.e_2 that is drawn and the extra is the String passed
                    // with it, tinted AppColors.iconTint.
                    T0.a((k0.e_2) obj4, (String) obj3, null, j, composer2, 3072, 4);
                }
                return unit;
            case 2:
                L.p_2 composer3 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.B()) {
                    composer3.O();
                } else {
                    composer3.T(-1775509074);
                    ProvisionState screenModel = (ProvisionState) obj4;
                    // A new ValueUpdater over the ProvisionState and the extra MutableState,
                    // selector 1, is built only when f reports true for the state object or K()
                    // returns the marker. Otherwise the stored one is reused as the click action.
                    boolean changed = composer3.f(screenModel);
                    Object remembered = composer3.K();
                    if (changed || remembered == composerKey) {
                        remembered = new ValueUpdater(screenModel, (androidx.compose.runtime.MutableState) obj3, 1);
                        composer3.d0(remembered);
                    }
                    L2.a thunk = (L2.a) remembered;
                    composer3.p(false);
                    f1.h(thunk, null, false, null, null, null, SkyLambdaRegistry.buttonContent, composer3, 805306368, 510);
                }
                return unit;
            case 3:
                L.p_2 composer4 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.B()) {
                    composer4.O();
                } else {
                    // Column layout node holding the identity details
                    X.m_2 modifierCompanion = X.m_2.a;
                    s.t_2 measurePolicy = s.s_2.a(s.j_2.c, X.b_2.v1, composer4, 0);
                    int iHashCode = composer4.P;
                    n0_2 localMap = composer4.m();
                    X.p_2 modifier = X.a.c(composer4, modifierCompanion);
                    w0.k_2.p1.getClass();
                    w0.i_2 function0 = w0.j_2.b;
                    composer4.X();
                    // O selects between l(function0) and g0(). The Y calls after it run in both
                    // cases and apply the measure policy, the local map from m() and then the
                    // modifier.
                    if (composer4.O) {
                        composer4.l(function0);
                    } else {
                        composer4.g0();
                    }
                    L.d_2.Y(composer4, w0.j_2.f, measurePolicy);
                    L.d_2.Y(composer4, w0.j_2.e, localMap);
                    w0.h_2 function2 = w0.j_2.g;
                    // The k.t_2.u step runs when O is set or K() holds something other than the
                    // boxed iHashCode read from P, so an equal stored value skips it.
                    if (composer4.O || !M2.k_2.a(composer4.K(), Integer.valueOf(iHashCode))) {
                        k.t_2.u(iHashCode, composer4, iHashCode, function2);
                    }
                    L.d_2.Y(composer4, w0.j_2.d, modifier);
                    H3_2 fieldScope = (H3_2) composer4.k(I3_2.a);
                    K_2 textStyle = fieldScope.l;
                    long j2 = AppColors.textMuted;
                    B3_2.b("Check this fingerprint against the one on their screen. If it differs, the card is not theirs.", null, j2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer4, 390, 0, 65530);
                    ContactIdentity contactIdentity = (ContactIdentity) obj4;
                    // The fingerprint is drawn between the warning and the detail lines, with 8
                    // passed to b_2.h for its spacing.
                    String fingerprint = contactIdentity.fingerprint();
                    float f = 8;
                    B3_2.b(fingerprint, androidx.compose.foundation.layout.b_2.h(modifierCompanion, 0.0f, f, 1), 0L, 0L, null, K0.j_2.j, 0L, null, 0L, 0, false, 0, 0, ((H3_2) composer4.k(I3_2.a)).h, composer4, 48, 0, 65468);
                    composer4.T(1329917871);
                    String str = contactIdentity.meshNode;
                    // The Mesh node and Hub lines sit in separate T/p(false) blocks with different
                    // keys. Each is drawn only when V2.i_2.J1 returns false for its string, so
                    // either can appear alone.
                    if (!V2.i_2.J1(str)) {
                        B3_2.b("Mesh node ".concat(str), null, j2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((H3_2) composer4.k(I3_2.a)).l, composer4, 384, 0, 65530);
                    }
                    composer4.p(false);
                    composer4.T(1329923013);
                    String str2 = contactIdentity.hub;
                    if (!V2.i_2.J1(str2)) {
                        B3_2.b("Hub ".concat(str2), null, j2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((H3_2) composer4.k(I3_2.a)).l, composer4, 384, 0, 65530);
                    }
                    composer4.p(false);
                    ContactSource contactSource = ContactSource.SCANNED;
                    // Only ContactSource.SCANNED gives the first sentence; any other source, or a
                    // null extra, gives Imported as text.
                    B3_2.b((ContactSource) obj3 == contactSource ? "Scanned from a screen in front of you." : "Imported as text.", androidx.compose.foundation.layout.b_2.j(modifierCompanion, 0.0f, f, 0.0f, 0.0f, 13), j2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((H3_2) composer4.k(I3_2.a)).l, composer4, 432, 0, 65528);
                    composer4.p(true);
                }
                return unit;
            case 4:
                L.p_2 composer5 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.B()) {
                    composer5.O();
                } else {
                    List list = ItemGroups.items;
                    // The payload is a b0_2 whose value is the latest Location. A null value takes
                    // the waiting branch below, which has its own T key.
                    Location location = (Location) ((b0_2) obj4).getValue();
                    if (location != null) {
                        composer5.T(-1900718615);
                        // Locale.ROOT keeps a dot separator on any device, so latitude 59.4370 and
                        // longitude 24.7536 print as 59.43700, 24.75360.
                        B3_2.b(String.format(Locale.ROOT, "%.5f, %.5f", Arrays.copyOf(new Object[]{Double.valueOf(location.getLatitude()), Double.valueOf(location.getLongitude())}, 2)), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((H3_2) composer5.k(I3_2.a)).h, composer5, 0, 0, 65534);
                        b0_2 mutableState = (b0_2) obj3;
                        // When hasAccuracy is true, "within ", the accuracy cut to an int (12.7
                        // becomes 12) and " m, " go to concatWithNumber. That text, or an empty
                        // string, is then joined with the extra state's String.
                        String strConcatStrings = TextHelpers.concatStrings(location.hasAccuracy() ? TextHelpers.concatWithNumber("within ", (int) location.getAccuracy(), " m, ") : "", (String) mutableState.getValue());
                        long j3 = AppColors.textMuted;
                        B3_2.b(strConcatStrings, null, AppColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((H3_2) composer5.k(I3_2.a)).l, composer5, 384, 0, 65530);
                        z2.b_2 parts = y2.n_2.b();
                        if (location.hasAltitude()) {
                            // Altitude is cut to an int, so 123.9 m gives Height 123 m.
                            parts.add("Height " + ((int) location.getAltitude()) + " m");
                        }
                        // getSpeed is in metres per second and 3.6 converts it to km/h. Speeds
                        // under 0.5 are left out, and 2.5 shows as moving 9.0 km/h, followed by
                        // the bearing cut to an int when hasBearing is true.
                        if (location.hasSpeed() && location.getSpeed() >= 0.5f) {
                            parts.add(String.format(Locale.ROOT, "moving %.1f km/h", Arrays.copyOf(new Object[]{Float.valueOf(location.getSpeed() * 3.6f)}, 1)) + (location.hasBearing() ? TextHelpers.concatWithNumber(", heading ", (int) location.getBearing(), "°") : ""));
                        }
                        z2.b_2 details = y2.n_2.a(parts);
                        // Skipped when neither altitude nor speed qualified. Otherwise the parts
                        // go to y2.m_2.H with the separator ". " and a final "." is appended.
                        if (!details.isEmpty()) {
                            B3_2.b(TextHelpers.concatStrings(y2.m_2.H(details, ". ", null, null, null, 62), "."), null, j3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((H3_2) composer5.k(I3_2.a)).l, composer5, 384, 0, 65530);
                        }
                        composer5.p(false);
                    } else {
                        composer5.T(-1899232227);
                        B3_2.b("Waiting for a position. Location must be allowed, and the phone needs a view of the sky.", null, AppColors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((H3_2) composer5.k(I3_2.a)).k, composer5, 390, 0, 65530);
                        composer5.p(false);
                    }
                }
                return unit;
            case 5:
                L.p_2 composer6 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.B()) {
                    composer6.O();
                } else {
                    composer6.T(1446991226);
                    L2.c_2 function1 = (L2.c_2) obj4;
                    // Same reuse rule as branch 2: a StateValueCallback over the payload function
                    // and the extra state, selector 0, is rebuilt only when f reports true for the
                    // function or K() returns the marker.
                    boolean changed2 = composer6.f(function1);
                    Object remembered2 = composer6.K();
                    if (changed2 || remembered2 == composerKey) {
                        remembered2 = new StateValueCallback((app.compose.function.Function1) (Object) function1, (app.compose.runtime.MutableState) obj3, 0);
                        composer6.d0(remembered2);
                    }
                    L2.a thunk2 = (L2.a) remembered2;
                    composer6.p(false);
                    X_2 paddingValues = I.q_2.a;
                    f1.b(thunk2, null, false, null, I.q_2.a(AppColors.buttonContainer, 0L, composer6, 14), null, null, null, ServiceKeys.buttonContent, composer6, 805306368, 494);
                }
                return unit;
            case 6:
                L.p_2 composer7 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.B()) {
                    composer7.O();
                } else {
                    // The extra is the MessageDeliveryStatus shown by DialogButtonContent selector
                    // 0. The payload is the L2.a passed first to f1.h, the same slot branch 2
                    // fills with its ValueUpdater.
                    T.a dialogContent = T.f_2.b(2103541619, new DialogButtonContent((MessageDeliveryStatus) obj3, 0), composer7);
                    f1.h((L2.a) obj4, null, false, null, null, null, dialogContent, composer7, 805306368, 510);
                }
                return unit;
            case 7:
                L.p_2 composer8 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.B()) {
                    composer8.O();
                } else {
                    // The extra holds the channel key and the payload holds the destination.
                    // Unknown keys fall back to Text message, and a null key makes the String
                    // switch throw NullPointerException.
                    String str3 = (String) ((b0_2) obj3).getValue();
                    switch (str3) {
                        case "hub":
                            str3 = "Message through the Hub";
                            break;
                        case "tak":
                            str3 = "Answer on TAK";
                            break;
                        case "lxmf":
                            str3 = "Message by Selrelix";
                            break;
                        case "mesh":
                            // The destination ^all picks the everyone wording; the mesh case also
                            // needs a non-null payload.
                            str3 = ((String) obj4).equals("^all") ? "Message everyone on the mesh" : "Message on the mesh";
                            break;
                        case "iridium":
                            str3 = "Message by satellite";
                            break;
                        default:
                            str3 = "Text message";
                            break;
                    }
                    B3_2.b(str3, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((H3_2) composer8.k(I3_2.a)).k, composer8, 0, 0, 65534);
                }
                return unit;
            default:
                L.p_2 composer9 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.B()) {
                    composer9.O();
                } else {
                    // The payload supplies the telemetryEnabled key, read through L.d_2.x with
                    // Boolean.TRUE. The resulting state, the payload and the X2.w_2 extra go to
                    // EncryptionSettingsLambda selector 4 as the section's body.
                    b0_2 telemetryState = L.d_2.x(((PreferenceKeys) obj4).telemetryEnabled, Boolean.TRUE, null, composer9, 48, 2);
                    CloseUtils.section("Enable local telemetry", T.f_2.b(460954915, new EncryptionSettingsLambda((X2.w_2) obj3, (PreferenceKeys) obj4, telemetryState, 4), composer9), composer9, 54);
                    B3_2.b("Captures crashes, heap samples, and health heartbeats locally on this device. Nothing is sent externally. Readable over adb through the local API (/api/telemetry).", null, AppColors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((H3_2) composer9.k(I3_2.a)).l, composer9, 390, 0, 65530);
                }
                return unit;
        }
    }
}
