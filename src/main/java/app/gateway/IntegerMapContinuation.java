/*
 * A three-argument suspend lambda. invoke casts its arguments to a LinkState, a Number and the
 * continuation, copies the first two into a fresh instance and runs invokeSuspend. That call
 * returns the link state and the count together in an x2.f_2.
 */
package app.gateway;

import app.transport.spp.LinkState;

public final class IntegerMapContinuation extends E2.j_2 implements L2.f_2 {
    public int count;
    public LinkState node;

    public IntegerMapContinuation(int i, C2.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LinkState linkState = (LinkState) obj;
        // intValue accepts any Number and narrows it, so a Long of 4294967297 becomes 1; a
        // non-Number throws ClassCastException.
        int intValue = ((Number) obj2).intValue();
        C2.d_2 continuation = (C2.d_2) obj3;
        IntegerMapContinuation lambda = new IntegerMapContinuation(3, continuation);
        lambda.node = linkState;
        lambda.count = intValue;
        return lambda.invokeSuspend(x2.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        app.support.E.G(obj);
        return new x2.f_2(this.node, new Integer(this.count));
    }
}
