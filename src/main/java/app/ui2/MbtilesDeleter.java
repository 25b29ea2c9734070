/*
 * Coroutine body that removes one MBTiles map. It takes the cached MBTilesDatabase for the
 * request's filename out of ContextNodeLoader.databases and closes it, then deletes the file of
 * that name in the MBTiles directory and logs the deletion. invoke builds a fresh instance through
 * create and runs invokeSuspend directly, and that body finishes without suspending.
 */
package app.ui2;

import android.content.Context;
import android.util.Log;

import app.db.ContextNodeLoader;
import app.db.MBTilesDatabase;
import app.db.MBTilesInfo;
import app.support.StatusUtils;

import java.io.File;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class MbtilesDeleter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final MBTilesInfo request;

    public MbtilesDeleter(final Context context, final MBTilesInfo request, final Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.request = request;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new MbtilesDeleter(this.context, this.request, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The incoming scope and continuation go to create, so each call works on a new instance
        // carrying the same context and request.
        final MbtilesDeleter task = (MbtilesDeleter) create((CoroutineScope) o, (Continuation) o2);
        final Unit instance = Unit.INSTANCE;
        task.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        StatusUtils.rethrowIfFailure(o);
        final String s = this.request.filename;
        final Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // Close the cached database for this file before removing it from disk
        final LinkedHashMap endOfStream = ContextNodeLoader.databases;
        // remove returns null when no database for this filename is cached, so the close is
        // skipped for maps that were never opened.
        final MBTilesDatabase database = (MBTilesDatabase)endOfStream.remove((Object)s);
        if (database != null) {
            database.close();
        }
        final File file = new File(ContextNodeLoader.mbtilesDirectory(context), s);
        // A file that is already gone is skipped, and no log line is written for it.
        if (file.exists()) {
            file.delete();
            Log.i("MBTilesManager", "Deleted MBTiles: " + s);
        }
        return Unit.INSTANCE;
    }
}
