/*
 * Positions an osmdroid MapView once the node positions or the device location become known, as
 * the body of a two-argument suspend lambda. invoke builds a fresh copy bound to the given
 * continuation and runs invokeSuspend on it at once. The fitted and zoomed flags live in shared
 * MutableState holders, so each kind of camera move happens at most once across runs. Fitting to
 * the nodes takes precedence, and centring on the own location happens only while no fit has been
 * done.
 */
package app.ui2;

import android.location.Location;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.compose.function.SuspendFunction2;
import app.directory.ByteUtils;
import app.kotlin.unit.Unit;
import app.support.StatusUtils;
import collections.CollectionUtils;
import collections.CollectionUtils2;
import collections.Empty;
import collections.SingleRegionListFactory;
import coroutines.Continuation;
import lambdas.SuspendLambda;
import net.talrofen.android.data.NodePosition;
import runtime.MutableState;
import scopes.CoroutineScope;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

public final class MapCenterTask extends SuspendLambda implements SuspendFunction2 {
    public final List $nodes;
    public final MapView $mapView;
    public final MutableState $location;
    public final MutableState $fitted;
    public final MutableState $zoomed;

    public MapCenterTask(List list, MapView mapView, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.$nodes = list;
        this.$mapView = mapView;
        this.$location = mutableState;
        this.$fitted = mutableState2;
        this.$zoomed = mutableState3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy shares the same MutableState holders, so the flags set by one run are seen by
        // every later run.
        return new MapCenterTask(this.$nodes, this.$mapView, this.$location, this.$fitted, this.$zoomed, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is used only to build the copy. The result of invokeSuspend is
        // dropped and Unit is returned, since the body has no suspension point.
        MapCenterTask task = (MapCenterTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        StatusUtils.rethrowIfFailure(obj);
        Location location = (Location) this.$location.getValue();
        if (!((Boolean) this.$fitted.getValue()).booleanValue() && !this.$nodes.isEmpty()) {
            // Fit the map once to all nodes plus the own location, if known.
            this.$fitted.setValue(Boolean.TRUE);
            MapView mapView = this.$mapView;
            List list = this.$nodes;
            ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                NodePosition nodePosition = (NodePosition) it.next();
                arrayList.add(new GeoPoint(nodePosition.latitude, nodePosition.longitude));
            }
            // The own location is appended only when known; with no location, the node points
            // alone decide the view.
            GeoPoint geoPoint = location != null ? new GeoPoint(location.getLatitude(), location.getLongitude()) : null;
            ByteUtils.zoomToPoints(mapView, CollectionUtils.plus(arrayList, geoPoint != null ? SingleRegionListFactory.of(geoPoint) : Empty.INSTANCE), false);
        } else if (!((Boolean) this.$fitted.getValue()).booleanValue() && !((Boolean) this.$zoomed.getValue()).booleanValue() && location != null) {
            // The flag is set before moving, so this centring happens at most once.
            this.$zoomed.setValue(Boolean.TRUE);
            this.$mapView.getController().setZoom(14.0d);
            this.$mapView.getController().setCenter(new GeoPoint(location.getLatitude(), location.getLongitude()));
        }
        return Unit.INSTANCE;
    }
}
