/*
 * Saves the state of Iridium9704Transport.sendWithRetries across suspension: label marks where to
 * resume, entry and owner keep locals, and invokeSuspend stores the result, flags the resumption
 * and re-enters the method.
 */
package app.mesh.rns;

/**
 * Continuation state for {@link Iridium9704Transport#sendWithRetries}; {@code label} is the resume point.
 */
public final class RouteLookupContinuation extends E2.c_2 {
    public int label;
    public TimedHash entry;
    public Iridium9704Transport owner;
    public int flags;
    public Object result;
    public final Iridium9704Transport scope;

    public RouteLookupContinuation(Iridium9704Transport scope, E2.c_2 delegate) {
        super(delegate);
        this.scope = scope;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return scope.sendWithRetries(null, this);
    }
}
