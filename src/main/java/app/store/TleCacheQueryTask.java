/*
 * Runs a read query on TleCacheDao_Impl's database and maps the cursor, with opKind choosing the
 * shape of the result. Case 0 turns every row into a TleCacheEntity and returns them as a List.
 * Any other opKind returns the first column of the first row as a Long, or null. Both branches
 * close the cursor and then call query.o() in a finally block, so that pair runs whether mapping
 * returns or throws. No transaction is opened here.
 */
package app.store;

import android.database.Cursor;

import androidx.room.w_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.support.StatusUtils;
import app.util3.SharedUtils;
import net.talrofen.android.data.TleCacheDao_Impl;
import net.talrofen.android.data.TleCacheEntity;

public final class TleCacheQueryTask implements Callable<Object> {
    public final TleCacheDao_Impl dao;

    /**
     * Passed with the dao's database to StatusUtils.rawQuery on each call.
     */
    public final w_2 query;

    public TleCacheQueryTask(TleCacheDao_Impl dao, w_2 query, int opKind) {
        this.dao = dao;
        this.query = query;
        this.opKind = opKind;
    }
    /**
     * 0 yields a list of entities; any other value yields a single nullable Long.
     */
    public final int opKind;

    @Override
    public final Object call() {
        switch (opKind) {
            case 0: {
                final Cursor _cursor = StatusUtils.rawQuery(TleCacheDao_Impl.getDb(dao), query);
                try {
                    // Column positions are looked up by name once, before the loop, so each row is
                    // then read by index.
                    final int _cursorIndexOfId = SharedUtils.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSatelliteName = SharedUtils.getColumnIndexOrThrow(_cursor, "satelliteName");
                    final int _cursorIndexOfLine1 = SharedUtils.getColumnIndexOrThrow(_cursor, "line1");
                    final int _cursorIndexOfLine2 = SharedUtils.getColumnIndexOrThrow(_cursor, "line2");
                    final int _cursorIndexOfFetchedAt = SharedUtils.getColumnIndexOrThrow(_cursor, "fetchedAt");
                    // Sized from the cursor's row count. An empty result gives an empty list, not
                    // null.
                    final List<TleCacheEntity> _result = new ArrayList<TleCacheEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TleCacheEntity _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpSatelliteName;
                        _tmpSatelliteName = _cursor.getString(_cursorIndexOfSatelliteName);
                        final String _tmpLine1;
                        _tmpLine1 = _cursor.getString(_cursorIndexOfLine1);
                        final String _tmpLine2;
                        _tmpLine2 = _cursor.getString(_cursorIndexOfLine2);
                        final long _tmpFetchedAt;
                        _tmpFetchedAt = _cursor.getLong(_cursorIndexOfFetchedAt);
                        // The arguments follow the constructor order: id, satelliteName, line1,
                        // line2, fetchedAt.
                        _item = new TleCacheEntity(_tmpId,_tmpSatelliteName,_tmpLine1,_tmpLine2,_tmpFetchedAt);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Called after close on every exit path, including exceptions thrown while
                    // mapping rows.
                    query.o();
                }
            }
            default: {
                final Cursor _cursor = StatusUtils.rawQuery(TleCacheDao_Impl.getDb(dao), query);
                try {
                    final Long _result;
                    // Only the first row is read and any later rows are ignored. No rows gives
                    // null; a first row whose column 0 is SQL NULL gives null; a value of 1700
                    // gives Long 1700.
                    if (_cursor.moveToFirst()) {
                        final Long _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Same cleanup order as case 0: the cursor is closed, then query.o() is
                    // called, on both return and exception.
                    query.o();
                }
            }
        }
    }
}
