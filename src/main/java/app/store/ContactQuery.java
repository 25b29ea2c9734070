/*
 * Runs one contact DAO query and maps each row into a ContactEntity. Kinds 0 and 1 return lists,
 * and any other kind returns the first row as one entity or null. Kind 1 and the default branch
 * release the statement in their finally block, so those instances serve a single call. Kind 0
 * only closes its cursor, so the same instance can run call() again, and its statement is released
 * in finalize when the object is collected.
 */
package app.store;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import net.talrofen.android.data.ContactDao_Impl;
import net.talrofen.android.data.ContactEntity;

import app.support.StatusUtils;
import app.util3.SharedUtils;

public final class ContactQuery implements Callable {
    // Which of the DAO's queries this callable runs
    public final int kind;
    /**
     * DAO whose database, reached through the static ContactDao_Impl.getDb, each branch queries.
     */
    public final ContactDao_Impl dao;
    /**
     * Bound Room statement. Whether it is released right after a query or later in finalize
     * depends on kind.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Only stores the three inputs; no query runs here.
     */
    public ContactQuery(ContactDao_Impl dao, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        int i = kind;
        RoomSQLiteQuery statement = this.statement;
        ContactDao_Impl dao = this.dao;
        switch (i) {
            case 0:

                {
                    // The cursor is opened outside the try, so the finally block only closes one
                    // that exists.
                    Cursor cursor = StatusUtils.rawQuery(ContactDao_Impl.getDb(dao), statement);
                    try {
                        // Column positions are resolved by name once per call and must match the
                        // contact table's column names.
                        int fingerprintIndex = SharedUtils.getColumnIndexOrThrow(cursor, "fingerprint");
                        int nameIndex = SharedUtils.getColumnIndexOrThrow(cursor, "name");
                        int signingPubIndex = SharedUtils.getColumnIndexOrThrow(cursor, "signing_pub");
                        int meshNodeIdIndex = SharedUtils.getColumnIndexOrThrow(cursor, "mesh_node_id");
                        int bridgeIdIndex = SharedUtils.getColumnIndexOrThrow(cursor, "bridge_id");
                        int trustIndex = SharedUtils.getColumnIndexOrThrow(cursor, "trust");
                        int issuedAtIndex = SharedUtils.getColumnIndexOrThrow(cursor, "issued_at");
                        int addedAtIndex = SharedUtils.getColumnIndexOrThrow(cursor, "added_at");
                        // The list is presized from the row count; an empty result yields an empty
                        // list.
                        ArrayList result = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // All eight columns are read without isNull tests; the two timestamps,
                            // issued_at and added_at, are read as longs.
                            String fingerprint = cursor.getString(fingerprintIndex);
                            String name = cursor.getString(nameIndex);
                            String signingPub = cursor.getString(signingPubIndex);
                            String meshNodeId = cursor.getString(meshNodeIdIndex);
                            String bridgeId = cursor.getString(bridgeIdIndex);
                            String trust = cursor.getString(trustIndex);
                            long issuedAt = cursor.getLong(issuedAtIndex);
                            long addedAt = cursor.getLong(addedAtIndex);
                            // Arguments follow the constructor's order: fingerprint, name, signing
                            // key, mesh node, bridge, trust, issued, added.
                            ContactEntity entity = new ContactEntity(fingerprint, name, signingPub, meshNodeId, bridgeId, trust, issuedAt, addedAt);
                            result.add(entity);
                        }
                        return result;
                    } finally {
                        // Only the cursor is closed here, so the statement stays usable for a
                        // later call on the same instance.
                        cursor.close();
                    }
                }

            // Maps rows the same way as kind 0 but also releases the statement, so it runs only
            // once per instance.
            case 1:

                {
                    Cursor cursor = StatusUtils.rawQuery(ContactDao_Impl.getDb(dao), statement);
                    try {
                        int fingerprintIndex = SharedUtils.getColumnIndexOrThrow(cursor, "fingerprint");
                        int nameIndex = SharedUtils.getColumnIndexOrThrow(cursor, "name");
                        int signingPubIndex = SharedUtils.getColumnIndexOrThrow(cursor, "signing_pub");
                        int meshNodeIdIndex = SharedUtils.getColumnIndexOrThrow(cursor, "mesh_node_id");
                        int bridgeIdIndex = SharedUtils.getColumnIndexOrThrow(cursor, "bridge_id");
                        int trustIndex = SharedUtils.getColumnIndexOrThrow(cursor, "trust");
                        int issuedAtIndex = SharedUtils.getColumnIndexOrThrow(cursor, "issued_at");
                        int addedAtIndex = SharedUtils.getColumnIndexOrThrow(cursor, "added_at");
                        ArrayList result = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String fingerprint = cursor.getString(fingerprintIndex);
                            String name = cursor.getString(nameIndex);
                            String signingPub = cursor.getString(signingPubIndex);
                            String meshNodeId = cursor.getString(meshNodeIdIndex);
                            String bridgeId = cursor.getString(bridgeIdIndex);
                            String trust = cursor.getString(trustIndex);
                            long issuedAt = cursor.getLong(issuedAtIndex);
                            long addedAt = cursor.getLong(addedAtIndex);
                            ContactEntity entity = new ContactEntity(fingerprint, name, signingPub, meshNodeId, bridgeId, trust, issuedAt, addedAt);
                            result.add(entity);
                        }
                        return result;
                    } finally {
                        cursor.close();
                        statement.release();
                    }
                }

