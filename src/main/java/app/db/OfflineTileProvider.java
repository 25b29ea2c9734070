/*
 * Builds an osmdroid tile provider that starts from the default MAPNIK provider chain and adds up
 * to two archive-backed providers. The constructor opens each given file through
 * MapTileStore.openArchive and skips any file that is null or whose archive comes back null. The
 * basemap provider goes at the front of mTileProviderList and the track provider at the end. Any
 * MapTileApproximater found in the default chain is also given both providers. The two request
 * callbacks report network successes and failures to MapTileStore.reportDownload before handing
 * the tile on to the normal flow.
 */
package app.db;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.File;

import org.osmdroid.tileprovider.MapTileProviderBasic;
import org.osmdroid.tileprovider.MapTileRequestState;
import org.osmdroid.tileprovider.modules.IArchiveFile;
import org.osmdroid.tileprovider.modules.MapTileApproximater;
import org.osmdroid.tileprovider.modules.MapTileDownloader;
import org.osmdroid.tileprovider.modules.MapTileFileArchiveProvider;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.tileprovider.util.SimpleRegisterReceiver;

/**
 * Default MAPNIK tile provider with optional MBTiles archives: the basemap
 * archive is tried first, the track archive last.
 */
public final class OfflineTileProvider extends MapTileProviderBasic {

    /**
     * Holds the basemap path whenever a basemap file was passed, even if its archive later fails
     * to open.
     */
    public final String archivePath;

    public OfflineTileProvider(final Context context, File trackFile, File basemapFile) {
        super(context, TileSourceFactory.MAPNIK);
        archivePath = basemapFile != null ? basemapFile.getPath() : null;
        // One receiver instance is shared by both archive providers.
        var registerReceiver = new SimpleRegisterReceiver(context);
        MapTileApproximater imprecise = null;
        // Only the first MapTileApproximater in the default chain is used; the loop stops there,
        // and imprecise stays null if none exists.
        for (var mpl : mTileProviderList) {
            if (mpl instanceof MapTileApproximater) {
                imprecise = (MapTileApproximater) mpl;
                break;
            }
        }
        if (basemapFile != null) {
            var archive = MapTileStore.openArchive(basemapFile);
            if (archive != null) {
                var smt = new MapTileFileArchiveProvider(
                        registerReceiver, getTileSource(), new IArchiveFile[]{archive});
                // osmdroid asks providers in list order, so index 0 makes the basemap archive
                // answer before any default provider.
                mTileProviderList.add(0, smt);
                if(imprecise != null) {
                    imprecise.addProvider(smt);
                }
            }
        }
        if (trackFile != null) {
            var archive = MapTileStore.openArchive(trackFile);
            if (archive != null) {
                var smt = new MapTileFileArchiveProvider(
                        registerReceiver, getTileSource(), new IArchiveFile[]{archive});
                // Appended after the default providers, including the downloader, so track tiles
                // are used only when no earlier provider supplied the tile.
                mTileProviderList.add(smt);
                if(imprecise != null) {
                    imprecise.addProvider(smt);
                }
            }
        }
    }

    /**
     * Reports a successful download when the tile came from the network.
     */
    @Override
    public void mapTileRequestCompleted(final MapTileRequestState aState, Drawable aDrawable) {
        // Hits from archives or caches are not counted; only tiles whose current provider is the
        // downloader are reported.
        if (aState.getCurrentProvider() instanceof MapTileDownloader) {
            MapTileStore.reportDownload(true);
        }
        // The base class is called after reporting, so the tile is still delivered normally.
        super.mapTileRequestCompleted(aState, aDrawable);
    }

    /**
     * Reports a failed download when the tile was requested from the network.
     */
    @Override
    public void mapTileRequestFailed(final MapTileRequestState aState) {
        // Failures count only when the downloader was the provider handling the request.
        if (aState.getCurrentProvider() instanceof MapTileDownloader) {
            MapTileStore.reportDownload(false);
        }
        super.mapTileRequestFailed(aState);
    }
}
