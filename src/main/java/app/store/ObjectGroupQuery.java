package app.store;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.support.StatusUtils;
import app.util3.SharedUtils;
import net.talrofen.android.data.ObjectGroupDao_Impl;
import net.talrofen.android.data.ObjectGroupEntity;

/**
 * Runs one Room query for object groups. Kind 0 returns every matching row as a list; any other
 * kind returns the first row or null. Both kinds release statement after the run, so each instance
 * can query only once.
 */
public final class ObjectGroupQuery implements Callable<Object> {

    public final int kind;
    public final net.talrofen.android.data.ObjectGroupDao_Impl dao;
    public final androidx.room.RoomSQLiteQuery statement;

    public ObjectGroupQuery(net.talrofen.android.data.ObjectGroupDao_Impl dao, androidx.room.RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public Object call() {
        switch (kind) {
            // Needs the id, type, label and members columns. If one is missing, the lookup throws
            // before any row is read, but finally still closes the cursor and releases statement.
            case 0: {
                final List<ObjectGroupEntity> _result;
                final Cursor _cursor = StatusUtils.rawQuery(ObjectGroupDao_Impl.getDatabase(dao), this.statement);
                try {
                    final int _cursorIndexOfId = SharedUtils.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = SharedUtils.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfLabel = SharedUtils.getColumnIndexOrThrow(_cursor, "label");
                    final int _cursorIndexOfMembers = SharedUtils.getColumnIndexOrThrow(_cursor, "members");
                    // An empty result gives an empty list, not null.
                    _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ObjectGroupEntity _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final String _tmpLabel;
                        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                        final String _tmpMembers;
                        // members is kept as one string; no parsing is done here.
                        _tmpMembers = _cursor.getString(_cursorIndexOfMembers);
                        _item = new ObjectGroupEntity(_tmpId, _tmpType, _tmpLabel, _tmpMembers);
                        _result.add(_item);
                    }
                } finally {
                    _cursor.close();
                    statement.release();
                }
                return _result;
            }
            default: {
                final ObjectGroupEntity _result;
                final Cursor _cursor = StatusUtils.rawQuery(ObjectGroupDao_Impl.getDatabase(dao), this.statement);
                try {
                    final int _cursorIndexOfId = SharedUtils.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = SharedUtils.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfLabel = SharedUtils.getColumnIndexOrThrow(_cursor, "label");
                    final int _cursorIndexOfMembers = SharedUtils.getColumnIndexOrThrow(_cursor, "members");
                    // Only the first row is read. When nothing matches, the result is null.
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final String _tmpLabel;
                        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                        final String _tmpMembers;
                        _tmpMembers = _cursor.getString(_cursorIndexOfMembers);
                        _result = new ObjectGroupEntity(_tmpId, _tmpType, _tmpLabel, _tmpMembers);
                    } else {
                        _result = null;
                    }
                } finally {
                    _cursor.close();
                    statement.release();
                }
                return _result;
            }
        }
    }
}
