/*
 * Supplies the SQL text for one write statement, chosen by kind in createQuery. Kind is fixed at
 * construction, so each instance stands for a single statement, and parameters are bound in the
 * order the ? marks appear.
 */
package app.store;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class HubDeleteStatements extends androidx.room.y_2 {
    public final int kind;

    public HubDeleteStatements(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM access_rules WHERE id = ?";
            case 1:
                // Binds the value for last_match_at first and the rule id second; match_count is
                // raised in SQL rather than read and written back.
                return "UPDATE access_rules SET match_count = match_count + 1, last_match_at = ? WHERE id = ?";
            case 2:
                return "DELETE FROM access_rules";
            case 3:
                return "DELETE FROM bridge_trust WHERE bridgeHash = ?";
            case 4:
                return "DELETE FROM contacts WHERE fingerprint = ?";
            case 5:
                return "DELETE FROM conversation_keys WHERE sender = ?";
            case 6:
                return "DELETE FROM failover_groups WHERE id = ?";
            case 7:
                return "DELETE FROM failover_members WHERE group_id = ? AND interface_id = ?";
            case 8:
                return "DELETE FROM failover_members WHERE group_id = ?";
            case 9:
                return "DELETE FROM failover_members";
            case 10:
                return "DELETE FROM failover_groups";
            case 11:
                return "DELETE FROM forwarding_rules WHERE id = ?";
            case 12:
                return "DELETE FROM forwarding_rules";
            case 13:
                // Clears replay_at for one op only if it is set and the op has no rows left in
                // hub_op_missing; kind 14 does the same for every op.
                return "UPDATE hub_ops SET replay_at = 0 WHERE op_id = ? AND replay_at != 0 AND NOT EXISTS (SELECT 1 FROM hub_op_missing m WHERE m.op_id = hub_ops.op_id)";
            case 14:
                return "UPDATE hub_ops SET replay_at = 0 WHERE replay_at != 0 AND NOT EXISTS (SELECT 1 FROM hub_op_missing m WHERE m.op_id = hub_ops.op_id)";
            case 15:
                return "DELETE FROM hub_op_missing WHERE op_id = ? AND event_id = ?";
            case 16:
                return "DELETE FROM hub_op_missing WHERE op_id = ?";
            case 17:
                // Drops markers whose event is now in hub_op_events; markers with an empty
                // event_id stay.
                return "DELETE FROM hub_op_missing WHERE event_id != '' AND EXISTS (SELECT 1 FROM hub_op_events e WHERE e.event_id = hub_op_missing.event_id)";
            case 18:
                // Clears every marker of an op that has a valid completed event, unless that
                // event's id starts with refusal:.
                return "DELETE FROM hub_op_missing WHERE op_id IN (SELECT e.op_id FROM hub_op_events e WHERE e.valid = 1\n        AND e.`class` = 'completed' AND e.event_id NOT LIKE 'refusal:%')";
            case 19:
                // Kinds 19 and 20 find their ops through hub_ops.expires_at, so they match those
                // ops only if they run before kind 21 deletes them.
                return "DELETE FROM hub_op_events WHERE op_id IN (SELECT op_id FROM hub_ops WHERE expires_at < ?)";
            case 20:
                return "DELETE FROM hub_op_missing WHERE op_id IN (SELECT op_id FROM hub_ops WHERE expires_at < ?)";
            case 21:
                return "DELETE FROM hub_ops WHERE expires_at < ?";
            case 22:
                // Binds an offset added to expires_at, then the time it is compared against. For
                // example, expires_at 1000, offset 500 and time 1600 give 1500 < 1600, so that row
                // is deleted.
                return "DELETE FROM hub_inbox WHERE expires_at + ? < ?";
            case 23:
                return "UPDATE messages SET forwardedTo = ? WHERE id = ?";
            case 24:
                // Kinds 24 to 26 bind the time first and the op id second, and they write only a
                // column still at 0, so a repeated call keeps the first value.
                return "UPDATE hub_ops SET published_at = ? WHERE op_id = ? AND published_at = 0";
            case 25:
                return "UPDATE hub_ops SET replay_at = ? WHERE op_id = ? AND replay_at = 0";
            case 26:
                return "UPDATE hub_ops SET replay_given_up_at = ? WHERE op_id = ? AND replay_given_up_at = 0";
            case 27:
                return "DELETE FROM lxmf_mids WHERE received_at < ?";
            case 28:
                return "DELETE FROM message_attachments WHERE message_id = ?";
            default:
                return "UPDATE messages SET forwardedTo = ? WHERE id = ?";
        }
    }
}
