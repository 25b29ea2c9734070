/*
 * Coroutine body that reads the chosen filename from filenameState when it runs, not when it is
 * built. It resolves that name in ContextNodeLoader's maps directory, opens the file through
 * MapArchives and decides from the archive metadata whether to return a NamedFile or null.
 * invokeSuspend never suspends and returns its result directly.
 */
package app.chat.ui;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import app.db.ContextNodeLoader;
import app.db.MBTilesDatabase;
import app.db.MapTileSetup;
import app.db.NamedFile;
import app.directory.CloseUtils;
import app.maps.MapArchives;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import L.b0_2;

// OfflineMapFinder — coroutine producing the NamedFile for the selected offline map file (null if blank, "world.mbtiles", missing, vector "pbf" tiles or unreadable): opens it as MBTiles and uses its "name" metadata, falling back to the file name.
public final class OfflineMapFinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final b0_2 filenameState;

    public OfflineMapFinder(Context context, b0_2 filenameState, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.filenameState = filenameState;
    }

    /**
     * create copies context and filenameState into a fresh instance, and invoke runs that instance
     * with Unit, so each run reads the state anew.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OfflineMapFinder(this.context, this.filenameState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((OfflineMapFinder) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        app.support.E.G($result);
        AtomicInteger counter = MapTileSetup.counter;
        String filename = (String) this.filenameState.getValue();
        Context context = this.context;
        if (V2.i_2.J1(filename)) {
            return null;
        }
        // This name is rejected before any disk access.
        if (filename.equals("world.mbtiles")) {
            return null;
        }
        LinkedHashMap cache = ContextNodeLoader.cache;
        // A name with no existing file under the maps directory yields null without opening
        // anything.
        File file = new File(ContextNodeLoader.mapsDir(context), filename);
        if (!file.exists()) {
            file = null;
        }
        if (file == null) {
            return null;
        }
        try {
            // An Exception thrown while opening lands in the outer catch, which logs the filename
            // and message under the MapTiles tag and returns null.
            MBTilesDatabase mBTilesDatabase = MapArchives.open(file);
            NamedFile result;
            try {
                LinkedHashMap metadata = mBTilesDatabase.metadata;
                String format = (String) metadata.get("format");
                // A missing format counts as png, so only an explicit pbf is rejected; both format
                // jpg and no format key produce a NamedFile.
                if ((format == null ? "png" : format).equals("pbf")) {
                    result = null;
                } else {
                    String str = (String) metadata.get("name");
                    // A missing name becomes an empty string and goes through the same J1 test
                    // used on the filename. When that test passes, J2.a.e0(file) is used instead.
                    if (str == null) {
                        str = "";
                    }
                    result = new NamedFile(file, V2.i_2.J1(str) ? J2.a.e0(file) : str);
                }
            } catch (Throwable error) {
                // On a failure while reading metadata, the database is closed through closeFinally
                // together with the error, which is then rethrown; Exceptions reach the outer
                // catch.
                try {
                    throw error;
                } catch (Throwable th) {
                    CloseUtils.closeFinally(mBTilesDatabase, error);
                    throw th;
                }
            }
            // The success path closes the database itself before returning.
            mBTilesDatabase.close();
            return result;
        } catch (Exception e) {
            Log.w("MapTiles", "Cannot use offline map " + filename + ": " + e.getMessage());
            return null;
        }
    }
}
