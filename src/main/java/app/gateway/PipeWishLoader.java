/*
 * Suspend lambda that takes four values plus a continuation and packs a session, two flags and a
 * modem string into a NodePipeWish. Each invoke copies the arguments into a new loader and runs it
 * at once; invokeSuspend has no suspension point, so it returns the wish directly.
 */
package app.gateway;

import app.ble.ClientSession;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

public final class PipeWishLoader extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public ClientSession pipe;
    public boolean enabled;
    public boolean wanted;
    public String modem;

    public PipeWishLoader(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object pipe, Object enabled, Object wanted, Object modem, Object continuation) {
        PipeWishLoader loader = new PipeWishLoader(5, (Continuation) continuation);
        loader.pipe = (ClientSession) pipe;
        // The flag arguments are unboxed, so a null or non-Boolean value throws here.
        loader.enabled = ((Boolean) enabled).booleanValue();
        loader.wanted = ((Boolean) wanted).booleanValue();
        loader.modem = (String) modem;
        return loader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ClientSession clientSession = this.pipe;
        boolean enabled = this.enabled;
        boolean wanted = this.wanted;
        String modem = this.modem;
        return new NodePipeWish(clientSession, enabled, wanted, modem);
    }
}
