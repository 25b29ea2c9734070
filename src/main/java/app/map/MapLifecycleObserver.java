package app.map;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import org.osmdroid.views.MapView;

/**
 * Passes the screen's resume and pause on to the osmdroid map (MapView.onResume/onPause), so the
 * map stops loading tiles and sensors while the screen is not shown. Added in a DisposableEffect
 * (ActionHandler id 2) and removed when it is disposed. kind is the value the code passes (1).
 */
public final class MapLifecycleObserver extends J.a {
    public final MapView mapView;
    public final int kind;

    public MapLifecycleObserver(MapView mapView, int kind) {
        this.mapView = mapView;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            this.mapView.onResume();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            this.mapView.onPause();
        }
    }
}
