package d0;

/** Hands on to Size's packed form (a Size is a long: width high, height low 32 bits). */
public final class f_2 {
    private f_2() {
    }

    /** size.height */
    public static float b(long size) {
        return Float.intBitsToFloat((int) size);
    }

    /** size.width */
    public static float d(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }
}
