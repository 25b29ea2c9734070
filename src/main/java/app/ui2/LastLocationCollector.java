/*
 * Coroutine-style body, with arity 2 passed to super, that reads the current Location from
 * locationState and, when one is present, passes its fix time to sink.i.
 */
package app.ui2;

import android.location.Location;

import java.util.List;

public final class LastLocationCollector extends E2.j_2 implements L2.e_2 {

    public final L.b0_2 locationState;
    public final L.h0_2 sink;

    public LastLocationCollector(C2.d_2 continuation,
            L.b0_2 locationState, L.h0_2 sink) {
        super(2, continuation);
        this.locationState = locationState;
        this.sink = sink;
    }

    @Override
    public final C2.d_2 create(Object value, C2.d_2 continuation) {
        return new LastLocationCollector(continuation, locationState, sink);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance through create and runs its body at once. It returns the unit
        // value, not whatever the body produced.
        LastLocationCollector collector = (LastLocationCollector) create((X2.w_2) scope,
                (C2.d_2) continuation);
        x2.n_2 unit = x2.n_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        app.support.E.G(result);
        ReleaseResult results = ReleaseResult.INSTANCE;
        Location loc = (Location) locationState.getValue();
        // With no location yet, the sink is left untouched. getTime is the fix time in
        // milliseconds since the epoch.
        if (loc != null) {
            long time = loc.getTime();
            sink.i(time);
        }

        return x2.n_2.a;
    }
}
