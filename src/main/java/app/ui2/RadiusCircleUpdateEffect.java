/*
 * Keeps a circle overlay and its centre marker on an osmdroid map in step with three states:
 * position, enabled flag and radius. When enabled with a known position, the circle is rebuilt
 * around the position using the state's radius. It is filled with the accent colour at 15% alpha
 * and outlined in the accent colour, and the marker moves there with a dot icon. Otherwise both
 * overlays are hidden. The map is invalidated at the end of every run so the change gets drawn.
 */
package app.ui2;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Polygon;

import app.db.MarkerIconFactory;
import app.compose.function.SuspendFunction2;
import app.kotlin.unit.Unit;
import app.support.StatusUtils;
import app.theme.AppColors;
import app.graphics.ColorAlpha;
import app.graphics.ColorArgb;
import app.runtime.MutableState;
import app.coroutines.CoroutineScope;
import app.continuation.Continuation;
import app.suspend.SuspendLambda;

public final class RadiusCircleUpdateEffect extends SuspendLambda implements SuspendFunction2 {
    public final MutableState $enabledState;
    public final MarkerIconFactory $host;
    public final Marker $marker;
    public final MutableState $positionState;
    public final MapView $mapView;
    public final float $strokeWidth;
    public final MutableState $radiusState;
    public final Polygon $circle;

    /**
     * The parameters arrive in a different order from the fields; create passes them back in this
     * constructor's order.
     */
    public RadiusCircleUpdateEffect(Polygon polygon, float f, Marker marker, MarkerIconFactory markerIconFactory, MapView mapView, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.$circle = polygon;
        this.$strokeWidth = f;
        this.$marker = marker;
        this.$host = markerIconFactory;
        this.$mapView = mapView;
        this.$positionState = mutableState;
        this.$enabledState = mutableState2;
        this.$radiusState = mutableState3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RadiusCircleUpdateEffect(this.$circle, this.$strokeWidth, this.$marker, this.$host, this.$mapView, this.$positionState, this.$enabledState, this.$radiusState, continuation);
    }

    @Override // app.compose.function.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        return ((RadiusCircleUpdateEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        StatusUtils.rethrowIfFailure(obj);
        GeoPoint geoPoint = (GeoPoint) this.$positionState.getValue();
        boolean booleanValue = ((Boolean) this.$enabledState.getValue()).booleanValue();
        Marker marker = this.$marker;
        Polygon polygon = this.$circle;
        // An enabled circle with no known position is hidden just like a disabled one.
        if (booleanValue && geoPoint != null) {
            // pointsAsCircle takes the radius in meters; the state may hold any Number, which is
            // converted to double.
            polygon.setPoints(Polygon.pointsAsCircle(geoPoint, ((Number) this.$radiusState.getValue()).doubleValue()));
            long accent = AppColors.accent;
            polygon.getFillPaint().setColor(ColorArgb.toArgb(ColorAlpha.withAlpha(0.15f, accent)));
            polygon.getOutlinePaint().setColor(ColorArgb.toArgb(accent));
            // The outline width is twice the captured stroke width; for example, 3 becomes 6.
            polygon.getOutlinePaint().setStrokeWidth(this.$strokeWidth * 2.0f);
            polygon.setVisible(true);
            marker.setPosition(geoPoint);
            int accentArgb = ColorArgb.toArgb(accent);
            // A fresh icon is requested from the factory and applied to the marker on every
            // enabled run.
            this.$host.dotIcon(accentArgb, 14).apply(marker);
            marker.setVisible(true);
        } else {
            // Hiding leaves both overlays on the map with their last points; the enabled branch
            // recomputes them before showing them again.
            polygon.setVisible(false);
            marker.setVisible(false);
        }
        this.$mapView.invalidate();
        return Unit.INSTANCE;
    }
}
