// Holds the vector icons the screens build once (the cache fields of an R8-merged class).
package D5;

public final class e_2 {
    private e_2() {
    }

    /** Cached icons, each built on first use by its screen. */
    public static k0.e_2 b;
    public static k0.e_2 d;
    public static k0.e_2 e;
    public static k0.e_2 f;
    public static k0.e_2 g;
    public static k0.e_2 p;

    /** loadVectorResourceInner(theme, res, parser, changingConfigurations) */
    public static B0.a k0(android.content.res.Resources.Theme theme, android.content.res.Resources res,
            android.content.res.XmlResourceParser parser, int changingConfigurations)
            throws org.xmlpull.v1.XmlPullParserException {
        return (B0.a) (Object) androidx.compose.ui.res.VectorResources_androidKt.loadVectorResourceInner(theme, res,
                parser, changingConfigurations);
    }

    /** The icon of the credential screen's "Import PEM" button (material Icons.Filled.Add). */
    public static k0.e_2 J() {
        return (k0.e_2) (Object) androidx.compose.material.icons.filled.AddKt.getAdd(
                androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** Mod.inverse32(d): the int x with d * x == 1 (mod 2^32); d must be odd. */
    public static int c0(int d) {
        return org.bouncycastle.math.raw.Mod.inverse32(d);
    }
}
