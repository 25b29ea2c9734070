/*
 * Single-argument suspend function that does nothing but run app.support.E.G on its resume value
 * and return unit.
 */
package app.sms;

public final class SmsSuspendLambda extends E2.j_2 implements L2.c_2 {
    public SmsSuspendLambda(int arity, C2.d_2 completion) {
        super(arity, completion);
    }

    @Override
    public final C2.d_2 create(C2.d_2 completion) {
        return new SmsSuspendLambda(1, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call builds a fresh instance tied to the given completion and runs its body at once
        // with unit. It returns unit without waiting.
        SmsSuspendLambda smsSuspendLambda = (SmsSuspendLambda) create((C2.d_2) obj);
        x2.n_2 unit = x2.n_2.a;
        smsSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        app.support.E.G(obj);
        return x2.n_2.a;
    }
}
