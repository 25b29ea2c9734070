/*
 * Runs a prepared Room query against the database behind an AccessRuleDao_Impl and turns the rows
 * into AccessRuleEntity objects. The integer kind chooses both the shape of the result and who
 * releases the query. Kinds 0, 1 and 2 walk every row into an ArrayList, while any other kind maps
 * only the first row and returns null when there is none. Every branch closes the cursor in a
 * finally block. Kinds 1, 2 and the default also release the query there, so such an instance
 * serves one call, whereas kind 0 keeps the query across calls and leaves its release to finalize.
 */
package app.store;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import net.talrofen.android.data.AccessRuleDao_Impl;
import net.talrofen.android.data.AccessRuleEntity;
import app.support.StatusUtils;
import app.util3.SharedUtils;

/**
 * Callable is used raw, so call returns Object: a list of AccessRuleEntity for kinds 0 to 2, or a
 * single AccessRuleEntity or null otherwise, and callers must cast to match the kind they built.
 */
public final class AccessRuleQueryCallable implements Callable {
    /**
     * Branch selector read by both call and finalize: 0, 1 and 2 are list queries, and any other
     * value is the single-row lookup. It is fixed at construction, so one instance follows the
     * same path on every call.
     */
    public final int kind;
    /**
     * Used only to reach its database through the static AccessRuleDao_Impl.getDb, which is
     * fetched again on every call.
     */
    public final AccessRuleDao_Impl dao;
    /**
     * Holds the SQL and its bound arguments; whether call releases it afterwards depends on kind.
     */
    public final RoomSQLiteQuery query;

