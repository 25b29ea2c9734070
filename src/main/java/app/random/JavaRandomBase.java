/*
 * Adapts a java.util.Random, supplied by subclasses through getRandom, to the RandomBase methods.
 */
package app.random;

import java.util.Random;

public abstract class JavaRandomBase extends RandomBase {
    public abstract Random getRandom();

    @Override
    public final int nextBits(int bitCount) {
        int v = getRandom().nextInt();
        // Keeps the top bitCount bits of one 32-bit draw, e.g. bitCount 3 shifts by 29 and gives
        // 0..7. For bitCount 0 the shift of 32 is taken mod 32 and leaves v whole, so the mask
        // -bitCount >> 31, which is 0 there and -1 for 1..32, forces the result to 0.
        return (-bitCount >> 31) & (v >>> (32 - bitCount));
    }

    @Override
    public final int nextInt() {
        int nextInt = getRandom().nextInt();
        return nextInt;
    }

    @Override
    public final long nextLong() {
        long nextLong = getRandom().nextLong();
        return nextLong;
    }

    public JavaRandomBase() {
        super(0);
    }
}
