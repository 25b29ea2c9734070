/*
 * Centres the map view one time, using the given routes if they have points and the device
 * position otherwise. invoke builds a fresh copy bound to the new continuation and runs
 * invokeSuspend directly. That call never suspends and always ends with the unit result. The
 * centred flag is shared state that is set only when a centring actually happens. So a run with no
 * route points and no location leaves it false, and a later run can try again.
 */
package app.ui2;

import android.location.Location;
import app.collections.CollectionAppends;
import app.collections.CollectionUtils2;
import app.compose.function.BinaryFunction;
import app.continuation.Resumable;
import app.coroutines.SuspendingLambda;
import app.directory.ByteUtils;
import app.dispatch.GeofenceZone;
import app.dispatch.LatLon;
import app.kotlin.unit.UnitResult;
import app.runtime.MutableValue;
import app.support.StatusUtils;
import java.util.ArrayList;
import java.util.List;
import org.osmdroid.api.IMapController;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

public final class CentreOnRoutesEffect extends SuspendingLambda implements BinaryFunction {
  public final List $routes;
  public final MapView $mapView;
  public final MutableValue $centred$delegate;
  public final MutableValue $location;

  public CentreOnRoutesEffect(List list, MapView mapView, MutableValue mutableState, MutableValue mutableState2, Resumable completion) {
    super(2, completion);
    this.$routes = list;
    this.$mapView = mapView;
    this.$centred$delegate = mutableState;
    this.$location = mutableState2;
  }

  @Override
  public final Resumable create(Object value, Resumable completion) {
    return new CentreOnRoutesEffect(this.$routes, this.$mapView, this.$centred$delegate, this.$location, completion);
  }

  @Override
  public final Object invoke(Object coroutineScope, Object continuation) {
    // create copies the four captured values, so every run reads the same routes, map view and
    // state holders.
    CentreOnRoutesEffect effect = (CentreOnRoutesEffect) create(coroutineScope, (Resumable) continuation);
    UnitResult unit = UnitResult.INSTANCE;
    effect.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    // A failed resume value is raised as an exception before any map work.
    StatusUtils.rethrowIfFailure(value);
    MutableValue mutableState = this.$centred$delegate;
    // Centres only once.
    if (((Boolean) mutableState.getValue()).booleanValue()) {
      return UnitResult.INSTANCE;
    }
    List<GeofenceZone> list = this.$routes;
    // Flattens the points of every route into one list in route order. For example, routes of 3
    // and 2 points give 5 GeoPoints.
    ArrayList arrayList = new ArrayList();
    for (GeofenceZone geofenceZone : list) {
      List<LatLon> listC = geofenceZone.points;
      ArrayList arrayList2 = new ArrayList(CollectionUtils2.sizeOrDefault(listC, 10));
      for (LatLon latLon : listC) {
        arrayList2.add(new GeoPoint(latLon.lat, latLon.lon));
      }
      CollectionAppends.appendAll(arrayList2, arrayList);
    }
    Location location2 = (Location) this.$location.getValue();
    // Route points take priority over the device location. Both branches set the flag before
    // moving the map.
    if (!arrayList.isEmpty()) {
      mutableState.setValue(Boolean.TRUE);
      ByteUtils.zoomToPoints(this.$mapView, arrayList, false);
    } else if (location2 != null) {
      mutableState.setValue(Boolean.TRUE);
      IMapController controller = this.$mapView.getController();
      // This fixed zoom level is used only when falling back to the device position.
      controller.setZoom(15.0);
      controller.setCenter(new GeoPoint(location2.getLatitude(), location2.getLongitude()));
    }
    return UnitResult.INSTANCE;
  }
}
