/*
 * Builds one of two settings-screen bodies, chosen by $variant. Variant 0 comes from the Integer
 * constructor and shows a sharing-interval text field and a "Smart sharing" switch. Variant 1
 * comes from the String constructor and shows a region dropdown, plus a warning when the selected
 * region code is 0 or is not among the bands listed for the given country code. invoke takes the
 * composer as its first argument and an int as its second, and reads and writes the state holders
 * captured at construction. Both branches return x2.n_2.a.
 */
package app.ui2;

import app.ble.NodeMessage;
import app.chat.ui.RegionCodes;
import app.chat.ui.StateSetterLambda;
import app.directory.AppScaffold;
import app.sos.RedactingMapper;
import app.ui.AppColors;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class MeshSettingsContent implements L2.e_2 {
    /**
     * Picks the branch in invoke: the String constructor sets 1, which reaches the default case,
     * and the Integer constructor sets 0.
     */
    public final int $variant;
    public final boolean $enabled;
    /**
     * Holds an Integer in variant 0, where null switches on the prompt label, and a country code
     * String in variant 1, where null suppresses the band check.
     */
    public final Object $interval;
    /**
     * In variant 0 this is read as a Boolean for the switch; in variant 1 it is cast to L.g0_2 and
     * h() supplies the selected region code, so the cast only holds for that variant.
     */
    public final L.b0_2 $state;
    /**
     * Holds the text field's String in variant 0; in variant 1 it is only handed to
     * DropdownFactory.
     */
    public final L.b0_2 $value;

    /**
     * Variant 1: str is the country code, and mutableIntState must be an L.g0_2 because invoke
     * casts $state to it.
     */
    public MeshSettingsContent(boolean z, String str, L.b0_2 mutableState, L.g0_2 mutableIntState) {
        this.$variant = 1;
        this.$enabled = z;
        this.$interval = str;
        this.$value = mutableState;
        this.$state = mutableIntState;
    }

    /**
     * Variant 0: num goes into $interval and is later cast back to Integer.
     */
    public MeshSettingsContent(Integer num, L.b0_2 mutableState, boolean z, L.b0_2 mutableState2) {
        this.$variant = 0;
        this.$interval = num;
        this.$value = mutableState;
        this.$enabled = z;
        this.$state = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0:
                L.p_2 composer = (L.p_2) obj;
                int intValue = ((Number) obj2).intValue();
                // When the low two bits of the int are 2 and composer.B() returns true, only
                // composer.O() runs and nothing below is emitted.
                if ((intValue & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    AppScaffold.Description("How often the node shares its position, in seconds. 0 uses the default, 15 minutes.", composer, 6);
                    s.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(X.m_2.a, 8));
                    String str = (String) this.$value.getValue();
                    Integer num = (Integer) this.$interval;
                    // z is true exactly when no interval was supplied, and the label below is
                    // passed only in that same case.
                    boolean z = num == null;
                    T.a composableLambdaHolder = num == null ? NetworkTabStyles.secondsPromptLabel : null;
                    y.X_2 options = new y.X_2(3, 0, 123);
                    X.p_2 d = androidx.compose.foundation.layout.c_2.d(X.m_2.a, 1.0f);
                    // The setter lambda is cached in the composer slot: it is rebuilt only when
                    // composer.f(this.$value) is true or the slot still holds the L.l_2.a
                    // sentinel, otherwise the stored one is reused.
                    composer.T(-1405386943);
                    boolean f = composer.f(this.$value);
                    Object K = composer.K();
                    if (f || K == L.l_2.a) {
                        K = new StateSetterLambda(7, this.$value);
                        composer.d0(K);
                    }
                    composer.p(false);
                    I.h2_2.a(str, (L2.c_2) K, d, this.$enabled, false, null, NetworkTabStyles.everySecondsLabel, null, null, null, composableLambdaHolder, z, null, options, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8212400);
                    s.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(X.m_2.a, 8));
                    // The switch shows the Boolean held in $state, and its cached setter follows
                    // the same rule as the one above, keyed on $state.
                    boolean booleanValue = ((Boolean) this.$state.getValue()).booleanValue();
                    composer.T(-1405360612);
                    boolean f2 = composer.f(this.$state);
                    Object K2 = composer.K();
                    if (f2 || K2 == L.l_2.a) {
                        K2 = new StateSetterLambda(8, this.$state);
                        composer.d0(K2);
                    }
                    composer.p(false);
                    AppScaffold.SwitchRow("Smart sharing", booleanValue, "Shares sooner when the node moves.", this.$enabled, (L2.c_2) K2, composer, 390, 0);
                }
                return x2.n_2.a;
            default:
                L.p_2 composer2 = (L.p_2) obj;
                // Same guard as variant 0: low bits equal to 2 and composer.B() true means only
                // composer.O() is called.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.O();
                } else {
                    AppScaffold.Description("The radio band for the country you are in. Every node on your mesh uses the same one.", composer2, 6);
                    s.c_2.b(composer2, androidx.compose.foundation.layout.c_2.f(X.m_2.a, 8));
                    X.p_2 h = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.d(X.m_2.a, 1.0f), 48, 0.0f, 2);
                    composer2.T(-1339215874);
                    // Unlike the variant 0 setters, no key is compared here, so the
                    // DropdownFactory is created only while the slot holds L.l_2.a and is then
                    // kept.
                    Object K3 = composer2.K();
                    if (K3 == L.l_2.a) {
                        K3 = new DropdownFactory(24, this.$value);
                        composer2.d0(K3);
                    }
                    composer2.p(false);
                    L.g0_2 regionCode = (L.g0_2) this.$state;
                    I.f1.g((L2.a) K3, h, this.$enabled, null, null, null, null, T.f_2.b(-388852273, new Channel(regionCode, 4), composer2), composer2, 805306422, 504);
                    Set regionCodes = RegionCodes.EU_COUNTRIES;
                    int h2 = regionCode.h();
                    String str2 = (String) this.$interval;
                    String string = null;
                    String str3;
                    // A region code of 13 yields no message at all, and 0 yields the no-region
                    // message without consulting the country.
                    if (h2 != 13) {
                        String str4 = "No region is set, so the radio does not transmit. Pick the region you are in.";
                        if (h2 == 0) {
                            string = str4;
                        } else {
                            // With no country code there is nothing to compare against, so no
                            // warning is shown.
                            if (str2 != null) {
                                List localizedRegions = null;
                                // EU membership is tested first, so a code in
                                // RegionCodes.EU_COUNTRIES never reaches the per-country checks.
                                // Countries not listed leave the list null, so there is no
                                // warning.
                                if (RegionCodes.EU_COUNTRIES.contains(str2)) {
                                    localizedRegions = y2.o_2.h(new NodeMessage[]{NodeMessage.EU_868, NodeMessage.EU_433});
                                } else {
                                    if (str2.equals("US") || str2.equals("CA") || str2.equals("PR")) {
                                        localizedRegions = y2.n_2.c(NodeMessage.US);
                                    } else if (str2.equals("AU")) {
                                        localizedRegions = y2.n_2.c(NodeMessage.ANZ);
                                    } else if (str2.equals("NZ")) {
                                        localizedRegions = y2.o_2.h(new NodeMessage[]{NodeMessage.ANZ, NodeMessage.NZ_865});
                                    } else if (str2.equals("CN")) {
                                        localizedRegions = y2.n_2.c(NodeMessage.CN);
                                    } else if (str2.equals("JP")) {
                                        localizedRegions = y2.n_2.c(NodeMessage.JP);
                                    } else if (str2.equals("KR")) {
                                        localizedRegions = y2.n_2.c(NodeMessage.KR);
                                    } else if (str2.equals("TW")) {
                                        localizedRegions = y2.n_2.c(NodeMessage.TW);
                                    } else if (str2.equals("RU")) {
                                        localizedRegions = y2.n_2.c(NodeMessage.RU);
                                    } else if (str2.equals("IN")) {
                                        localizedRegions = y2.n_2.c(NodeMessage.IN);
                                    } else if (str2.equals("TH")) {
                                        localizedRegions = y2.n_2.c(NodeMessage.TH);
                                    } else if (str2.equals("UA")) {
                                        localizedRegions = y2.o_2.h(new NodeMessage[]{NodeMessage.UA_868, NodeMessage.UA_433});
                                    } else if (str2.equals("MY")) {
                                        localizedRegions = y2.o_2.h(new NodeMessage[]{NodeMessage.MY_919, NodeMessage.MY_433});
                                    } else if (str2.equals("SG")) {
                                        localizedRegions = y2.n_2.c(NodeMessage.SG_923);
                                    }
                                }
                                // A null list means the country has no known bands, so the check
                                // is skipped rather than treated as a mismatch.
                                List list2 = localizedRegions;
                                if (list2 != null) {
                                    // Warn only when the chosen region is not one of the bands used in the phone's country.
                                    boolean z2 = false;
                                    Iterator it2 = list2.iterator();
                                    while (it2.hasNext()) {
                                        if (((NodeMessage) it2.next()).code == h2) {
                                            z2 = true;
                                            break;
                                        }
                                    }
                                    // For example, with str2 "NZ" the list is ANZ and NZ_865: a
                                    // code equal to NodeMessage.ANZ.code finds a match and shows
                                    // nothing, while NodeMessage.US.code finds none and builds the
                                    // warning.
                                    if (!z2) {
                                        // bandNames is built by y2.m_2.H from list2 with " or "
                                        // passed in, and fills the band part of the warning.
                                        String bandNames = y2.m_2.H(list2, " or ", null, null, new RedactingMapper(16), 30);
                                        String displayCountry = str2;
                                        // Locale.Builder.setRegion throws for a malformed code,
                                        // leaving displayCountry as the raw code. A localized name
                                        // is used only when V2.i_2.J1 returns false for it.
                                        try {
                                            String localizedRegion = new Locale.Builder().setRegion(str2).build().getDisplayCountry(Locale.getDefault());
                                            if (!V2.i_2.J1(localizedRegion)) {
                                                displayCountry = localizedRegion;
                                            }
                                        } catch (Exception ex) {
                                            // Not a valid region code: show the code itself.
                                        }
                                        str3 = "Your phone is set to ";
                                        // The warning is produced by passing the fixed phrases,
                                        // displayCountry and bandNames to a.e.
                                        string = org.bouncycastle.jcajce.provider.symmetric.a.e(str3, displayCountry, ", where radios use ", bandNames, ". Check the region matches where you are: the wrong one can be illegal there, and you will not hear nearby nodes.");
                                    }
                                }
                            }
                        }
                    }
                    // string stays null when the code is 13, when the country is null or unlisted,
                    // or when the region matches a listed band, so the error text appears only in
                    // the no-region and mismatch cases.
                    if (string != null) {
                        s.c_2.b(composer2, androidx.compose.foundation.layout.c_2.f(X.m_2.a, 8));
                        AppScaffold.ErrorText(string, AppColors.ERROR, composer2, 48);
                    }
                }
                return x2.n_2.a;
        }
    }
}
