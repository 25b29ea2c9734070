/*
 * One two-argument composable callback whose body is chosen by switching_field: a location banner
 * button (0), a credential button (1), a row of delivery actions (2), a geofence button (3), a
 * text action button (4), the SOS inactivity watchdog settings (5), and an SMS fallback recipient
 * editor (6 and any other value). The four Object slots carry whatever inputs the chosen body
 * casts them to, so the constructor used must put each value where that body expects it. Every
 * body takes the composer as its first argument and the changed flags as its second, and returns
 * unit.
 */
package app.ui2;

import android.content.Context;

import net.talrofen.android.data.AppDatabase;
import net.talrofen.android.data.MessageDeliveryEntity;
import net.talrofen.android.data.ProviderCredential;
import net.talrofen.android.service.GatewayService;

import app.directory.CloseUtils;
import app.directory.CurrentLocationBanner;
import app.dispatch.GeofenceZone;
import app.dispatch.PositionCache;
import app.welrora.delivery.BackgroundTask;
import app.selrelix.LinkManager;
import app.store.PreferenceKeys;
import app.theme.AppColors;

public final class SosSettingsPanel implements L2.e_2 {
    // Selects which composable body invoke renders.
    public final int switching_field;
    /**
     * The four slots are untyped, and each case casts them to its own types: first is a Context in
     * case 0, for example, but a MessageDeliveryEntity in case 2.
     */
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object first;

    /**
     * Builds the SMS recipient editor, which is mode 6 and handled by the default branch: the
     * state goes to second, the scope to third, the preference keys to fourth and the context to
     * first, matching the casts there.
     */
    public SosSettingsPanel(X2.w_2 scope, Context context, L.b0_2 state, PreferenceKeys preferenceKeys) {
        this.switching_field = 6;
        this.second = state;
        this.third = scope;
        this.fourth = preferenceKeys;
        this.first = context;
    }

    /**
     * Mode 1: the callback's rebuild check reads the scope from first and the credential from
     * third, while the database and the state are only handed on to the callback.
     */
    public SosSettingsPanel(c3.c_2 scope, ProviderCredential credential, AppDatabase database, L.b0_2 state) {
        this.switching_field = 1;
        this.first = scope;
        this.third = credential;
        this.fourth = database;
        this.second = state;
    }

    /**
     * The caller picks the mode here. obj2 lands in fourth and the two states in second and third,
     * unlike the five-object constructor below, which fills the slots in argument order.
     */
    public SosSettingsPanel(Object obj, Object obj2, L.b0_2 state, L.b0_2 state2, int i) {
        this.switching_field = i;
        this.first = obj;
        this.fourth = obj2;
        this.second = state;
        this.third = state2;
    }

