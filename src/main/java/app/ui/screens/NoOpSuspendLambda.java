/*
 * Lambda whose body only passes its input to c.E.G. invoke builds a fresh instance through create,
 * runs invokeSuspend on it with x2.n_2.a, and returns x2.n_2.a without using that call's result.
 */
package app.ui.screens;

import q0.E;

public final class NoOpSuspendLambda extends E2.j_2 implements L2.e_2 {
    @Override
    public final C2.d_2 create(Object obj, C2.d_2 continuation) {
        // The first argument is ignored; only the continuation carries over, and the new instance
        // always gets 2 as its first constructor value.
        return new NoOpSuspendLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NoOpSuspendLambda noOpSuspendLambda = (NoOpSuspendLambda) create((E) obj, (C2.d_2) obj2);
        x2.n_2 unit = x2.n_2.a;
        noOpSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        c.E.G(obj);
        return x2.n_2.a;
    }

    public NoOpSuspendLambda(int i, C2.d_2 continuation) {
        super(i, continuation);
    }
}
