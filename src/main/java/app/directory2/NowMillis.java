/*
 * A shared zero-argument function whose invoke returns the current wall-clock time in
 * milliseconds, boxed as a Long.
 */
package app.directory2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to System.currentTimeMillis.
public final class NowMillis extends FunctionReferenceImpl implements Function0 {

    /**
     * Arity 0 and the descriptor "()J" describe a static method that takes nothing and returns a
     * long.
     */
    public static final NowMillis INSTANCE = new NowMillis(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }

    public NowMillis(int arity, Class owner, String name, String desc, int flags) {
        super(arity, owner, name, desc, flags);
    }
}
