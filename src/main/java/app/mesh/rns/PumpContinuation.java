/*
 * Holds the suspended state of RnsInterface.receive: invokeSuspend stores the resumed value, sets
 * the sign bit of flags to mark a resumption, and calls receive again with itself.
 */
package app.mesh.rns;

/**
 * Continuation state for {@link RnsInterface#receive}.
 */
public final class PumpContinuation extends E2.c_2 {
    public RnsInterface owner;
    public Object result;
    public int flags;
    public final RnsInterface scope;

    public PumpContinuation(RnsInterface scope, E2.c_2 delegate) {
        super(delegate);
        this.scope = scope;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return scope.receive(this);
    }
}
