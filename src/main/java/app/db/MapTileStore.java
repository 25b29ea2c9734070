package app.db;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import org.osmdroid.tileprovider.modules.ArchiveFileFactory;
import org.osmdroid.tileprovider.modules.IArchiveFile;

/** Offline tile archives (MBTiles and the other formats osmdroid knows) and the network tile tally. */
public final class MapTileStore {
    /** Tiles fetched from the network. */
    public static final AtomicInteger downloaded = new AtomicInteger();
    /** Tile requests to the network that failed. */
    public static final AtomicInteger failed = new AtomicInteger();

    private MapTileStore() {
    }

    /** Opens [file] as a tile archive by its extension; null when it can't be opened. */
    public static IArchiveFile openArchive(File file) {
        try {
            return ArchiveFileFactory.getArchiveFile(file);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Counts one tile request to the network: fetched ([ok]) or failed. */
    public static void reportDownload(boolean ok) {
        (ok ? downloaded : failed).incrementAndGet();
    }
}
