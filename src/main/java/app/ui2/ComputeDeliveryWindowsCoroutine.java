/*
 * Predicts satellite passes over one ground location, between a start and an end time, for each
 * element set in the list, and returns every pass merged into one sorted list. The latitude,
 * longitude and pass limit are read from their state holders once, when invokeSuspend starts.
 * invoke builds a fresh copy through create and runs invokeSuspend on it at once.
 */
package app.ui2;

import java.util.ArrayList;
import java.util.List;

import app.compose.function.SuspendFunction2;
import app.db.KeyedComparator;
import app.directory.ByteUtils;
import app.kotlin.unit.Unit;
import app.orbit.SatelliteTle;
import app.support.StatusUtils;
import coroutines.Continuation;
import collections.CollectionUtils;
import collections.Empty;
import collections.MutableCollectionUtils;
import coroutines.CoroutineScope;
import lambdas.SuspendLambda;
import runtime.FloatState;
import runtime.MutableIntState;

public final class ComputeDeliveryWindowsCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final List items;
    public final long startTime;
    public final long endTime;
    public final FloatState sourceA;
    public final FloatState sourceB;
    public final MutableIntState factor;

    /**
     * The 2 given to super matches the two arguments that invoke receives.
     */
    public ComputeDeliveryWindowsCoroutine(List list, long startMillis, long endMillis, FloatState lat, FloatState lon, MutableIntState maxPasses, Continuation completion) {
        super(2, completion);
        items = list;
        startTime = startMillis;
        endTime = endMillis;
        sourceA = lat;
        sourceB = lon;
        factor = maxPasses;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; the six captured inputs are copied so the new instance
        // differs only in its completion.
        return new ComputeDeliveryWindowsCoroutine(items, startTime, endTime, sourceA, sourceB, factor, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ComputeDeliveryWindowsCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result handed in is rethrown before any prediction work starts.
        StatusUtils.rethrowIfFailure(result);
        List entries = PredictionConstants.values;
        // Reading the states once here means later changes to them do not affect a run already in
        // progress.
        final double latitude = sourceA.value();
        final double longitude = sourceB.value();
        final long start = startTime;
        final long end = endTime;
        // The integer count is widened to a double because predictPasses takes the limit in that
        // form.
        final double limit = factor.value();
        ArrayList windows = new ArrayList();
        // Each list element is cast to SatelliteTle while iterating, so any other element type
        // fails with a ClassCastException.
        for (SatelliteTle elements : (Iterable<SatelliteTle>) items) {
            Iterable passes;
            try {
                passes = ByteUtils.predictPasses(elements, latitude, longitude, 0.0, start, end, limit);
            } catch (Exception e) {
                // An element set that cannot be propagated adds no windows
                passes = Empty.INSTANCE;
            }
            // Passes are appended in list order, and duplicates across element sets are kept.
            MutableCollectionUtils.addAll(passes, windows);
        }
        // Sorting happens only after all element sets are merged, so windows from different
        // satellites interleave by the comparator's key. An empty input list yields an empty list.
        return CollectionUtils.sortedWith(windows, new KeyedComparator(3));
    }
}
