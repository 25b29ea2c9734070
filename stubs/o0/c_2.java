package o0;

/** The cache field of a built icon (the material-icons holder the code reads and fills). */
public final class c_2 {
    /** The SwapVert icon once built, else null. */
    public static k0.e_2 y1;

    private c_2() {
    }
}
