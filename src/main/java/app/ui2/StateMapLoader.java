/*
 * Loads a fresh ByteUtils.snapshot into the given state once per run. create builds a new instance
 * for each run and ignores its obj argument. invoke runs that instance straight through
 * invokeSuspend with the unit value, so the write happens before invoke returns.
 */
package app.ui2;

import app.directory.ByteUtils;

public final class StateMapLoader extends E2.j_2 implements L2.e_2 {

    public final L.b0_2 stateHolder;

    public StateMapLoader(L.b0_2 stateHolder, C2.d_2 continuation) {
        super(2, continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final C2.d_2 create(Object obj, C2.d_2 continuation) {
        return new StateMapLoader(this.stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateMapLoader stateMapLoader = (StateMapLoader) create((X2.w_2) obj, (C2.d_2) obj2);
        x2.n_2 unit = x2.n_2.a;
        stateMapLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        x2.n_2 unit = x2.n_2.a;
        app.support.E.G(obj);
        this.stateHolder.setValue(ByteUtils.snapshot());
        return unit;
    }
}
