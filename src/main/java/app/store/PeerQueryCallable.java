/*
 * Runs a stored RoomSQLiteQuery against the peer DAO's database and maps the cursor, with kind
 * choosing the shape: 0 and 1 build a list of RnsTcpPeer from the id, host, port, enabled and
 * label columns, and any other kind reads one integer. Kind 1 and the integer kind release the
 * query at the end of every call, while kind 0 keeps it and releases it only in finalize. The
 * cursor is closed in every branch, even when mapping throws.
 */
package app.store;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import app.util3.SharedUtils;
import net.talrofen.android.data.RnsTcpPeer;
import net.talrofen.android.data.RnsTcpPeerDao_Impl;

public final class PeerQueryCallable implements Callable {
    public final int kind;
    public final RnsTcpPeerDao_Impl dao;
    /**
     * Released at the end of call() unless kind is 0; only with kind 0 does the query stay
     * unreleased between calls.
     */
    public final RoomSQLiteQuery query;

    public PeerQueryCallable(RnsTcpPeerDao_Impl dao, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.kind = i;
        this.dao = dao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                final Cursor _cursor = SharedUtils.query(RnsTcpPeerDao_Impl.getDb(this.dao), this.query);
                try {
                    // v is called once per column name before the loop, and the indexes it returns
                    // are reused for every row.
                    final int _cursorIndexOfId = b4.h_2.v(_cursor, "id");
                    final int _cursorIndexOfHost = b4.h_2.v(_cursor, "host");
                    final int _cursorIndexOfPort = b4.h_2.v(_cursor, "port");
                    final int _cursorIndexOfEnabled = b4.h_2.v(_cursor, "enabled");
                    final int _cursorIndexOfLabel = b4.h_2.v(_cursor, "label");
                    // Sized from getCount; an empty result gives an empty list, never null.
                    final ArrayList _result = new ArrayList(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RnsTcpPeer _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpHost;
                        _tmpHost = _cursor.getString(_cursorIndexOfHost);
                        final int _tmpPort;
                        _tmpPort = _cursor.getInt(_cursorIndexOfPort);
                        final boolean _tmpEnabled;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
                        // Enabled is stored as an integer: any non-zero value, such as 2, reads as
                        // true and only 0 reads as false.
                        _tmpEnabled = _tmp != 0;
                        final String _tmpLabel;
                        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                        // The constructor takes id, port, host, label, enabled, not the column
                        // order; host and label are both Strings, so swapping them would still
                        // compile.
                        _item = new RnsTcpPeer(_tmpId, _tmpPort, _tmpHost, _tmpLabel, _tmpEnabled);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the query stays open and is released in
                    // finalize.
                    _cursor.close();
                }
            case 1:
                final Cursor _cursor_1 = SharedUtils.query(RnsTcpPeerDao_Impl.getDb(this.dao), this.query);
                try {
                    final int _cursorIndexOfId_1 = b4.h_2.v(_cursor_1, "id");
                    final int _cursorIndexOfHost_1 = b4.h_2.v(_cursor_1, "host");
                    final int _cursorIndexOfPort_1 = b4.h_2.v(_cursor_1, "port");
                    final int _cursorIndexOfEnabled_1 = b4.h_2.v(_cursor_1, "enabled");
                    final int _cursorIndexOfLabel_1 = b4.h_2.v(_cursor_1, "label");
                    final ArrayList _result_1 = new ArrayList(_cursor_1.getCount());
                    while (_cursor_1.moveToNext()) {
                        final RnsTcpPeer _item_1;
                        final int _tmpId_1;
                        _tmpId_1 = _cursor_1.getInt(_cursorIndexOfId_1);
                        final String _tmpHost_1;
                        _tmpHost_1 = _cursor_1.getString(_cursorIndexOfHost_1);
                        final int _tmpPort_1;
                        _tmpPort_1 = _cursor_1.getInt(_cursorIndexOfPort_1);
                        final boolean _tmpEnabled_1;
                        final int _tmp_1;
                        _tmp_1 = _cursor_1.getInt(_cursorIndexOfEnabled_1);
                        _tmpEnabled_1 = _tmp_1 != 0;
                        final String _tmpLabel_1;
                        _tmpLabel_1 = _cursor_1.getString(_cursorIndexOfLabel_1);
                        _item_1 = new RnsTcpPeer(_tmpId_1, _tmpPort_1, _tmpHost_1, _tmpLabel_1, _tmpEnabled_1);
                        _result_1.add(_item_1);
                    }
                    return _result_1;
                } finally {
                    _cursor_1.close();
                    // Released after the cursor closes, whether mapping returned or threw, so this
                    // query serves a single call.
                    this.query.release();
                }
            default:
                final Cursor _cursor_2 = SharedUtils.query(RnsTcpPeerDao_Impl.getDb(this.dao), this.query);
                try {
                    final Integer _result_2;
                    // An empty result gives 0, so a missing row and a stored 0 look the same to
                    // the caller.
                    if (_cursor_2.moveToFirst()) {
                        final int _tmp_2;
                        _tmp_2 = _cursor_2.getInt(0);
                        _result_2 = _tmp_2;
                    } else {
                        _result_2 = 0;
                    }
                    return _result_2;
                } finally {
                    _cursor_2.close();
                    this.query.release();
                }
        }
    }

    // The query of the first kind is kept across calls and only released here.
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                this.query.release();
                return;
            default:
                // Other kinds already released their query in call(), so only the default
                // finalization runs.
                super.finalize();
                return;
        }
    }
}
