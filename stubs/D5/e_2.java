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
}