            // Reached by every kind other than 0 and 1.
            default:
                {
                    Cursor cursor = StatusUtils.rawQuery(ContactDao_Impl.getDb(dao), statement);
                    try {
                        int fingerprintIndex = SharedUtils.getColumnIndexOrThrow(cursor, "fingerprint");
                        int nameIndex = SharedUtils.getColumnIndexOrThrow(cursor, "name");
                        int signingPubIndex = SharedUtils.getColumnIndexOrThrow(cursor, "signing_pub");
                        int meshNodeIdIndex = SharedUtils.getColumnIndexOrThrow(cursor, "mesh_node_id");
                        int bridgeIdIndex = SharedUtils.getColumnIndexOrThrow(cursor, "bridge_id");
                        int trustIndex = SharedUtils.getColumnIndexOrThrow(cursor, "trust");
                        int issuedAtIndex = SharedUtils.getColumnIndexOrThrow(cursor, "issued_at");
                        int addedAtIndex = SharedUtils.getColumnIndexOrThrow(cursor, "added_at");
                        ContactEntity entity;
                        // Only the first row becomes an entity; no rows gives null and any extra
                        // rows are ignored.
                        if (cursor.moveToFirst()) {
                            String fingerprint = cursor.getString(fingerprintIndex);
                            String name = cursor.getString(nameIndex);
                            String signingPub = cursor.getString(signingPubIndex);
                            String meshNodeId = cursor.getString(meshNodeIdIndex);
                            String bridgeId = cursor.getString(bridgeIdIndex);
                            String trust = cursor.getString(trustIndex);
                            long issuedAt = cursor.getLong(issuedAtIndex);
                            long addedAt = cursor.getLong(addedAtIndex);
                            entity = new ContactEntity(fingerprint, name, signingPub, meshNodeId, bridgeId, trust, issuedAt, addedAt);
                        } else {

                            entity = null;
                        }
                        return entity;
                    } finally {
                        cursor.close();
                        statement.release();
                    }
                }
        }
    }

    // For kind 0 the statement is released here instead of after each query
    @Override
    public void finalize() throws Throwable {
        // The other kinds already released their statement at the end of call(), so they skip the
        // release and only run the inherited finalize.
        switch (kind) {
            case 0:

                {
                    statement.release();
                    return;
                }

            default:

                {
                    super.finalize();
                    return;
                }
        }
    }
}
