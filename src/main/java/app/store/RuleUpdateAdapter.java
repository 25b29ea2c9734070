/*
 * Update adapter for two rule tables: kind 0 writes full AccessRuleEntity rows to access_rules,
 * and any other kind writes ForwardingRuleEntity rows to forwarding_rules. createQuery gives the
 * UPDATE text and bind fills its placeholders from one entity. For each kind, the bind indexes
 * must follow the column order of that kind's SET list, with the row id bound again as the final
 * WHERE parameter. Booleans are stored as 1 or 0, and only columns bound through a null check can
 * receive NULL.
 */
package app.store;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import net.talrofen.android.data.AccessRuleEntity;
import net.talrofen.android.data.ForwardingRuleEntity;

public final class RuleUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final int kind;

    public RuleUpdateAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                // 18 SET columns plus the WHERE id make 19 placeholders. OR ABORT makes a
                // constraint violation abort this statement and undo its changes.
                return "UPDATE OR ABORT `access_rules` SET `id` = ?,`interface_id` = ?,`direction` = ?,`priority` = ?,`name` = ?,`enabled` = ?,`action` = ?,`forward_to` = ?,`filters` = ?,`filter_node_group` = ?,`filter_sender_group` = ?,`filter_portnum_group` = ?,`forward_options` = ?,`qos_level` = ?,`rate_limit_per_min` = ?,`rate_limit_window` = ?,`match_count` = ?,`last_match_at` = ? WHERE `id` = ?";
            default:
                // 9 SET columns plus the WHERE id make 10 placeholders.
                return "UPDATE OR ABORT `forwarding_rules` SET `id` = ?,`name` = ?,`direction` = ?,`sourceTransport` = ?,`destTransport` = ?,`enabled` = ?,`encrypt` = ?,`filterPattern` = ?,`filterSender` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object o) {
        switch (kind) {
            case 0:
                {
                    AccessRuleEntity accessRuleEntity = (AccessRuleEntity) o;
                    // Example: a rule with id 7 gets 7 at both index 1 and index 19, so row 7 is
                    // updated and its id is set to 7 again.
                    sqliteStatement.bindLong(1, accessRuleEntity.id);
                    sqliteStatement.bindString(2, accessRuleEntity.interfaceId);
                    sqliteStatement.bindString(3, accessRuleEntity.direction);
                    sqliteStatement.bindLong(4, accessRuleEntity.priority);
                    sqliteStatement.bindString(5, accessRuleEntity.name);
                    // true binds 1 and false binds 0.
                    sqliteStatement.bindLong(6, accessRuleEntity.enabled ? 1 : 0);
                    sqliteStatement.bindString(7, accessRuleEntity.action);
                    sqliteStatement.bindString(8, accessRuleEntity.forwardTo);
                    sqliteStatement.bindString(9, accessRuleEntity.filters);
                    // Indexes 10, 11, 12 and 18 are the only access-rule columns bound through a
                    // null check; the other strings are bound directly without one.
                    String str = accessRuleEntity.filterNodeGroup;
                    if (str == null) {
                        sqliteStatement.bindNull(10);
                    } else {
                        sqliteStatement.bindString(10, str);
                    }
                    String str2 = accessRuleEntity.filterSenderGroup;
                    if (str2 == null) {
                        sqliteStatement.bindNull(11);
                    } else {
                        sqliteStatement.bindString(11, str2);
                    }
                    String str3 = accessRuleEntity.filterPortnumGroup;
                    if (str3 == null) {
                        sqliteStatement.bindNull(12);
                    } else {
                        sqliteStatement.bindString(12, str3);
                    }
                    sqliteStatement.bindString(13, accessRuleEntity.forwardOptions);
                    sqliteStatement.bindLong(14, accessRuleEntity.qosLevel);
                    sqliteStatement.bindLong(15, accessRuleEntity.rateLimitPerMin);
                    sqliteStatement.bindLong(16, accessRuleEntity.rateLimitWindow);
                    sqliteStatement.bindLong(17, accessRuleEntity.matchCount);
                    String str4 = accessRuleEntity.lastMatchAt;
                    if (str4 == null) {
                        sqliteStatement.bindNull(18);
                    } else {
                        sqliteStatement.bindString(18, str4);
                    }
                    // The WHERE parameter; its index shifts if a SET column is added or removed.
                    sqliteStatement.bindLong(19, accessRuleEntity.id);
                    return;
                }
            default:
                {
                    ForwardingRuleEntity forwardingRuleEntity = (ForwardingRuleEntity) o;
                    sqliteStatement.bindLong(1, forwardingRuleEntity.id);
                    sqliteStatement.bindString(2, forwardingRuleEntity.name);
                    sqliteStatement.bindString(3, forwardingRuleEntity.direction);
                    sqliteStatement.bindString(4, forwardingRuleEntity.sourceTransport);
                    sqliteStatement.bindString(5, forwardingRuleEntity.destTransport);
                    sqliteStatement.bindLong(6, forwardingRuleEntity.enabled ? 1 : 0);
                    // encrypt uses the same 1 or 0 mapping as enabled.
                    sqliteStatement.bindLong(7, forwardingRuleEntity.encrypt ? 1 : 0);
                    // filterPattern and filterSender are the only forwarding-rule columns that can
                    // be bound as NULL.
                    String pattern = forwardingRuleEntity.filterPattern;
                    if (pattern == null) {
                        sqliteStatement.bindNull(8);
                    } else {
                        sqliteStatement.bindString(8, pattern);
                    }
                    String sender = forwardingRuleEntity.filterSender;
                    if (sender == null) {
                        sqliteStatement.bindNull(9);
                    } else {
                        sqliteStatement.bindString(9, sender);
                    }
                    // The WHERE parameter, matching the id bound at index 1.
                    sqliteStatement.bindLong(10, forwardingRuleEntity.id);
                    return;
                }
        }
    }
}
