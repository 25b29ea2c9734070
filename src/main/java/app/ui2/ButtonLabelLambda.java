/*
 * Picks the label text and color for one of three button contents by switchId, with toggled
 * deciding the wording or color. Each branch unpacks its three arguments and checks the flag bits.
 * It then either calls composer.O() or passes the label and color to I.B3_2.b.
 */
package app.ui2;

import app.theme.AppColors;

public final class ButtonLabelLambda implements L2.f_2 {
    public final int switchId;
    public final boolean toggled;

    public ButtonLabelLambda(int switchId, boolean toggled) {
        this.switchId = switchId;
        this.toggled = toggled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.switchId) {
            case 0: {
                s.e0_2 scope = (s.e0_2) obj;
                L.p_2 composer = (L.p_2) obj2;
                int flags = ((Number) obj3).intValue();
                M2.k_2.f(scope, "$this$Button");
                // (flags & 0x11) == 16 holds only when bit 0x10 is set and bit 0x01 is clear. For
                // example, flags 16 gives 16, so composer.B() decides whether the label is drawn,
                // while flags 17 gives 17 and the label is always drawn.
                if((flags & 0x11) == 16 && composer.B()) {
                    composer.O();
                }
                else {
                    I.B3_2.b((this.toggled ? "Hide" : "Show"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2)composer.k(I.I3_2.a)).l, composer, 0, 0, 0xFFFE);
                }
                return x2.n_2.a;
            }
            case 1: {
                s.e0_2 scope = (s.e0_2) obj;
                L.p_2 composer = (L.p_2) obj2;
                int flags = ((Number) obj3).intValue();
                M2.k_2.f(scope, "$this$TextButton");
                if((flags & 0x11) == 16 && composer.B()) {
                    composer.O();
                }
                else {
                    // Unlike the first branch, the color here is fixed to AppColors.accent, and
                    // toggled only switches the text between Save and Add.
                    I.B3_2.b((this.toggled ? "Save" : "Add"), null, AppColors.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 0x1FFFA);
                }
                return x2.n_2.a;
            }
            default: {
                s.e0_2 scope = (s.e0_2) obj;
                L.p_2 composer = (L.p_2) obj2;
                int flags = ((Number) obj3).intValue();
                M2.k_2.f(scope, "$this$OutlinedButton");
                if((flags & 0x11) == 16 && composer.B()) {
                    composer.O();
                }
                else {
                    I.B3_2.b("Test the alarm", null, (this.toggled ? AppColors.warning : AppColors.secondary), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x1FFFA);
                }
                return x2.n_2.a;
            }
        }
    }
}
