package o0;

/** The cache field of a built icon (the material-icons holder the code reads and fills). */
public final class c_2 {
    /** The SwapVert icon once built, else null. */
    public static k0.e_2 y1;

    private c_2() {
    }

    /** org.bouncycastle.math.raw.Bits.bitPermuteStep(x, m, s) (the Interleave spreads). */
    public static int h(int x, int m, int s) {
        return org.bouncycastle.math.raw.Bits.bitPermuteStep(x, m, s);
    }

    /** org.bouncycastle.math.raw.Bits.bitPermuteStep(x, m, s) on a long. */
    public static long i(long x, long m, int s) {
        return org.bouncycastle.math.raw.Bits.bitPermuteStep(x, m, s);
    }
}
