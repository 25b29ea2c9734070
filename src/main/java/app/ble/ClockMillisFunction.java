/*
 * Wraps System.currentTimeMillis as a zero-argument function reference, so callers read the wall
 * clock through Thunk; CLOCK is the shared instance.
 */
package app.ble;

import app.check.FunctionReference;
import app.compose.function.Thunk;

public final class ClockMillisFunction extends FunctionReference implements Thunk {
    public static final ClockMillisFunction CLOCK = new ClockMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public ClockMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }
}