    public SosSettingsPanel(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.switching_field = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Mode 4: the two strings and the context decide when the callback is rebuilt, while the state
     * in second is only passed into it.
     */
    public SosSettingsPanel(String text, Context context, String text2, L.b0_2 state) {
        this.switching_field = 4;
        this.third = text;
        this.first = context;
        this.fourth = text2;
        this.second = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // These shared values are pulled out once. modifier is the base for every layout chain,
        // empty is compared against K()'s result to decide whether a callback must be built, and
        // unit is what each branch returns.
        X.m_2 modifier = X.m_2.a;
        L.V_2 empty = L.l_2.a;
        x2.n_2 unit = x2.n_2.a;
        Object first = this.first;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        switch (this.switching_field) {
            case 0: {
                L.p_2 composer = (L.p_2) obj;
                // (changed & 3) == 2: nothing changed, so the body may be skipped.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                    return unit;
                }
                composer.T(-1787231721);
                Context context = (Context) first;
                boolean h = composer.h(context);
                Object K = composer.K();
                // A new CurrentLocationBanner is built and passed to d0 when h(context) is true or
                // K() returned empty. Otherwise the object K() returned is reused, so the button
                // keeps the same callback instance between runs.
                if (h || K == empty) {
                    CurrentLocationBanner currentLocationBanner = new CurrentLocationBanner((L.b0_2) second, (L.b0_2) third, context, (L.b0_2) fourth, 3);
                    composer.d0(currentLocationBanner);
                    K = currentLocationBanner;
                }
                composer.p(false);
                I.f1.h((L2.a) K, null, false, null, null, null, LocationBannerContent.buttonLabel, composer, 805306368, 510);
                return unit;
            }
            case 1: {
                L.p_2 composer2 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.O();
                    return unit;
                }
                composer2.T(-1019380535);
                c3.c_2 scope = (c3.c_2) first;
                boolean h2 = composer2.h(scope);
                ProviderCredential providerCredential = (ProviderCredential) third;
                boolean h3 = h2 | composer2.h(providerCredential);
                Object K2 = composer2.K();
                // The rebuild depends on the scope and the credential only. If the database or the
                // state were swapped for another instance while those two stayed the same, the old
                // callback would be kept along with its old references.
                if (h3 || K2 == empty) {
                    AppDatabase appDatabase = (AppDatabase) fourth;
                    L.b0_2 mutableState = (L.b0_2) second;
                    K2 = new CurrentLocationBanner(scope, appDatabase, providerCredential, mutableState, 4);
                    composer2.d0(K2);
                }
                composer2.p(false);
                // Unlike cases 0, 3 and 4, this button is drawn with I.f1.b and given colors from
                // I.q_2.a.
                I.f1.b((L2.a) K2, null, false, null, I.q_2.a(e0.M_2.d(4293227379L), 0L, composer2, 14), null, null, null, CredentialContent.removeLabel, composer2, 805306368, 494);
                return unit;
            }
            case 2: {
                L.p_2 composer3 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.B()) {
                    composer3.O();
                    return unit;
                }
                // This is a row with spacing 8 between its children. The X(), l/g0 and Y calls
                // that follow set it up before any button is emitted, and the closing p(true)
                // after the delete button pairs with it.
                s.d0_2 rowPolicy = s.c0_2.b(new s.g_2(8), X.b_2.Y, composer3, 6);
                int i = composer3.P;
                L.n0_2 m = composer3.m();
                X.p_2 c = X.a.c(composer3, modifier);
                w0.k_2.p1.getClass();
                w0.i_2 constructorFactory = w0.j_2.b;
                composer3.X();
                if (composer3.O) {
                    composer3.l(constructorFactory);
                } else {
                    composer3.g0();
                }
                L.d_2.Y(composer3, w0.j_2.f, rowPolicy);
                L.d_2.Y(composer3, w0.j_2.e, m);
                w0.h_2 setCompositeKeyHash = w0.j_2.g;
                // The hash setter from w0.j_2.g runs only when the O flag is set or K() no longer
                // equals i, so an unchanged value is not written again.
                if (composer3.O || !M2.k_2.a(composer3.K(), Integer.valueOf(i))) {
                    k.t_2.u(i, composer3, i, setCompositeKeyHash);
                }
                L.d_2.Y(composer3, w0.j_2.d, c);
                composer3.T(1476266052);
                MessageDeliveryEntity messageDeliveryEntity = (MessageDeliveryEntity) first;
                // The status decides which actions appear. "failed" or "dead" shows retry,
                // "queued", "retry" or "held" shows cancel, and delete is always shown. For
                // example, "retry" gives cancel and delete, while a status in neither list, such
                // as "sent", gives delete alone.
                if (y2.D.j(new String[]{"failed", "dead"}).contains(messageDeliveryEntity.status)) {
                    I.f1.h((L2.a) second, null, false, null, null, null, DeliveryActionContent.retryLabel, composer3, 805306368, 510);
                }
                composer3.p(false);
                // Each conditional button sits inside its own T/p(false) pair, which is opened and
                // closed whether or not the button is drawn, so the group sequence stays the same
                // for every status.
                composer3.T(1476271086);
                if (y2.D.j(new String[]{"queued", "retry", "held"}).contains(messageDeliveryEntity.status)) {
                    I.f1.h((L2.a) third, null, false, null, null, null, DeliveryActionContent.cancelLabel, composer3, 805306368, 510);
                }
                composer3.p(false);
                I.f1.h((L2.a) fourth, null, false, null, null, null, DeliveryActionContent.deleteLabel, composer3, 805306368, 510);
                composer3.p(true);
                return unit;
            }
            case 3: {
                L.p_2 composer4 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.B()) {
                    composer4.O();
                    return unit;
                }
                composer4.T(-866352452);
                LinkManager linkManager = (LinkManager) first;
                GeofenceZone geofenceZone = (GeofenceZone) fourth;
                boolean h4 = composer4.h(linkManager) | composer4.h(geofenceZone);
                Object K3 = composer4.K();
                // The callback is rebuilt when h is true for the link manager or the geofence
                // zone, or when K() returned empty. The two states are captured only at rebuild
                // time.
                if (h4 || K3 == empty) {
                    L.b0_2 mutableState2 = (L.b0_2) second;
                    K3 = new CurrentLocationBanner(linkManager, geofenceZone, mutableState2, (L.b0_2) third, 5);
                    composer4.d0(K3);
                }
                composer4.p(false);
                // Only this button is given a modifier, built from the base one with 48.
                I.f1.h((L2.a) K3, androidx.compose.foundation.layout.c_2.h(modifier, 48, 0.0f, 2), false, null, null, null, GeofenceContent.buttonLabel, composer4, 805306416, 508);
                return unit;
            }
            case 4: {
                L.p_2 composer5 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.B()) {
                    composer5.O();
                    return unit;
                }
                composer5.T(760420707);
                String str = (String) third;
                Context context = (Context) first;
                String str2 = (String) fourth;
                // f is applied to the two strings and h to the context. Any true result, or empty
                // from K(), builds a fresh callback that holds all three plus the state.
                boolean z = composer5.f(str) | composer5.h(context) | composer5.f(str2);
                Object K4 = composer5.K();
                if (z || K4 == empty) {
                    L.b0_2 mutableState3 = (L.b0_2) second;
                    K4 = new CurrentLocationBanner(str, context, str2, mutableState3);
                    composer5.d0(K4);
                }
                composer5.p(false);
                I.f1.h((L2.a) K4, null, false, null, null, null, TextActionContent.buttonLabel, composer5, 805306368, 510);
                return unit;
            }
            case 5: {
                L.p_2 composer6 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.B()) {
                    composer6.O();
                    return unit;
                }
                PreferenceKeys preferenceKeys = (PreferenceKeys) fourth;
                X2.w_2 coroutineScope = (X2.w_2) first;
                L.b0_2 enabledState = (L.b0_2) second;
                // The enabled toggle is drawn through EncryptionSettingsLambda mode 0 with the
                // scope, the preference keys and enabledState. The options below appear only while
                // that state is true.
                CloseUtils.labeledRow("Enabled", T.f_2.b(-139042063, new EncryptionSettingsLambda(coroutineScope, preferenceKeys, enabledState, 0), composer6), composer6, 54);
                composer6.T(-2097937031);
                // The cast is followed by unboxing, so enabledState must always hold a non-null
                // Boolean.
                if ((Boolean) enabledState.getValue()) {
                    // Each pair maps a stored value in minutes to its label, for example "120" to
                    // "2 hours". The first element is compared with the state and passed on when a
                    // row is clicked; the second is only displayed.
                    Iterable h5 = y2.o_2.h(new x2.f_2[]{new x2.f_2("30", "30 min"), new x2.f_2("60", "1 hour"), new x2.f_2("120", "2 hours"), new x2.f_2("240", "4 hours"), new x2.f_2("480", "8 hours")});
                    F0.K_2 textStyle = ((I.H3_2) composer6.k(I.I3_2.a)).l;
                    I.B3_2.b("Timeout (triggers SOS if no activity)", null, AppColors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer6, 390, 0, 65530);
                    composer6.T(-2097924046);
                    for (x2.f_2 pair : (Iterable<x2.f_2>) h5) {
                        String str3 = (String) pair.c;
                        String str4 = (String) pair.d;
                        X.p_2 d = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f);
                        L.Y0_2 mutableState4 = (L.b0_2) third;
                        long background;
                        // A row whose value equals the string held in third gets a tinted accent
                        // background and, further down, the "selected" label; every other row uses
                        // the surface color. When third holds "60", only the "1 hour" row is
                        // highlighted.
                        if (M2.k_2.a((String) mutableState4.getValue(), str3)) {
                            background = e0.w_2.c(0.15f, AppColors.accent);
                        } else {
                            background = AppColors.surface;
                        }
                        X.p_2 a2 = androidx.compose.foundation.a.a(d, background, x.e_2.a(4));
                        composer6.T(-283103857);
                        // The click callback is rebuilt per row when the scope, the preference
                        // keys or this row's value changes, so each row's ScopedLaunch holds its
                        // own value string.
                        boolean z2 = composer6.h(coroutineScope) | composer6.h(preferenceKeys) | composer6.f(str3);
                        Object K5 = composer6.K();
                        if (z2 || K5 == empty) {
                            K5 = new ScopedLaunch(coroutineScope, preferenceKeys, str3, 1);
                            composer6.d0(K5);
                        }
                        composer6.p(false);
                        X.p_2 g = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a.d(a2, false, null, (L2.a) K5, 7), 12, 8);
                        s.d0_2 rowPolicy2 = s.c0_2.b(s.j_2.g, X.b_2.Z, composer6, 54);
                        int i2 = composer6.P;
                        L.n0_2 m2 = composer6.m();
                        X.p_2 c2 = X.a.c(composer6, g);
                        w0.k_2.p1.getClass();
                        w0.i_2 constructorFactory2 = w0.j_2.b;
                        composer6.X();
                        if (composer6.O) {
                            composer6.l(constructorFactory2);
                        } else {
                            composer6.g0();
                        }
                        L.d_2.Y(composer6, w0.j_2.f, rowPolicy2);
                        L.d_2.Y(composer6, w0.j_2.e, m2);
                        w0.h_2 setCompositeKeyHash2 = w0.j_2.g;
                        if (composer6.O || !M2.k_2.a(composer6.K(), Integer.valueOf(i2))) {
                            k.t_2.u(i2, composer6, i2, setCompositeKeyHash2);
                        }
                        L.d_2.Y(composer6, w0.j_2.d, c2);
                        L.Z0_2 typographyKey = I.I3_2.a;
                        I.B3_2.b(str4, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) composer6.k(typographyKey)).l, composer6, 0, 0, 65534);
                        composer6.T(-23949458);
                        if (M2.k_2.a((String) mutableState4.getValue(), str3)) {
                            F0.K_2 selectedStyle = ((I.H3_2) composer6.k(typographyKey)).l;
                            I.B3_2.b("selected", null, AppColors.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, selectedStyle, composer6, 390, 0, 65530);
                        }
                        composer6.p(false);
                        // p(true) ends this option's row layout, pairing with the X() call made
                        // for it, as in case 2.
                        composer6.p(true);
                    }
                    composer6.p(false);
                    // The triggered notice reads the static GatewayService.sosWatchdog, so it
                    // shows only when that watchdog exists and its pending flag is set, and only
                    // inside the enabled branch. Tapping it runs BackgroundTask mode 12 with the
                    // watchdog.
                    PositionCache positionCache = GatewayService.sosWatchdog;
                    if (positionCache != null && positionCache.pending.get()) {
                        F0.K_2 textStyle2 = ((I.H3_2) composer6.k(I.I3_2.a)).l;
                        long j2 = AppColors.alert;
                        composer6.T(-2097854696);
                        boolean h6 = composer6.h(positionCache);
                        Object K6 = composer6.K();
                        if (h6 || K6 == empty) {
                            K6 = new BackgroundTask(positionCache, 12);
                            composer6.d0(K6);
                        }
                        composer6.p(false);
                        I.B3_2.b("TRIGGERED — SOS was sent. Tap to reset.", androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a.d(modifier, false, null, (L2.a) K6, 7), 0.0f, 4, 1), j2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer6, 390, 0, 65528);
                    }
                }
                // This closes the group opened before the enabled check, so it runs whether or not
                // the options were drawn.
                composer6.p(false);
                F0.K_2 textStyle3 = ((I.H3_2) composer6.k(I.I3_2.a)).l;
                I.B3_2.b("Automatically sends SOS if no user activity (message send, button press) within the timeout period.", null, AppColors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer6, 390, 0, 65530);
                return unit;
            }
            // Mode 6, and any mode number without its own case, lands here.
            default: {
                L.p_2 composer8 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.B()) {
                    composer8.O();
                    return unit;
                }
                L.b0_2 mutableState5 = (L.b0_2) second;
                String str5 = (String) mutableState5.getValue();
                X.p_2 d2 = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f);
                L.Z0_2 typographyKey2 = I.I3_2.a;
                F0.K_2 textStyle4 = ((I.H3_2) composer8.k(typographyKey2)).k;
                long j3 = AppColors.accent;
                I.v3_2 c3 = I.a2_2.c(j3, AppColors.border, composer8);
                composer8.T(-2095375108);
                // Text changes go through StateSetter2 mode 1 with the state, which is rebuilt
                // only when f(mutableState5) is true or K() returned empty.
                boolean f = composer8.f(mutableState5);
                Object K7 = composer8.K();
                if (f || K7 == empty) {
                    K7 = new StateSetter2(1, mutableState5);
                    composer8.d0(K7);
                }
                composer8.p(false);
                I.h2_2.a(str5, (L2.c_2) K7, d2, false, false, textStyle4, SmsRecipientContent.fieldLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, c3, composer8, 1573248, 12582912, 4063128);
                composer8.T(-2095356252);
                X2.w_2 coroutineScope2 = (X2.w_2) third;
                PreferenceKeys preferenceKeys2 = (PreferenceKeys) fourth;
                Context context3 = (Context) first;
                // Save is wired to KeyActionTask mode 1. It is built from the context, the scope,
                // the preference keys and the whole state object rather than its current text, and
                // is rebuilt when any of those four checks is true.
                boolean z3 = composer8.h(coroutineScope2) | composer8.h(preferenceKeys2) | composer8.f(mutableState5) | composer8.h(context3);
                Object K8 = composer8.K();
                if (z3 || K8 == empty) {
                    K8 = new KeyActionTask(context3, (kotlinx.coroutines.CoroutineScope) coroutineScope2, preferenceKeys2, (androidx.compose.runtime.MutableState) mutableState5, 1);
                    composer8.d0(K8);
                }
                composer8.p(false);
                I.f1.b((L2.a) K8, null, false, null, I.q_2.a(j3, 0L, composer8, 14), null, null, null, SmsRecipientContent.saveLabel, composer8, 805306368, 494);
                F0.K_2 textStyle5 = ((I.H3_2) composer8.k(typographyKey2)).l;
                I.B3_2.b("Only used when a message has no recipient of its own: a routing rule that forwards to SMS without naming a number. Messages you write carry their own recipient, and SOS texts go to your emergency contacts under Safety. Leave it empty and a text with no recipient is not sent.", null, AppColors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle5, composer8, 390, 0, 65530);
                return unit;
            }
        }
    }
}
