package app.db;

import android.content.Context;
import android.util.Log;

import app.maps.MapArchives;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The offline map files (MBTiles archives) kept in the app's maps directory: where they live,
 * their open databases and the list the map settings show.
 */
public final class ContextNodeLoader {
    /** The described archives by path, kept while the file's size and time stay the same. */
    public static final LinkedHashMap<String, CachedInfo> cache = new LinkedHashMap<>();

    /** Open archives by file name; a delete closes and removes its entry first (MbtilesDeleter). */
    public static final LinkedHashMap<String, MBTilesDatabase> databases = new LinkedHashMap<>();

    private ContextNodeLoader() {
    }

    /** The directory the map files are imported into (made when missing). */
    public static File mapsDir(Context context) {
        File dir = new File(context.getFilesDir(), "maps");
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** The MBTiles directory: the maps directory. */
    public static File mbtilesDirectory(Context context) {
        return mapsDir(context);
    }

    /**
     * The MBTiles files in the maps directory, by file name, each described from its metadata
     * (name, format, zoom range, bounds); a file that can't be read as MBTiles is left out.
     */
    public static List<MBTilesInfo> load(Context context) {
        File[] files = mapsDir(context).listFiles((dir, name) -> name.toLowerCase().endsWith(".mbtiles"));
        List<MBTilesInfo> out = new ArrayList<>();
        if (files == null) {
            return out;
        }
        Arrays.sort(files, (a, b) -> a.getName().compareTo(b.getName()));
        synchronized (cache) {
            cache.keySet().retainAll(Arrays.stream(files).map(File::getPath).toList());
            for (File file : files) {
                CachedInfo cached = cache.get(file.getPath());
                if (cached != null && cached.size == file.length() && cached.modified == file.lastModified()) {
                    out.add(cached.info);
                    continue;
                }
                MBTilesInfo info = describe(file);
                if (info != null) {
                    cache.put(file.getPath(), new CachedInfo(file.length(), file.lastModified(), info));
                    out.add(info);
                }
            }
        }
        return out;
    }

    private static MBTilesInfo describe(File file) {
        try (MBTilesDatabase db = MapArchives.open(file)) {
            LinkedHashMap metadata = db.metadata;
            String fileName = file.getName();
            String name = (String) metadata.get("name");
            if (name == null || name.isBlank()) {
                name = fileName.substring(0, fileName.length() - ".mbtiles".length());
            }
            // MBTiles: format is png, jpg, webp or pbf (vector tiles); png when missing.
            String format = (String) metadata.get("format");
            if (format == null || format.isBlank()) {
                format = "png";
            }
            return new MBTilesInfo(fileName, file.length(), name, format, format.equals("pbf"),
                    parseInt((String) metadata.get("minzoom")), parseInt((String) metadata.get("maxzoom")),
                    (String) metadata.get("bounds"));
        } catch (RuntimeException e) {
            Log.w("MBTilesManager", "Not an MBTiles file: " + file.getName(), e);
            return null;
        }
    }

    private static Integer parseInt(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A described archive and the file size and time it was read at. */
    public static final class CachedInfo {
        public final long size;
        public final long modified;
        public final MBTilesInfo info;

        CachedInfo(long size, long modified, MBTilesInfo info) {
            this.size = size;
            this.modified = modified;
            this.info = info;
        }
    }
}
