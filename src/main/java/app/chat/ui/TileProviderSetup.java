/*
 * Coroutine body that compares the map's current tile provider with the requested source. Only
 * when they differ does it initialise MapTileSetup, build a new OfflineTileProvider on
 * MapTileSetup's cache directory, install it and style the tiles overlay. It never suspends and
 * returns Unit.
 */
package app.chat.ui;

import android.content.Context;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import app.db.MapTileSetup;
import app.db.NamedFile;
import app.db.OfflineTileProvider;
import app.theme.AppColors;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import org.osmdroid.tileprovider.MapTileProviderBase;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.TilesOverlay;

// TileProviderSetup — coroutine that installs an OfflineTileProvider for the given source on the map, unless one for the same archive is already set, and applies the overlay's colour filter and loading colours.
public final class TileProviderSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final MapView mapView;
    public final NamedFile source;

    public TileProviderSetup(Context context, MapView mapView, NamedFile source, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.mapView = mapView;
        this.source = source;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TileProviderSetup(this.context, this.mapView, this.source, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((TileProviderSetup) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        app.support.E.G($result);
        AtomicInteger counter = MapTileSetup.counter;
        // A null source gives a null file, so the comparison below uses a null path.
        File file = null;
        NamedFile namedFile = this.source;
        if (namedFile != null) {
            file = namedFile.file;
        }
        Context context = this.context;
        MapView mapView = this.mapView;
        MapTileProviderBase tileProvider = mapView.getTileProvider();
        // Any other provider type is treated as no provider and is therefore replaced.
        if (!(tileProvider instanceof OfflineTileProvider)) {
            tileProvider = null;
        }
        OfflineTileProvider offlineProvider = (OfflineTileProvider) tileProvider;
        // Rebuilds only when no offline provider is set or its archivePath differs from the source
        // path. Example: a current /maps/a.mbtiles against source /maps/a.mbtiles leaves the map
        // alone. A null source against a provider whose archivePath is null also counts as equal.
        if (offlineProvider == null || !Intrinsics.areEqual(offlineProvider.archivePath, file != null ? file.getPath() : null)) {
            // MapTileSetup.init runs before cacheDir and the new provider. The provider gets the
            // application context, not the caller's context.
            MapTileSetup.init(context);
            Context applicationContext = context.getApplicationContext();
            File cacheDir = MapTileSetup.cacheDir(context);
            OfflineTileProvider newProvider = new OfflineTileProvider(applicationContext, cacheDir, file);
            mapView.setTileProvider(newProvider);
            // The overlay is fetched after setTileProvider, so the colour filter and loading
            // colours go to the overlay the map holds once the new provider is in place.
            TilesOverlay tilesOverlay = mapView.getOverlayManager().getTilesOverlay();
            tilesOverlay.setColorFilter(MapTileSetup.colorFilter);
            tilesOverlay.setLoadingBackgroundColor(e0.M_2.x(AppColors.loadingBackground));
            tilesOverlay.setLoadingLineColor(e0.M_2.x(AppColors.loadingLine));
        }
        return Unit.INSTANCE;
    }
}
