package app.db;

import android.content.Context;
import android.graphics.ColorFilter;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import org.osmdroid.config.Configuration;
import org.osmdroid.config.IConfigurationProvider;

/**
 * osmdroid set-up for the offline map: the configuration (user agent, base and tile cache
 * directories) and the colour filter of the tiles overlay.
 */
public final class MapTileSetup {
    /** Number of map views set up so far (read by the map jobs on start). */
    public static final AtomicInteger counter = new AtomicInteger();

    /** Colour filter of the tiles overlay: none, the map keeps its colours on the app's light theme. */
    public static final ColorFilter colorFilter = null;

    private static volatile boolean configured;

    private MapTileSetup() {
    }

    /** The osmdroid tile cache directory, in the app's cache (made when missing). */
    public static File cacheDir(Context context) {
        File dir = new File(context.getApplicationContext().getCacheDir(), "osmdroid");
        dir.mkdirs();
        return dir;
    }

    /** Configures osmdroid once: user agent = package name, base path and tile cache in cacheDir. */
    public static void init(Context context) {
        if (configured) {
            return;
        }
        synchronized (MapTileSetup.class) {
            if (configured) {
                return;
            }
            Context app = context.getApplicationContext();
            IConfigurationProvider config = Configuration.getInstance();
            config.setUserAgentValue(app.getPackageName());
            File dir = cacheDir(app);
            config.setOsmdroidBasePath(dir);
            config.setOsmdroidTileCache(new File(dir, "tiles"));
            counter.incrementAndGet();
            configured = true;
        }
    }
}
