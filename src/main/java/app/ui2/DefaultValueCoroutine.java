/*
 * Copies a fallback string into a target state only when the target holds null. Each invoke call
 * runs this check once through a fresh instance.
 */
package app.ui2;

/* Sets the first state to the second state's value when it has none yet. */
public final class DefaultValueCoroutine extends E2.j_2 implements L2.e_2 {
    public final L.b0_2 updateValue;
    public final L.b0_2 updateStamp;

    public DefaultValueCoroutine(L.b0_2 updateValue, L.b0_2 updateStamp, C2.d_2 continuation) {
        super(2, continuation);
        this.updateValue = updateValue;
        this.updateStamp = updateStamp;
    }

    @Override
    public final C2.d_2 create(Object value, C2.d_2 continuation) {
        L.b0_2 updateStamp = this.updateStamp;
        return new DefaultValueCoroutine(updateValue, updateStamp, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        DefaultValueCoroutine coroutine = (DefaultValueCoroutine) create((X2.w_2) p1, (C2.d_2) p2);
        x2.n_2 unit = x2.n_2.a;
        // invokeSuspend is called directly with the unit value and its result is discarded, so
        // invoke always returns unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        app.support.E.G(result);
        L.b0_2 updateValue = this.updateValue;
        // Example: a null target with a fallback of "abc" makes the target "abc". Any non-null
        // target is left unchanged.
        if ((String) updateValue.getValue() == null) {
            updateValue.setValue((String) updateStamp.getValue());
        }
        return x2.n_2.a;
    }
}
