/*
 * Two three-argument suspend lambdas share this class, chosen by kind. invoke builds a fresh
 * instance of the same kind, stores the ClientSession and the second argument in it, and runs
 * invokeSuspend at once. Kind 0 puts the session and a List together in an x2.f_2, while the other
 * kind returns a boolean.
 */
package app.gateway;

import java.util.List;

import app.ble.ClientSession;

public final class FilterContinuation extends E2.j_2 implements L2.f_2 {
    public ClientSession node;
    public Object value;
    // selects which of the two lambda bodies this instance runs
    public final int kind;

    /**
     * The int passed to super is the lambda's arity; invoke always creates copies with 3.
     */
    public FilterContinuation(int i, C2.d_2 continuation, int kind) {
        super(i, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        ClientSession session = (ClientSession) obj;
        switch (i) {
            case 0:
                List list = (List) obj2;
                C2.d_2 continuation = (C2.d_2) obj3;
                FilterContinuation lambda = new FilterContinuation(3, continuation, 0);
                lambda.node = session;
                lambda.value = list;
                return lambda.invokeSuspend(x2.n_2.a);
            // Any kind other than 0 lands here, and the copy it builds is given kind 1.
            default:
                String str = (String) obj2;
                C2.d_2 continuation2 = (C2.d_2) obj3;
                FilterContinuation lambda2 = new FilterContinuation(3, continuation2, 1);
                lambda2.node = session;
                lambda2.value = str;
                return lambda2.invokeSuspend(x2.n_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                app.support.E.G(obj);
                return new x2.f_2(this.node, (List) this.value);
            default:
                app.support.E.G(obj);
                ClientSession session = this.node;
                String str = (String) this.value;
                // True whenever a session exists; with a null session the answer is the negation
                // of V2.i_2.J1 applied to the string.
                return session != null || !V2.i_2.J1(str);
        }
    }
}
