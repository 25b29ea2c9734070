package app.store;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.support.StatusUtils;
import app.util3.SharedUtils;
import net.talrofen.android.data.NodePosition;
import net.talrofen.android.data.NodePositionDao_Impl;

/**
 * Runs one Room query on dao's database and turns its rows into NodePosition values. kind decides
 * two things: the shape of the result, and who releases statement. Kinds 0 and 1 return a list and
 * keep statement until finalize. Kind 2 returns a list and releases statement in call(). Any other
 * kind returns one row or null and also releases in call().
 */
public final class NodePositionQuery implements Callable<Object> {

    public final int kind;
    public final net.talrofen.android.data.NodePositionDao_Impl dao;
    public final androidx.room.RoomSQLiteQuery statement;

    /**
     * call() and finalize() both switch on kind and must agree on it, so that statement is
     * released exactly once.
     */
    public NodePositionQuery(net.talrofen.android.data.NodePositionDao_Impl dao, androidx.room.RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public Object call() {
        // Every branch needs the columns id, timestamp, nodeId, nodeName, latitude, longitude and
        // altitude. If one is missing, getColumnIndexOrThrow fails the call before any row is
        // read.
        switch (kind) {
            case 0: {
                String _tmpNodeName;
                double _tmpLatitude;
                double _tmpLongitude;
                int _tmpAltitude;
                // The cursor is closed in finally on every path, including when a column lookup or
                // a row read throws.
                final Cursor _cursor = StatusUtils.rawQuery(NodePositionDao_Impl.getDatabase(dao), this.statement);
                try {
                    final int _cursorIndexOfId = SharedUtils.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTimestamp = SharedUtils.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfNodeId = SharedUtils.getColumnIndexOrThrow(_cursor, "nodeId");
                    final int _cursorIndexOfNodeName = SharedUtils.getColumnIndexOrThrow(_cursor, "nodeName");
                    final int _cursorIndexOfLatitude = SharedUtils.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = SharedUtils.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfAltitude = SharedUtils.getColumnIndexOrThrow(_cursor, "altitude");
                    // The list is presized to the row count, so an empty result gives an empty
                    // list, never null.
                    final List<NodePosition> _result = new ArrayList<NodePosition>(_cursor.getCount());
                    // Rows keep the order the query returns; nothing here sorts them.
                    while (_cursor.moveToNext()) {
                        final NodePosition _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final long _tmpNodeId;
                        _tmpNodeId = _cursor.getLong(_cursorIndexOfNodeId);
                        // These temporaries are shared by all rows. Each one is overwritten before
                        // the NodePosition is built, so no value carries over from one row to the
                        // next.
                        _tmpNodeName = _cursor.getString(_cursorIndexOfNodeName);
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        _tmpAltitude = _cursor.getInt(_cursorIndexOfAltitude);
                        _item = new NodePosition(_tmpId, _tmpTimestamp, _tmpNodeId, _tmpNodeName, _tmpLatitude, _tmpLongitude, _tmpAltitude);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
            // Same mapping as kind 0, but the list is returned after finally has closed the
            // cursor. statement is not released here, so it stays usable for later calls until
            // finalize.
            case 1: {
                final List<NodePosition> _result;
                final Cursor _cursor = StatusUtils.rawQuery(NodePositionDao_Impl.getDatabase(dao), this.statement);
                try {
                    final int _cursorIndexOfId = SharedUtils.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTimestamp = SharedUtils.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfNodeId = SharedUtils.getColumnIndexOrThrow(_cursor, "nodeId");
                    final int _cursorIndexOfNodeName = SharedUtils.getColumnIndexOrThrow(_cursor, "nodeName");
                    final int _cursorIndexOfLatitude = SharedUtils.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = SharedUtils.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfAltitude = SharedUtils.getColumnIndexOrThrow(_cursor, "altitude");
                    _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final NodePosition _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final long _tmpNodeId;
                        _tmpNodeId = _cursor.getLong(_cursorIndexOfNodeId);
                        final String _tmpNodeName;
                        _tmpNodeName = _cursor.getString(_cursorIndexOfNodeName);
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final int _tmpAltitude;
                        _tmpAltitude = _cursor.getInt(_cursorIndexOfAltitude);
                        _item = new NodePosition(_tmpId, _tmpTimestamp, _tmpNodeId, _tmpNodeName, _tmpLatitude, _tmpLongitude, _tmpAltitude);
                        _result.add(_item);
                    }
                } finally {
                    _cursor.close();
                }
                return _result;
            }
            // Kind 2 runs only once. statement is released with the cursor, so this object cannot
            // query again after call() returns or throws.
            case 2: {
                String _tmpNodeName;
                double _tmpLatitude;
                double _tmpLongitude;
                int _tmpAltitude;
                final Cursor _cursor = StatusUtils.rawQuery(NodePositionDao_Impl.getDatabase(dao), this.statement);
                try {
                    final int _cursorIndexOfId = SharedUtils.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTimestamp = SharedUtils.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfNodeId = SharedUtils.getColumnIndexOrThrow(_cursor, "nodeId");
                    final int _cursorIndexOfNodeName = SharedUtils.getColumnIndexOrThrow(_cursor, "nodeName");
                    final int _cursorIndexOfLatitude = SharedUtils.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = SharedUtils.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfAltitude = SharedUtils.getColumnIndexOrThrow(_cursor, "altitude");
                    final List<NodePosition> _result = new ArrayList<NodePosition>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final NodePosition _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final long _tmpNodeId;
                        _tmpNodeId = _cursor.getLong(_cursorIndexOfNodeId);
                        _tmpNodeName = _cursor.getString(_cursorIndexOfNodeName);
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        _tmpAltitude = _cursor.getInt(_cursorIndexOfAltitude);
                        _item = new NodePosition(_tmpId, _tmpTimestamp, _tmpNodeId, _tmpNodeName, _tmpLatitude, _tmpLongitude, _tmpAltitude);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // This runs even when reading throws. finalize() skips kind 2, so this is its
                    // only release.
                    statement.release();
                }
            }
            // Any kind other than 0, 1 and 2 expects at most one row. Only the first row is read,
            // and any extra rows are ignored.
            default: {
                final NodePosition _result;
                final Cursor _cursor = StatusUtils.rawQuery(NodePositionDao_Impl.getDatabase(dao), this.statement);
                try {
                    final int _cursorIndexOfId = SharedUtils.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTimestamp = SharedUtils.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfNodeId = SharedUtils.getColumnIndexOrThrow(_cursor, "nodeId");
                    final int _cursorIndexOfNodeName = SharedUtils.getColumnIndexOrThrow(_cursor, "nodeName");
                    final int _cursorIndexOfLatitude = SharedUtils.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = SharedUtils.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfAltitude = SharedUtils.getColumnIndexOrThrow(_cursor, "altitude");
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final long _tmpNodeId;
                        _tmpNodeId = _cursor.getLong(_cursorIndexOfNodeId);
                        final String _tmpNodeName;
                        _tmpNodeName = _cursor.getString(_cursorIndexOfNodeName);
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final int _tmpAltitude;
                        _tmpAltitude = _cursor.getInt(_cursorIndexOfAltitude);
                        _result = new NodePosition(_tmpId, _tmpTimestamp, _tmpNodeId, _tmpNodeName, _tmpLatitude, _tmpLongitude, _tmpAltitude);
                    } else {
                        // When no row matches, the result is null rather than an exception, so
                        // callers must check for it.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    statement.release();
                }
            }
        }
    }

    /**
     * Kinds 0 and 1 keep statement across calls, so they release it here. Other kinds already
     * released it in call(); releasing again would release it twice, so they only chain to super.
     */
    @Override
    public void finalize() throws Throwable {
        switch (kind) {
            case 0: {
                statement.release();
                break;
            }
            case 1: {
                statement.release();
                break;
            }
            default: {
                super.finalize();
                break;
            }
        }
    }
}
