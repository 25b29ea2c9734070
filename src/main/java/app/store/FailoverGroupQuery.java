package app.store;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import net.talrofen.android.data.FailoverGroupDao_Impl;
import net.talrofen.android.data.FailoverGroupEntity;
import net.talrofen.android.data.FailoverMemberEntity;

/**
 * The failover reads, chosen by kind: 0 every group (getAllGroups), 1 the group with the bound id
 * or null (getGroup), 2 the members of the bound group (getMembers). One-shot: the statement is
 * released after the read.
 */
public final class FailoverGroupQuery implements Callable<Object> {
    public final FailoverGroupDao_Impl dao;
    public final RoomSQLiteQuery statement;
    public final int kind;

    public FailoverGroupQuery(FailoverGroupDao_Impl dao, RoomSQLiteQuery statement, int kind) {
        this.dao = dao;
        this.statement = statement;
        this.kind = kind;
    }

    @Override
    public Object call() {
        Cursor cursor = DBUtil.query(FailoverGroupDao_Impl.getDb(dao), statement, false, null);
        try {
            if (kind == 2) {
                int groupId = CursorUtil.getColumnIndexOrThrow(cursor, "group_id");
                int interfaceId = CursorUtil.getColumnIndexOrThrow(cursor, "interface_id");
                int priority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
                List<FailoverMemberEntity> members = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    members.add(new FailoverMemberEntity(cursor.getString(groupId), cursor.getString(interfaceId),
                            cursor.getInt(priority)));
                }
                return members;
            }
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int label = CursorUtil.getColumnIndexOrThrow(cursor, "label");
            int mode = CursorUtil.getColumnIndexOrThrow(cursor, "mode");
            if (kind == 1) {
                return cursor.moveToFirst()
                        ? new FailoverGroupEntity(cursor.getString(id), cursor.getString(label), cursor.getString(mode))
                        : null;
            }
            List<FailoverGroupEntity> groups = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                groups.add(new FailoverGroupEntity(cursor.getString(id), cursor.getString(label), cursor.getString(mode)));
            }
            return groups;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
