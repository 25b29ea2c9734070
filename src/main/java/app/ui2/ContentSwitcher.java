/*
 * Draws one small piece of UI for a single name string, chosen by variant: plain or styled text, a
 * badge label, an element coloured by Badges.color, a confirmation or warning sentence, or an icon
 * whose description includes the name. Every branch casts obj to the composer and reads obj2 as an
 * int. When the int's low two bits equal 2 and composer.B() returns true, the branch calls
 * composer.O() and draws nothing; otherwise it draws. An instance always draws the same variant,
 * because variant and displayName are fixed at construction.
 */
package app.ui2;

import avatar.Badges;
import theme.AppColors;

public final class ContentSwitcher implements L2.e_2 {

    public final int variant;

    public final String displayName;

    public ContentSwitcher(String displayName, int variant) {
        this.variant = variant;
        this.displayName = displayName;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final String str = this.displayName;
        switch (this.variant) {
            // Variants 0 and 4 show the same thing: the text Badges.label returns for the name,
            // with default text arguments.
            case 0:
                L.p_2 composer = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    I.B3_2.b(Badges.label(str), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                break;
            // Variants 1 and 5 draw the same element. It has no text, only a modifier chain built
            // from 8 and the colour Badges.color returns for the name.
            case 1:
                L.p_2 composer2 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.O();
                } else {
                    s.o_2.a(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c_2.l(X.m_2.a, 8), Badges.color(str), x.e_2.a), composer2, 0);
                }
                break;
            // Variants 2, 15 and 16, and any unlisted value, show the name unchanged with all
            // defaults, so a variant number outside 0 to 18 still draws something.
            case 2:
                L.p_2 composer3 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.B()) {
                    composer3.O();
                } else {
                    I.B3_2.b(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                }
                break;
            // Reads style field k from the value composer.k returns for I.I3_2.a; variant 11 uses
            // the same field with an added colour.
            case 3:
                L.p_2 composer4 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.B()) {
                    composer4.O();
                } else {
                    I.B3_2.b(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) composer4.k(I.I3_2.a)).k, composer4, 0, 0, 65534);
                }
                break;
            case 4:
                L.p_2 composer5 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.B()) {
                    composer5.O();
                } else {
                    I.B3_2.b(Badges.label(str), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                }
                break;
            case 5:
                L.p_2 composer6 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.B()) {
                    composer6.O();
                } else {
                    s.o_2.a(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c_2.l(X.m_2.a, 8), Badges.color(str), x.e_2.a), composer6, 0);
                }
                break;
            // Wraps the name in a switch-off question; through string concatenation, a null name
            // appears as the text null.
            case 6:
                L.p_2 composer7 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.B()) {
                    composer7.O();
                } else {
                    I.B3_2.b("Switch off " + str + "?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131070);
                }
                break;
            // This branch is built for a null name. Null picks e4.l_2.p() and AppColors.neutral,
            // non-null picks e4.d_2.p() and AppColors.positive, and the description is "Encryption
            // key" either way.
            case 7:
                L.p_2 composer8 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.B()) {
                    composer8.O();
                } else {
                    I.T0.a(str != null ? e4.d_2.p() : e4.l_2.p(), "Encryption key", null, str != null ? AppColors.positive : AppColors.neutral, composer8, 48, 4);
                }
                break;
            // Variants 8, 9 and 18 are identical: the name in style field l.
            case 8:
                L.p_2 composer9 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.B()) {
                    composer9.O();
                } else {
                    I.B3_2.b(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) composer9.k(I.I3_2.a)).l, composer9, 0, 0, 65534);
                }
                break;
            case 9:
                L.p_2 composer10 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.B()) {
                    composer10.O();
                } else {
                    I.B3_2.b(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) composer10.k(I.I3_2.a)).l, composer10, 0, 0, 65534);
                }
                break;
            // Variant 10 pairs AppColors.highlight with style field h.
            case 10:
                L.p_2 composer11 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.B()) {
                    composer11.O();
                } else {
                    I.B3_2.b(str, null, AppColors.highlight, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) composer11.k(I.I3_2.a)).h, composer11, 384, 0, 65530);
                }
                break;
            // Adds the secondary colour to style field k; otherwise it matches variant 3.
            case 11:
                L.p_2 composer12 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.B()) {
                    composer12.O();
                } else {
                    I.B3_2.b(str, null, AppColors.secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) composer12.k(I.I3_2.a)).k, composer12, 384, 0, 65530);
                }
                break;
            // Style field h with the default colour.
            case 12:
                L.p_2 composer13 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer13.B()) {
                    composer13.O();
                } else {
                    I.B3_2.b(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) composer13.k(I.I3_2.a)).h, composer13, 0, 0, 65534);
                }
                break;
            // Edit icon for a rule; its description includes the name, so each row's icon carries
            // its own description.
            case 13:
                L.p_2 composer14 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer14.B()) {
                    composer14.O();
                } else {
                    // D5.e_2.e is static, so the vector is built on the first draw in the process
                    // and every later draw of any instance reuses it; edits to the path below show
                    // up only after that field is cleared.
                    k0.e_2 icon = D5.e_2.e;
                    // Builds the Filled.Edit icon once and caches it.
                    if (icon == null) {
                        k0.d_2 builder = new k0.d_2("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = k0.F.a;
                        e0.U_2 fill = new e0.U_2(e0.w_2.b);
                        K3.i_2 path = new K3.i_2(4);
                        path.k(3.0f, 17.25f);
                        path.q(21.0f);
                        path.h(3.75f);
                        path.i(17.81f, 9.94f);
                        path.j(-3.75f, -3.75f);
                        path.i(3.0f, 17.25f);
                        path.d();
                        path.k(20.71f, 7.04f);
                        path.f(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        path.j(-2.34f, -2.34f);
                        path.f(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        path.j(-1.83f, 1.83f);
                        path.j(3.75f, 3.75f);
                        path.j(1.83f, -1.83f);
                        path.d();
                        k0.d_2.a(builder, path.c, fill);
                        icon = builder.b();
                        // Storing the result back into the static field makes the null check above
                        // pass on every later draw.
                        D5.e_2.e = icon;
                    }
                    I.T0.a(icon, "Edit rule " + str, null, AppColors.secondary, composer14, 3072, 4);
                }
                break;
            // Delete counterpart of variant 13, with e4.l_2.o() as the icon and no caching in this
            // branch.
            case 14:
                L.p_2 composer15 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer15.B()) {
                    composer15.O();
                } else {
                    I.T0.a(e4.l_2.o(), "Delete rule " + str, null, AppColors.secondary, composer15, 3072, 4);
                }
                break;
            case 15:
                L.p_2 composer16 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer16.B()) {
                    composer16.O();
                } else {
                    I.B3_2.b(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 131070);
                }
                break;
            case 16:
                L.p_2 composer17 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer17.B()) {
                    composer17.O();
                } else {
                    I.B3_2.b(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 131070);
                }
                break;
            // Warning shown when a kit's signing key differs from the one first saved; the kit
            // name passes through c2 with 8 before it is inserted into the sentence.
            case 17:
                L.p_2 composer18 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer18.B()) {
                    composer18.O();
                } else {
                    I.B3_2.b("Kit " + V2.i_2.c2(8, str) + " signed these keys with a different key from the one this phone saved the first time. That is expected after the kit was reinstalled or its key was renewed. It is also what an impostor looks like. Trust the new key only if you know the kit's key changed.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 131070);
                }
                break;
            case 18:
                L.p_2 composer19 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer19.B()) {
                    composer19.O();
                } else {
                    I.B3_2.b(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) composer19.k(I.I3_2.a)).l, composer19, 0, 0, 65534);
                }
                break;
            default:
                L.p_2 composer20 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer20.B()) {
                    composer20.O();
                } else {
                    I.B3_2.b(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 131070);
                }
                break;
        }
        // Returns unit whether the branch drew or skipped.
        return x2.n_2.a;
    }
}
