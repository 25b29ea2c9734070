/*
 * Wraps System.currentTimeMillis as a no-argument invoke, reached through the single shared CLOCK
 * instance.
 */
package app.relay;

public final class WallClock extends M2.i_2 implements L2.a {
    public static final WallClock CLOCK = new WallClock(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        // Returns the current time in milliseconds since the epoch, boxed as a Long.
        return Long.valueOf(System.currentTimeMillis());
    }

    public WallClock(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
