/*
 * Wraps a Boolean as a two-argument suspend action: create copies the incoming value into Z$0 on a
 * fresh instance, and invokeSuspend hands that value back unchanged after passing its own argument
 * to app.support.E.G.
 */
package app.gateway;

public final class BooleanPassThroughAction extends E2.j_2 implements L2.e_2 {
    public boolean Z$0;

    @Override
    public final C2.d_2 create(Object value, C2.d_2 continuation) {
        BooleanPassThroughAction booleanPassThroughAction = new BooleanPassThroughAction(2, continuation);
        // Unboxing throws NullPointerException when value is null and ClassCastException when it
        // is not a Boolean.
        booleanPassThroughAction.Z$0 = (Boolean) value;
        return booleanPassThroughAction;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((BooleanPassThroughAction) create((Boolean) value, (C2.d_2) continuation)).invokeSuspend(x2.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        app.support.E.G(value);
        return this.Z$0;
    }

    public BooleanPassThroughAction(int arity, C2.d_2 continuation) {
        super(arity, continuation);
    }
}