    /**
     * Parameter order is dao, query, kind, and the arguments are stored without any check.
     */
    public AccessRuleQueryCallable(AccessRuleDao_Impl accessRuleDao_Impl, RoomSQLiteQuery roomSQLiteQuery, int kind) {
        this.kind = kind;
        this.dao = accessRuleDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // Cases 1 and 2 have identical bodies. Case 0 differs from them only in reading the fields
        // inline and in leaving the query unreleased.
        switch (this.kind) {
            case 0: {
                // The finally block below releases nothing but the cursor, so this same statement
                // can run again on a later call.
                Cursor cursor = StatusUtils.rawQuery(AccessRuleDao_Impl.getDb(this.dao), this.query);
                try {
                    // Each column position is resolved by name once, before any row is read, so
                    // the loop only does indexed reads. Because the lookup is by name, the query
                    // may select these columns in any order, but it must select all eighteen.
                    int idIndex = SharedUtils.getColumnIndexOrThrow(cursor, "id");
                    int interfaceIdIndex = SharedUtils.getColumnIndexOrThrow(cursor, "interface_id");
                    int directionIndex = SharedUtils.getColumnIndexOrThrow(cursor, "direction");
                    int priorityIndex = SharedUtils.getColumnIndexOrThrow(cursor, "priority");
                    int nameIndex = SharedUtils.getColumnIndexOrThrow(cursor, "name");
                    int enabledIndex = SharedUtils.getColumnIndexOrThrow(cursor, "enabled");
                    int actionIndex = SharedUtils.getColumnIndexOrThrow(cursor, "action");
                    int forwardToIndex = SharedUtils.getColumnIndexOrThrow(cursor, "forward_to");
                    int filtersIndex = SharedUtils.getColumnIndexOrThrow(cursor, "filters");
                    int filterNodeGroupIndex = SharedUtils.getColumnIndexOrThrow(cursor, "filter_node_group");
                    int filterSenderGroupIndex = SharedUtils.getColumnIndexOrThrow(cursor, "filter_sender_group");
                    int filterPortnumGroupIndex = SharedUtils.getColumnIndexOrThrow(cursor, "filter_portnum_group");
                    int forwardOptionsIndex = SharedUtils.getColumnIndexOrThrow(cursor, "forward_options");
                    int qosLevelIndex = SharedUtils.getColumnIndexOrThrow(cursor, "qos_level");
                    int rateLimitPerMinIndex = SharedUtils.getColumnIndexOrThrow(cursor, "rate_limit_per_min");
                    int rateLimitWindowIndex = SharedUtils.getColumnIndexOrThrow(cursor, "rate_limit_window");
                    int matchCountIndex = SharedUtils.getColumnIndexOrThrow(cursor, "match_count");
                    int lastMatchAtIndex = SharedUtils.getColumnIndexOrThrow(cursor, "last_match_at");
                    // The list is presized with one slot per row. An empty result gives a count of
                    // 0, the loop never runs, and an empty list is returned rather than null.
                    ArrayList rules = new ArrayList(cursor.getCount());
                    // A fresh cursor sits before the first row, so the first moveToNext lands on
                    // row 0, and the loop ends when it returns false after the last row.
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String interfaceId = cursor.getString(interfaceIdIndex);
                        String direction = cursor.getString(directionIndex);
                        int priority = cursor.getInt(priorityIndex);
                        String name = cursor.getString(nameIndex);
                        // SQLite has no boolean type, so enabled is stored as an integer: 0 maps
                        // to false and any other value, such as 1 or 2, maps to true.
                        boolean enabled = cursor.getInt(enabledIndex) != 0;
                        String action = cursor.getString(actionIndex);
                        String forwardTo = cursor.getString(forwardToIndex);
                        String filters = cursor.getString(filtersIndex);
                        // Only the three filter group columns and last_match_at get this isNull
                        // test, which turns a NULL cell into a Java null explicitly.
                        String filterNodeGroup = cursor.isNull(filterNodeGroupIndex) ? null : cursor.getString(filterNodeGroupIndex);
                        String filterSenderGroup = cursor.isNull(filterSenderGroupIndex) ? null : cursor.getString(filterSenderGroupIndex);
                        String filterPortnumGroup = cursor.isNull(filterPortnumGroupIndex) ? null : cursor.getString(filterPortnumGroupIndex);
                        String forwardOptions = cursor.getString(forwardOptionsIndex);
                        int qosLevel = cursor.getInt(qosLevelIndex);
                        int rateLimitPerMin = cursor.getInt(rateLimitPerMinIndex);
                        int rateLimitWindow = cursor.getInt(rateLimitWindowIndex);
                        // match_count is read as a long, so a count beyond the int range, such as
                        // 3000000000, keeps its value.
                        long matchCount = cursor.getLong(matchCountIndex);
                        String lastMatchAt = cursor.isNull(lastMatchAtIndex) ? null : cursor.getString(lastMatchAtIndex);
                        // Argument order must follow the AccessRuleEntity constructor exactly.
                        // Several neighbours share a type, so swapping name and action, both
                        // Strings, would compile but put each value in the other's field.
                        rules.add(new AccessRuleEntity(id, interfaceId, direction, priority, name, enabled, action, forwardTo, filters, filterNodeGroup, filterSenderGroup, filterPortnumGroup, forwardOptions, qosLevel, rateLimitPerMin, rateLimitWindow, matchCount, lastMatchAt));
                    }
                    return rules;
                } finally {
                    // This runs even when a column lookup or a row read throws, so the cursor is
                    // closed before call returns or fails.
                    cursor.close();
                }
            }
            // Kind 1 copies the fields into locals, and the query local is the one released in the
            // finally block.
            case 1: {
                RoomDatabase db = AccessRuleDao_Impl.getDb(this.dao);
                RoomSQLiteQuery query = this.query;
                Cursor cursor = StatusUtils.rawQuery(db, query);
                try {
                    int idIndex = SharedUtils.getColumnIndexOrThrow(cursor, "id");
                    int interfaceIdIndex = SharedUtils.getColumnIndexOrThrow(cursor, "interface_id");
                    int directionIndex = SharedUtils.getColumnIndexOrThrow(cursor, "direction");
                    int priorityIndex = SharedUtils.getColumnIndexOrThrow(cursor, "priority");
                    int nameIndex = SharedUtils.getColumnIndexOrThrow(cursor, "name");
                    int enabledIndex = SharedUtils.getColumnIndexOrThrow(cursor, "enabled");
                    int actionIndex = SharedUtils.getColumnIndexOrThrow(cursor, "action");
                    int forwardToIndex = SharedUtils.getColumnIndexOrThrow(cursor, "forward_to");
                    int filtersIndex = SharedUtils.getColumnIndexOrThrow(cursor, "filters");
                    int filterNodeGroupIndex = SharedUtils.getColumnIndexOrThrow(cursor, "filter_node_group");
                    int filterSenderGroupIndex = SharedUtils.getColumnIndexOrThrow(cursor, "filter_sender_group");
                    int filterPortnumGroupIndex = SharedUtils.getColumnIndexOrThrow(cursor, "filter_portnum_group");
                    int forwardOptionsIndex = SharedUtils.getColumnIndexOrThrow(cursor, "forward_options");
                    int qosLevelIndex = SharedUtils.getColumnIndexOrThrow(cursor, "qos_level");
                    int rateLimitPerMinIndex = SharedUtils.getColumnIndexOrThrow(cursor, "rate_limit_per_min");
                    int rateLimitWindowIndex = SharedUtils.getColumnIndexOrThrow(cursor, "rate_limit_window");
                    int matchCountIndex = SharedUtils.getColumnIndexOrThrow(cursor, "match_count");
                    int lastMatchAtIndex = SharedUtils.getColumnIndexOrThrow(cursor, "last_match_at");
                    // Same presizing as kind 0: an empty result returns an empty list, never null.
                    ArrayList rules = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String interfaceId = cursor.getString(interfaceIdIndex);
                        String direction = cursor.getString(directionIndex);
                        int priority = cursor.getInt(priorityIndex);
                        String name = cursor.getString(nameIndex);
                        boolean enabled = cursor.getInt(enabledIndex) != 0;
                        String action = cursor.getString(actionIndex);
                        String forwardTo = cursor.getString(forwardToIndex);
                        String filters = cursor.getString(filtersIndex);
                        String filterNodeGroup = cursor.isNull(filterNodeGroupIndex) ? null : cursor.getString(filterNodeGroupIndex);
                        String filterSenderGroup = cursor.isNull(filterSenderGroupIndex) ? null : cursor.getString(filterSenderGroupIndex);
                        String filterPortnumGroup = cursor.isNull(filterPortnumGroupIndex) ? null : cursor.getString(filterPortnumGroupIndex);
                        String forwardOptions = cursor.getString(forwardOptionsIndex);
                        int qosLevel = cursor.getInt(qosLevelIndex);
                        int rateLimitPerMin = cursor.getInt(rateLimitPerMinIndex);
                        int rateLimitWindow = cursor.getInt(rateLimitWindowIndex);
                        long matchCount = cursor.getLong(matchCountIndex);
                        String lastMatchAt = cursor.isNull(lastMatchAtIndex) ? null : cursor.getString(lastMatchAtIndex);
                        rules.add(new AccessRuleEntity(id, interfaceId, direction, priority, name, enabled, action, forwardTo, filters, filterNodeGroup, filterSenderGroup, filterPortnumGroup, forwardOptions, qosLevel, rateLimitPerMin, rateLimitWindow, matchCount, lastMatchAt));
                    }
                    return rules;
                } finally {
                    // The cursor is closed first, so the query is not handed back while its
                    // results are still open.
                    cursor.close();
                    // After this release the instance holds a query it no longer owns, so each
                    // instance of this kind serves a single call.
                    query.release();
                }
            }
            // Same row mapping and the same close-then-release order as kind 1.
            case 2: {
                RoomDatabase db = AccessRuleDao_Impl.getDb(this.dao);
                RoomSQLiteQuery query = this.query;
                Cursor cursor = StatusUtils.rawQuery(db, query);
                try {
                    int idIndex = SharedUtils.getColumnIndexOrThrow(cursor, "id");
                    int interfaceIdIndex = SharedUtils.getColumnIndexOrThrow(cursor, "interface_id");
                    int directionIndex = SharedUtils.getColumnIndexOrThrow(cursor, "direction");
                    int priorityIndex = SharedUtils.getColumnIndexOrThrow(cursor, "priority");
                    int nameIndex = SharedUtils.getColumnIndexOrThrow(cursor, "name");
                    int enabledIndex = SharedUtils.getColumnIndexOrThrow(cursor, "enabled");
                    int actionIndex = SharedUtils.getColumnIndexOrThrow(cursor, "action");
                    int forwardToIndex = SharedUtils.getColumnIndexOrThrow(cursor, "forward_to");
                    int filtersIndex = SharedUtils.getColumnIndexOrThrow(cursor, "filters");
                    int filterNodeGroupIndex = SharedUtils.getColumnIndexOrThrow(cursor, "filter_node_group");
                    int filterSenderGroupIndex = SharedUtils.getColumnIndexOrThrow(cursor, "filter_sender_group");
                    int filterPortnumGroupIndex = SharedUtils.getColumnIndexOrThrow(cursor, "filter_portnum_group");
                    int forwardOptionsIndex = SharedUtils.getColumnIndexOrThrow(cursor, "forward_options");
                    int qosLevelIndex = SharedUtils.getColumnIndexOrThrow(cursor, "qos_level");
                    int rateLimitPerMinIndex = SharedUtils.getColumnIndexOrThrow(cursor, "rate_limit_per_min");
                    int rateLimitWindowIndex = SharedUtils.getColumnIndexOrThrow(cursor, "rate_limit_window");
                    int matchCountIndex = SharedUtils.getColumnIndexOrThrow(cursor, "match_count");
                    int lastMatchAtIndex = SharedUtils.getColumnIndexOrThrow(cursor, "last_match_at");
                    ArrayList rules = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String interfaceId = cursor.getString(interfaceIdIndex);
                        String direction = cursor.getString(directionIndex);
                        int priority = cursor.getInt(priorityIndex);
                        String name = cursor.getString(nameIndex);
                        boolean enabled = cursor.getInt(enabledIndex) != 0;
                        String action = cursor.getString(actionIndex);
                        String forwardTo = cursor.getString(forwardToIndex);
                        String filters = cursor.getString(filtersIndex);
                        String filterNodeGroup = cursor.isNull(filterNodeGroupIndex) ? null : cursor.getString(filterNodeGroupIndex);
                        String filterSenderGroup = cursor.isNull(filterSenderGroupIndex) ? null : cursor.getString(filterSenderGroupIndex);
                        String filterPortnumGroup = cursor.isNull(filterPortnumGroupIndex) ? null : cursor.getString(filterPortnumGroupIndex);
                        String forwardOptions = cursor.getString(forwardOptionsIndex);
                        int qosLevel = cursor.getInt(qosLevelIndex);
                        int rateLimitPerMin = cursor.getInt(rateLimitPerMinIndex);
                        int rateLimitWindow = cursor.getInt(rateLimitWindowIndex);
                        long matchCount = cursor.getLong(matchCountIndex);
                        String lastMatchAt = cursor.isNull(lastMatchAtIndex) ? null : cursor.getString(lastMatchAtIndex);
                        rules.add(new AccessRuleEntity(id, interfaceId, direction, priority, name, enabled, action, forwardTo, filters, filterNodeGroup, filterSenderGroup, filterPortnumGroup, forwardOptions, qosLevel, rateLimitPerMin, rateLimitWindow, matchCount, lastMatchAt));
                    }
                    return rules;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Any kind other than 0, 1 or 2 lands here and expects at most one row.
            default: {
                RoomDatabase db = AccessRuleDao_Impl.getDb(this.dao);
                RoomSQLiteQuery query = this.query;
                Cursor cursor = StatusUtils.rawQuery(db, query);
                try {
                    int idIndex = SharedUtils.getColumnIndexOrThrow(cursor, "id");
                    int interfaceIdIndex = SharedUtils.getColumnIndexOrThrow(cursor, "interface_id");
                    int directionIndex = SharedUtils.getColumnIndexOrThrow(cursor, "direction");
                    int priorityIndex = SharedUtils.getColumnIndexOrThrow(cursor, "priority");
                    int nameIndex = SharedUtils.getColumnIndexOrThrow(cursor, "name");
                    int enabledIndex = SharedUtils.getColumnIndexOrThrow(cursor, "enabled");
                    int actionIndex = SharedUtils.getColumnIndexOrThrow(cursor, "action");
                    int forwardToIndex = SharedUtils.getColumnIndexOrThrow(cursor, "forward_to");
                    int filtersIndex = SharedUtils.getColumnIndexOrThrow(cursor, "filters");
                    int filterNodeGroupIndex = SharedUtils.getColumnIndexOrThrow(cursor, "filter_node_group");
                    int filterSenderGroupIndex = SharedUtils.getColumnIndexOrThrow(cursor, "filter_sender_group");
                    int filterPortnumGroupIndex = SharedUtils.getColumnIndexOrThrow(cursor, "filter_portnum_group");
                    int forwardOptionsIndex = SharedUtils.getColumnIndexOrThrow(cursor, "forward_options");
                    int qosLevelIndex = SharedUtils.getColumnIndexOrThrow(cursor, "qos_level");
                    int rateLimitPerMinIndex = SharedUtils.getColumnIndexOrThrow(cursor, "rate_limit_per_min");
                    int rateLimitWindowIndex = SharedUtils.getColumnIndexOrThrow(cursor, "rate_limit_window");
                    int matchCountIndex = SharedUtils.getColumnIndexOrThrow(cursor, "match_count");
                    int lastMatchAtIndex = SharedUtils.getColumnIndexOrThrow(cursor, "last_match_at");
                    // moveToFirst returns false on an empty result, which leads to the null
                    // return. When several rows match, only the first is mapped and the rest are
                    // ignored.
                    if (cursor.moveToFirst()) {
                        // Same column-to-field mapping as the list branches, written inline:
                        // enabled is true for any nonzero value, and the same four columns get the
                        // isNull test.
                        return new AccessRuleEntity(cursor.getLong(idIndex), cursor.getString(interfaceIdIndex), cursor.getString(directionIndex), cursor.getInt(priorityIndex), cursor.getString(nameIndex), cursor.getInt(enabledIndex) != 0, cursor.getString(actionIndex), cursor.getString(forwardToIndex), cursor.getString(filtersIndex), cursor.isNull(filterNodeGroupIndex) ? null : cursor.getString(filterNodeGroupIndex), cursor.isNull(filterSenderGroupIndex) ? null : cursor.getString(filterSenderGroupIndex), cursor.isNull(filterPortnumGroupIndex) ? null : cursor.getString(filterPortnumGroupIndex), cursor.getString(forwardOptionsIndex), cursor.getInt(qosLevelIndex), cursor.getInt(rateLimitPerMinIndex), cursor.getInt(rateLimitWindowIndex), cursor.getLong(matchCountIndex), cursor.isNull(lastMatchAtIndex) ? null : cursor.getString(lastMatchAtIndex));
                    }
                    return null;
                } finally {
                    cursor.close();
                    // The query is released even when a row was found, because the return value is
                    // computed before the finally block runs.
                    query.release();
                }
            }
        }
    }

    // The query of kind 0 is reused across calls, so it is only released once this callable is collected.
    @Override
    public void finalize() throws Throwable {
        // Only kind 0 releases here; the other kinds release in call and just defer to the
        // superclass.
        switch (this.kind) {
            case 0:
                // This is the only place a kind 0 query is freed, so it runs whether call ran many
                // times or never.
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
