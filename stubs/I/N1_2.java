// Hands on to material3 NavigationBarItemColors: the code builds it from seven packed colours (the real
// constructor's compiled form differs) and reads them back as fields; I.W1_2 turns it into the real one.
package I;

import androidx.compose.material3.NavigationBarItemColors;

public final class N1_2 {
    /** selectedIconColor, selectedTextColor, selectedIndicatorColor, unselectedIconColor,
     *  unselectedTextColor, disabledIconColor, disabledTextColor. */
    public final long a, b, c, d, e, f, g;

    public N1_2(long a, long b, long c, long d, long e, long f, long g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    /** The defaults of a colour scheme (NavigationBarItemDefaults.colors()). */
    static N1_2 defaults(Object scheme) {
        long[] v = M3Tail.navigationBarItemColorDefaults((androidx.compose.material3.ColorScheme) scheme);
        return new N1_2(v[0], v[1], v[2], v[3], v[4], v[5], v[6]);
    }

    /** The real NavigationBarItemColors. */
    public NavigationBarItemColors toReal() {
        return M3Tail.navigationBarItemColors(a, b, c, d, e, f, g);
    }
}
