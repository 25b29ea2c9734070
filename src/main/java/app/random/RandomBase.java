/*
 * Abstract source of random ints and longs, from which bounded values are derived by rejection
 * sampling. Subclasses supply nextBits, nextInt and nextLong, and nextPositiveInt and
 * nextLongInRange are built on them. The static block creates DEFAULT_RANDOM and chooses the
 * IMPLEMENTATION it forwards to.
 */
package app.random;

public abstract class RandomBase {
    public static final DefaultRandom DEFAULT_RANDOM;
    public static final JavaRandomBase IMPLEMENTATION;

    static {
        DefaultRandom defaultRandom = new DefaultRandom();
        DEFAULT_RANDOM = defaultRandom;
        Integer platformVersion = I2.a.a;
        // Platform versions below 34 use ThreadLocalJavaRandom.
        IMPLEMENTATION = platformVersion != null && platformVersion.intValue() < 34 ? new ThreadLocalJavaRandom() : new R2.a();
    }

    public RandomBase() {
    }

    public RandomBase(int marker) {
    }

    public abstract int nextBits(int bitCount);

    public abstract int nextInt();

    // Returns a value in [1, 2147483646].
    public int nextPositiveInt() {
        int value;
        int remainder;
        do {
            // value is a non-negative 31-bit number; only draws of 2147483646 or 2147483647 make
            // value - remainder equal 2147483646, which overflows the sum so the loop retries,
            // leaving each remainder 0..2147483645 equally likely.
            value = nextInt() >>> 1;
            remainder = value % 2147483646;
        } while (value - remainder + 2147483645 < 0);
        return 1 + remainder;
    }

    public abstract long nextLong();

    public long nextLongInRange(long from, long until) {
        if (until <= from) {
            String message = "Random range is empty: [" + from + ", " + until + ").";
            throw new IllegalArgumentException(message.toString());
        }
        long range = until - from;
        if (range > 0L) {
            long offset;
            // range & -range isolates the lowest set bit, so equality means range is a power of
            // two, and plain bits then give every offset with equal chance.
            if ((-range & range) == range) {
                int low = (int) range;
                int high = (int) (range >>> 32);
                // low != 0 means range is 2^k with k < 32, drawn as k bits, e.g. range 8 gives
                // nextBits(3) in 0..7; the mask zero-extends the int into the long.
                if (low != 0) {
                    offset = nextBits(31 - Integer.numberOfLeadingZeros(low)) & 0xffffffffL;
                } else if (high != 1) {
                    offset = ((long) nextBits(31 - Integer.numberOfLeadingZeros(high)) << 32) + (nextInt() & 0xffffffffL);
                } else {
                    offset = nextInt() & 0xffffffffL;
                }
            } else {
                long bits;
                do {
                    // Draws 63 non-negative bits and rejects the draw when bits - offset + range -
                    // 1 overflows, that is when bits falls in the last partial block of size
                    // range, which would otherwise bias small offsets.
                    bits = nextLong() >>> 1;
                    offset = bits % range;
                } while (range - 1L + (bits - offset) < 0L);
            }
            return from + offset;
        }
        // range <= 0 means until - from overflowed, so the span is larger than Long.MAX_VALUE;
        // whole longs are drawn until one lands in [from, until), and each try succeeds with
        // probability above one half.
        long value;
        do {
            value = nextLong();
        } while (from > value || value >= until);
        return value;
    }
}
