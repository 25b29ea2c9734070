/*
 * Produces one of four small pieces of UI chosen by variant, each switched by flag. Variant 0 is a
 * stop or play icon tinted AppColors.accent. Variant 1 is a filled or outlined NightsStay vector
 * icon tinted AppColors.iconTint. Variant 2 is a Send icon tinted accent or muted. Any other value
 * shows the text "Edit rule" or "New rule". Every branch draws unless the low two bits of the
 * changed argument equal 2 and composer.B() returns true; in that case it only calls composer.O().
 * The vector icons live in static fields of D5.e_2 and e4.l_2, so all instances share them.
 */
package app.chat.ui;

import I.B3_2;
import I.T0;

import K3.i_2;

import app.theme.AppColors;

import java.util.ArrayList;

public final class ChatIconFactory implements L2.e_2 {

    public final int variant;

    /**
     * Selects between the two states of each variant: stop versus play, night mode off versus on,
     * accent versus muted send tint, and edit versus new rule.
     */
    public final boolean flag;

    public ChatIconFactory(int variant, boolean flag) {
        this.variant = variant;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        L.p_2 composer;
        x2.n_2 unit = x2.n_2.a;
        boolean flag = this.flag;
        switch (this.variant) {
            case 0:
                L.p_2 composer2 = (L.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer2.B()) {
                    // With flag set, the icon from O2.a.H() goes with the text "Stop". Otherwise
                    // the icon from e4.d_2.s() goes with "Play the voice note". Both use
                    // AppColors.accent and the same trailing arguments.
                    T0.a(flag ? O2.a.H() : e4.d_2.s(), flag ? "Stop" : "Play the voice note", null, AppColors.accent, composer2, 3072, 4);
                } else {
                    composer2.O();
                }
                return unit;
            case 1:
                L.p_2 composer3 = (L.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer3.B()) {
                    // Vector icons are built once and cached in their static fields
                    k0.e_2 icon;
                    // flag true selects the filled icon cached in D5.e_2.g, and false selects the
                    // outlined one cached in e4.l_2.n. Each is built only while its field is still
                    // null.
                    if (flag) {
                        icon = D5.e_2.g;
                        if (icon == null) {
                            // The builder is named Filled.NightsStay. The numeric and boolean
                            // arguments are the same as in the outlined build except for the name.
                            k0.d_2 builder = new k0.d_2("Filled.NightsStay", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultFill = k0.F.a;
                            e0.U_2 fill = new e0.U_2(e0.w_2.b);
                            // The first path starts at (11.1, 12.08), runs through a chain of
                            // six-number segments and is closed by d() before being added to the
                            // builder with a solid fill built from e0.w_2.b.
                            i_2 path = A.b_2.h(11.1f, 12.08f);
                            path.e(8.77f, 7.57f, 10.6f, 3.6f, 11.63f, 2.01f);
                            path.e(6.27f, 2.2f, 1.98f, 6.59f, 1.98f, 12.0f);
                            path.f(0.0f, 0.14f, 0.02f, 0.28f, 0.02f, 0.42f);
                            path.e(2.62f, 12.15f, 3.29f, 12.0f, 4.0f, 12.0f);
                            path.f(1.66f, 0.0f, 3.18f, 0.83f, 4.1f, 2.15f);
                            path.e(9.77f, 14.63f, 11.0f, 16.17f, 11.0f, 18.0f);
                            path.f(0.0f, 1.52f, -0.87f, 2.83f, -2.12f, 3.51f);
                            path.f(0.98f, 0.32f, 2.03f, 0.5f, 3.11f, 0.5f);
                            path.f(3.5f, 0.0f, 6.58f, -1.8f, 8.37f, -4.52f);
                            path.e(18.0f, 17.72f, 13.38f, 16.52f, 11.1f, 12.08f);
                            path.d();
                            k0.d_2.a(builder, path.c, fill);
                            e0.U_2 fill2 = new e0.U_2(e0.w_2.b);
                            // The second path starts at (7, 16), and its segments are identical in
                            // the filled and outlined builds. Only the first path differs between
                            // the two icons.
                            i_2 path2 = new i_2(4);
                            path2.k(7.0f, 16.0f);
                            path2.j(-0.18f, 0.0f);
                            path2.e(6.4f, 14.84f, 5.3f, 14.0f, 4.0f, 14.0f);
                            path2.f(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                            path2.m(1.34f, 3.0f, 3.0f, 3.0f);
                            path2.f(0.62f, 0.0f, 2.49f, 0.0f, 3.0f, 0.0f);
                            path2.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            path2.e(9.0f, 16.9f, 8.1f, 16.0f, 7.0f, 16.0f);
                            path2.d();
                            k0.d_2.a(builder, path2.c, fill2);
                            icon = builder.b();
                            // Writing the result back means later invocations with the same flag
                            // skip the whole path construction.
                            D5.e_2.g = icon;
                        }
                    } else {
                        icon = e4.l_2.n;
                        if (icon == null) {
                            k0.d_2 builder = new k0.d_2("Outlined.NightsStay", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int outlinedFill = k0.F.a;
                            e0.U_2 fill = new e0.U_2(e0.w_2.b);
                            // The outlined first path starts at (19.78, 17.51) instead of (11.1,
                            // 12.08) and has more segments, but it shares several of the filled
                            // path's segments.
                            i_2 path = A.b_2.h(19.78f, 17.51f);
                            path.f(-2.47f, 0.0f, -6.57f, -1.33f, -8.68f, -5.43f);
                            path.e(8.77f, 7.57f, 10.6f, 3.6f, 11.63f, 2.01f);
                            path.e(6.27f, 2.2f, 1.98f, 6.59f, 1.98f, 12.0f);
                            path.f(0.0f, 0.14f, 0.02f, 0.28f, 0.02f, 0.42f);
                            path.e(2.61f, 12.16f, 3.28f, 12.0f, 3.98f, 12.0f);
                            path.f(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
                            path.f(0.0f, -3.09f, 1.73f, -5.77f, 4.3f, -7.1f);
                            path.e(7.78f, 7.09f, 7.74f, 9.94f, 9.32f, 13.0f);
                            path.f(1.57f, 3.04f, 4.18f, 4.95f, 6.8f, 5.86f);
                            path.f(-1.23f, 0.74f, -2.65f, 1.15f, -4.13f, 1.15f);
                            path.f(-0.5f, 0.0f, -1.0f, -0.05f, -1.48f, -0.14f);
                            path.f(-0.37f, 0.7f, -0.94f, 1.27f, -1.64f, 1.64f);
                            path.f(0.98f, 0.32f, 2.03f, 0.5f, 3.11f, 0.5f);
                            path.f(3.5f, 0.0f, 6.58f, -1.8f, 8.37f, -4.52f);
                            path.e(20.18f, 17.5f, 19.98f, 17.51f, 19.78f, 17.51f);
                            path.d();
                            k0.d_2.a(builder, path.c, fill);
                            e0.U_2 fill2 = new e0.U_2(e0.w_2.b);
                            i_2 path2 = new i_2(4);
                            path2.k(7.0f, 16.0f);
                            path2.j(-0.18f, 0.0f);
                            path2.e(6.4f, 14.84f, 5.3f, 14.0f, 4.0f, 14.0f);
                            path2.f(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                            path2.m(1.34f, 3.0f, 3.0f, 3.0f);
                            path2.f(0.62f, 0.0f, 2.49f, 0.0f, 3.0f, 0.0f);
                            path2.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            path2.e(9.0f, 16.9f, 8.1f, 16.0f, 7.0f, 16.0f);
                            path2.d();
                            k0.d_2.a(builder, path2.c, fill2);
                            icon = builder.b();
                            e4.l_2.n = icon;
                        }
                    }
                    // The text is "Night mode off" for flag true and "Night mode on" otherwise.
                    // The tint is AppColors.iconTint in both cases, not the accent colour used by
                    // the other icons.
                    T0.a(icon, flag ? "Night mode off" : "Night mode on", null, AppColors.iconTint, composer3, 3072, 4);
                } else {
                    composer3.O();
                }
                return unit;
            case 2:
                L.p_2 composer4 = (L.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer4.B()) {
                    k0.e_2 sendIcon = D5.e_2.b;
                    if (sendIcon == null) {
                        // Named AutoMirrored.Filled.Send. Unlike the NightsStay builders, its
                        // eighth argument is true. Its single path is given as an explicit node
                        // list rather than through the path helper.
                        k0.d_2 sendBuilder = new k0.d_2("AutoMirrored.Filled.Send", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int sendFill = k0.F.a;
                        e0.U_2 fill3 = new e0.U_2(e0.w_2.b);
                        // 32 is only the initial capacity; seven nodes are added, starting at
                        // (2.01, 21) and ending with k0.i_2.c.
                        ArrayList arrayList = new ArrayList(32);
                        arrayList.add(new k0.m_2(2.01f, 21.0f));
                        arrayList.add(new k0.l_2(23.0f, 12.0f));
                        arrayList.add(new k0.l_2(2.01f, 3.0f));
                        arrayList.add(new k0.l_2(2.0f, 10.0f));
                        arrayList.add(new k0.t_2(15.0f, 2.0f));
                        arrayList.add(new k0.t_2(-15.0f, 2.0f));
                        arrayList.add(k0.i_2.c);
                        k0.d_2.a(sendBuilder, arrayList, fill3);
                        sendIcon = sendBuilder.b();
                        D5.e_2.b = sendIcon;
                    }
                    // flag true gives AppColors.accent and false gives AppColors.muted, so the
                    // same icon can show two looks without rebuilding it.
                    T0.a(sendIcon, "Send", null, flag ? AppColors.accent : AppColors.muted, composer4, 48, 4);
                } else {
                    composer4.O();
                }
                return unit;
            default:
                L.p_2 composer5 = (L.p_2) composerObj;
                // The test is written the other way round from the other branches but has the same
                // result: it skips only when the low two bits equal 2 and composer5.B() returns
                // true.
                if ((((Number) changedObj).intValue() & 3) == 2 && composer5.B()) {
                    composer5.O();
                } else {
                    composer = composer5;
                    // Any variant other than 0, 1 or 2 lands here. Apart from the text and the
                    // composer, every argument is zero, null or false.
                    B3_2.b(flag ? "Edit rule" : "New rule", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
        }
    }
}
