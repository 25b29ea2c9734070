/*
 * Supplies wall-clock time as a boxed Long. AutoInterface reads time through the shared CLOCK
 * instance and unboxes the Number it returns.
 */
package app.directory;

public final class MillisClock extends M2.i_2 implements L2.a, app.compose.function.Thunk {
    public static final MillisClock CLOCK = new MillisClock(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public MillisClock(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
