/*
 * A two-argument suspend block. When it runs, it reads the Boolean in state1, and if that is true
 * it hands X2.y_2.q the scope and a new PredictOrbitPasses. The PredictOrbitPasses is built from
 * the ten captured values from repository to activeState. create copies every captured field into
 * a fresh instance that carries the new completion, and invoke builds that copy and runs it
 * straight away.
 */
package app.ui2;

import app.orbit.TleRepository;

public final class ApplySettingsCoroutine extends E2.j_2 implements L2.e_2 {
    public final L.b0_2 state1;
    public final c3.c_2 scope;
    public final TleRepository repository;
    public final L.b0_2 state3;
    public final L.b0_2 state4;
    public final L.h0_2 settingsFlow;
    public final L.b0_2 presetState;
    public final L.g0_2 listState;
    public final L.e0_2 firstValue;
    public final L.e0_2 secondValue;
    public final L.g0_2 thirdValue;
    public final L.b0_2 activeState;

    /**
     * Every argument except completion is kept as a field, so create can rebuild an identical
     * block for a new completion.
     */
    public ApplySettingsCoroutine(L.b0_2 state1, c3.c_2 scope, TleRepository repository, L.b0_2 state3, L.b0_2 state4, L.h0_2 settingsFlow, L.b0_2 presetState, L.g0_2 listState, L.e0_2 firstValue, L.e0_2 secondValue, L.g0_2 thirdValue, L.b0_2 activeState, C2.d_2 completion) {
        super(2, completion);
        this.state1 = state1;
        this.scope = scope;
        this.repository = repository;
        this.state3 = state3;
        this.state4 = state4;
        this.settingsFlow = settingsFlow;
        this.presetState = presetState;
        this.listState = listState;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.activeState = activeState;
    }

    @Override
    public final C2.d_2 create(Object arg, C2.d_2 p2) {
        return new ApplySettingsCoroutine(this.state1, this.scope, this.repository, this.state3, this.state4, this.settingsFlow, this.presetState, this.listState, this.firstValue, this.secondValue, this.thirdValue, this.activeState, p2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to X2.w_2 although the copy never uses it, so a value of another type throws
        // ClassCastException here.
        ApplySettingsCoroutine coroutine = (ApplySettingsCoroutine) create((X2.w_2) p1, (C2.d_2) p2);
        x2.n_2 unit = x2.n_2.a;
        // The value returned by invokeSuspend is dropped; invoke always returns x2.n_2.a.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        app.support.E.G(p1);
        // When state1 holds false, nothing is handed on and the block just returns x2.n_2.a; a
        // null value would throw on unboxing.
        if ((Boolean) this.state1.getValue()) {
            c3.c_2 scope = this.scope;
            if ((Boolean) this.state1.getValue()) {
                X2.y_2.q(scope, null, new PredictOrbitPasses(this.repository, this.state3, this.state4, this.settingsFlow, this.presetState, this.listState, this.firstValue, this.secondValue, this.thirdValue, this.activeState, null), 3);
            }
        }
        return x2.n_2.a;
    }
}
