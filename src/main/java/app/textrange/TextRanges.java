package app.textrange;

/**
 * Helpers on a text range packed into a long as Compose's TextRange packs it: start in the high 32
 * bits, end in the low 32 bits.
 */
public final class TextRanges {
    /**
     * Read once by the packing helpers as TextRange's class-load point in the compiled form; it
     * carries no value.
     */
    public static final int marker = 0;

    private TextRanges() {
    }

    /** The smaller of start and end (TextRange.min). */
    public static int rangeMin(long range) {
        int start = (int) (range >> 32);
        int end = (int) (range & 0xffffffffL);
        return Math.min(start, end);
    }

    /** The larger of start and end (TextRange.max). */
    public static int rangeMax(long range) {
        int start = (int) (range >> 32);
        int end = (int) (range & 0xffffffffL);
        return Math.max(start, end);
    }
}
