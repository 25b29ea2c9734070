/*
 * Random source whose forwarding methods delegate to the shared RandomBase.IMPLEMENTATION, so
 * calls on this instance draw from the generator chosen when RandomBase is initialized.
 */
package app.random;

import java.io.Serializable;

public final class DefaultRandom extends RandomBase implements Serializable {
    @Override
    public int nextBits(int bitCount) {
        return RandomBase.IMPLEMENTATION.nextBits(bitCount);
    }

    @Override
    public int nextInt() {
        return RandomBase.IMPLEMENTATION.nextInt();
    }

    @Override
    public int nextPositiveInt() {
        // Always fails with a NullPointerException on this instance.
        throw null;
    }

    @Override
    public long nextLong() {
        return RandomBase.IMPLEMENTATION.nextLong();
    }

    @Override
    public long nextLongInRange(long from, long until) {
        return RandomBase.IMPLEMENTATION.nextLongInRange(from, until);
    }

    public DefaultRandom() {
        // The int argument only selects the empty RandomBase constructor; its value is not used.
        super(0);
    }
}
