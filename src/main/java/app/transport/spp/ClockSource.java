/*
 * Function object that returns the current wall-clock time in milliseconds; CURRENT_TIME_MILLIS is
 * the shared instance.
 */
package app.transport.spp;

final public class ClockSource extends M2.i_2 implements L2.a {
    public static final ClockSource CURRENT_TIME_MILLIS = new ClockSource(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    final public Object invoke() {
        // The long result is boxed to a Long because invoke returns Object.
        return System.currentTimeMillis();
    }
    public ClockSource(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
