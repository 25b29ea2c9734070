/*
 * Saves the state of RnsInterface.sendPacket across suspension, including the packet bytes, so
 * invokeSuspend can flag the resumption and re-enter sendPacket with a null packet argument and
 * itself.
 */
package app.mesh.rns;

/**
 * Continuation state for {@link RnsInterface#sendPacket}.
 */
public final class SendContinuation2 extends E2.c_2 {
    public byte[] packet;
    public RnsInterface owner;
    public int flags;
    public Object result;
    public final RnsInterface scope;

    public SendContinuation2(RnsInterface scope, E2.c_2 delegate) {
        super(delegate);
        this.scope = scope;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return scope.sendPacket(null, this);
    }
}
