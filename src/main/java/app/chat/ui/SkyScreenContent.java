/*
 * Supplies eleven fixed pieces of screen content as shared singletons, each a two-argument
 * function whose variant picks what to emit. The pieces are six text blocks, a back icon, three
 * buttons whose click handler is kept across calls, and a close icon. Every case first checks the
 * second argument. When its low two bits equal 2 and the composer's B() returns true, the case
 * calls O() and emits nothing; otherwise it builds its content. The T.a wrappers in the registry
 * classes of this package hold these instances.
 */
package app.chat.ui;

import I.B3_2;
import I.H3_2;
import I.I3_2;
import I.T0;
import I.f1;
import app.welrora.delivery.StatsSupplier;
import app.theme.AppColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SkyScreenContent implements Function2 {
    public static final SkyScreenContent mailboxTitle = new SkyScreenContent(0);
    public static final SkyScreenContent mailboxText = new SkyScreenContent(1);
    public static final SkyScreenContent backContent = new SkyScreenContent(2);
    public static final SkyScreenContent noSettingsButton = new SkyScreenContent(3);
    public static final SkyScreenContent noSettingsTitle = new SkyScreenContent(4);
    public static final SkyScreenContent gettingSettingsButton = new SkyScreenContent(5);
    public static final SkyScreenContent gettingSettingsTitle = new SkyScreenContent(6);
    public static final SkyScreenContent useSettingsButton = new SkyScreenContent(7);
    public static final SkyScreenContent useSettingsTitle = new SkyScreenContent(8);
    public static final SkyScreenContent provisionTitle = new SkyScreenContent(9);
    public static final SkyScreenContent removeIconContent = new SkyScreenContent(10);
    /**
     * Fixed per instance: 0 to 9 each pick a case, and any other value draws the close icon; among
     * the instances declared here, only 10 reaches that default.
     */
    public final int variant;

    public SkyScreenContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // In the button cases, K()'s result is compared against L.l_2.a by identity; on a match, a
        // new StatsSupplier is created and passed to d0.
        L.V_2 empty = L.l_2.a;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                L.p_2 composer = (L.p_2) composerArg;
                // Worked example: a second argument of 6 gives 6 & 3 = 2, so O() runs when B() is
                // true; 5 gives 1, so the text is built whatever B() would return.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    B3_2.b("Check the satellite mailbox?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            case 1:
                L.p_2 composer2 = (L.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.B()) {
                    composer2.O();
                } else {
                    // Unlike the other text cases, this call passes a non-null value in the
                    // fourteenth slot, read from composer2.k(I3_2.a) cast to H3_2, and it ends
                    // with 65534 instead of 131070.
                    B3_2.b("This opens an Iridium session, which can take up to 90 seconds. It uses at least 1 credit, even when no message is waiting. A message waiting to be sent goes out in the same session.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((H3_2) composer2.k(I3_2.a)).k, composer2, 6, 0, 65534);
                }
                return unit;
            case 2:
                L.p_2 composer3 = (L.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.B()) {
                    composer3.O();
                } else {
                    T0.a(e4.l_2.k(), "Back", null, AppColors.navigationTint, composer3, 3120, 4);
                }
                return unit;
            case 3:
                L.p_2 composer4 = (L.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer4.B()) {
                    composer4.O();
                } else {
                    // The K() read and any d0() write happen between T(-1116333226) and p(false);
                    // variants 5 and 7 repeat this pattern, each with its own number.
                    composer4.T(-1116333226);
                    Object remembered = composer4.K();
                    // On the first pass a StatsSupplier(5) is created and handed to d0; on later
                    // passes the object K() returns is used as it is, so the click handler is not
                    // rebuilt on each call.
                    if (remembered == empty) {
                        remembered = new StatsSupplier(5);
                        composer4.d0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer4.p(false);
                    // The button's content is SkyLambdaRegistry.statusLambda, which wraps the
                    // no-settings label from ButtonLabels.
                    f1.h(onClick, null, false, null, null, null, SkyLambdaRegistry.statusLambda, composer4, 805306374, 510);
                }
                return unit;
            case 4:
                L.p_2 composer5 = (L.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer5.B()) {
                    composer5.O();
                } else {
                    B3_2.b("No settings from the Hub", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                }
                return unit;
            case 5:
                L.p_2 composer6 = (L.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer6.B()) {
                    composer6.O();
                } else {
                    composer6.T(-1718306158);
                    Object remembered2 = composer6.K();
                    if (remembered2 == empty) {
                        // Same pattern as variant 3, with StatsSupplier(6) and
                        // SkyLambdaRegistry.sessionLambda, the getting-settings label.
                        remembered2 = new StatsSupplier(6);
                        composer6.d0(remembered2);
                    }
                    Function0 onClick2 = (Function0) remembered2;
                    composer6.p(false);
                    f1.h(onClick2, null, false, null, null, null, SkyLambdaRegistry.sessionLambda, composer6, 805306374, 510);
                }
                return unit;
            case 6:
                L.p_2 composer7 = (L.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer7.B()) {
                    composer7.O();
                } else {
                    B3_2.b("Getting the Hub's settings", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131070);
                }
                return unit;
            case 7:
                L.p_2 composer8 = (L.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer8.B()) {
                    composer8.O();
                } else {
                    composer8.T(16990006);
                    Object remembered3 = composer8.K();
                    if (remembered3 == empty) {
                        // Same pattern again, with StatsSupplier(7) and
                        // SkyLambdaRegistry.provisionLambda, the use-settings label.
                        remembered3 = new StatsSupplier(7);
                        composer8.d0(remembered3);
                    }
                    Function0 onClick3 = (Function0) remembered3;
                    composer8.p(false);
                    f1.h(onClick3, null, false, null, null, null, SkyLambdaRegistry.provisionLambda, composer8, 805306374, 510);
                }
                return unit;
            case 8:
                L.p_2 composer9 = (L.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer9.B()) {
                    composer9.O();
                } else {
                    B3_2.b("Use these Hub settings?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 131070);
                }
                return unit;
            case 9:
                L.p_2 composer10 = (L.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer10.B()) {
                    composer10.O();
                } else {
                    B3_2.b("Provision Hub Connection", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 131070);
                }
                return unit;
            default:
                L.p_2 composable = (L.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composable.B()) {
                    composable.O();
                } else {
                    // Builds the close icon once and caches it
                    k0.e_2 closeImageVector = D5.e_2.d;
                    // The vector is kept in the static field D5.e_2.d, so the builder runs only
                    // while that field is null; later calls, from this or any other instance, skip
                    // straight to drawing.
                    if (closeImageVector == null) {
                        k0.d_2 builder = new k0.d_2("Filled.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = k0.F.a;
                        e0.U_2 solidColor = new e0.U_2(e0.w_2.b);
                        K3.i_2 pathBuilder = new K3.i_2(4);
                        // The twelve points are symmetric about (12, 12); for example, (19, 6.41)
                        // pairs with (5, 17.59), both being 7 across and 5.59 up or down from the
                        // centre.
                        pathBuilder.k(19.0F, 6.41F);
                        pathBuilder.i(17.59F, 5.0F);
                        pathBuilder.i(12.0F, 10.59F);
                        pathBuilder.i(6.41F, 5.0F);
                        pathBuilder.i(5.0F, 6.41F);
                        pathBuilder.i(10.59F, 12.0F);
                        pathBuilder.i(5.0F, 17.59F);
                        pathBuilder.i(6.41F, 19.0F);
                        pathBuilder.i(12.0F, 13.41F);
                        pathBuilder.i(17.59F, 19.0F);
                        pathBuilder.i(19.0F, 17.59F);
                        pathBuilder.i(13.41F, 12.0F);
                        pathBuilder.d();
                        k0.d_2.a(builder, pathBuilder.c, solidColor);
                        closeImageVector = builder.b();
                        D5.e_2.d = closeImageVector;
                    }
                    long circleContentColor = AppColors.removeTint;
                    // Uses "Remove" as the label and AppColors.removeTint, where the back icon in
                    // variant 2 uses AppColors.navigationTint.
                    T0.a(closeImageVector, "Remove", androidx.compose.foundation.layout.c_2.l(X.m_2.a, 16), circleContentColor, composable, 3504, 0);
                }
                return unit;
        }
    }
}
