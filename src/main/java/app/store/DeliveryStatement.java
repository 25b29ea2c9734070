/*
 * Maps an index to the text of one SQL write statement over the messages, message_deliveries,
 * node_positions, object_groups and provider_credentials tables. The constructor hands the
 * database to the superclass y_2, and queryIndex, fixed at construction, decides which string b()
 * returns, so one class serves many statements. Many delivery updates also test the row's current
 * status in their WHERE clause, so a row only moves when it is still in the expected state.
 */
package app.store;

import androidx.room.RoomDatabase;
import androidx.room.y_2;

public final class DeliveryStatement extends y_2 {
    // Selects which SQL statement this instance prepares
    public final int queryIndex;

    public DeliveryStatement(RoomDatabase __db, int i) {
        super(__db);
        this.queryIndex = i;
    }

    @Override
    public final String b() {
        // Indexes 0 to 28 each select one string; any other value, negative ones included, falls
        // through to the provider_credentials delete.
        switch (this.queryIndex) {
            case 0:
                // Rows whose forwardedTo already holds one of the two listed values are left
                // untouched, so a later write cannot overwrite them.
                return "UPDATE messages SET forwardedTo = ? WHERE id = ? AND forwardedTo NOT IN ('iridium:delivered', 'sms:delivered')";
            case 1:
                return "DELETE FROM messages";
            case 2:
                return "DELETE FROM messages WHERE timestamp < ?";
            case 3:
                return "UPDATE message_deliveries SET status = 'dead', last_error = 'cancelled', updated_at = ? WHERE id = ? AND status IN ('queued', 'retry')";
            case 4:
                return "UPDATE message_deliveries SET status = 'queued', next_retry = NULL, updated_at = ? WHERE id = ? AND status IN ('failed', 'dead')";
            case 5:
                return "UPDATE message_deliveries SET status = 'dead', last_error = 'cancelled', held_at = NULL, updated_at = ? WHERE id = ? AND status IN ('queued', 'retry', 'held')";
            case 6:
                // Only rows with priority above 0 expire; the two placeholders are the new
                // updated_at, then the cutoff compared with expires_at.
                return "\n        UPDATE message_deliveries SET status = 'expired', updated_at = ?\n        WHERE status IN ('queued', 'retry') AND expires_at IS NOT NULL AND expires_at <= ? AND priority > 0\n    ";
            case 7:
                return "UPDATE message_deliveries SET status = 'held', held_at = ?, updated_at = ? WHERE channel = ? AND status IN ('queued', 'retry')";
            case 8:
                // Resuming shifts the deadline by the time spent held: with expires_at 1000,
                // held_at 400 and the first placeholder bound to 700, expires_at becomes 1000 +
                // (700 - 400) = 1300. Rows lacking either value keep expires_at unchanged.
                return "\n        UPDATE message_deliveries\n        SET status = 'queued',\n            expires_at = CASE\n                WHEN expires_at IS NOT NULL AND held_at IS NOT NULL\n                THEN expires_at + (? - held_at)\n                ELSE expires_at\n            END,\n            held_at = NULL,\n            updated_at = ?\n        WHERE channel = ? AND status = 'held'\n    ";
            case 9:
                // A max_retries above 0 on the row wins; a max_retries of 0 falls back to the
                // second placeholder, so with that bound to 5 a row at 5 retries is cancelled.
                return "\n        UPDATE message_deliveries SET status = 'dead', last_error = 'cancelled: exceeded retry limit', updated_at = ?\n        WHERE status IN ('queued', 'retry')\n          AND ((max_retries > 0 AND retries >= max_retries) OR (max_retries = 0 AND retries >= ?))\n    ";
            case 10:
                return "UPDATE message_deliveries SET next_retry = ?, updated_at = ? WHERE channel = ? AND status = 'retry'";
            case 11:
                // Rows left in sending are put back to retry unless already acked; COALESCE makes
                // a NULL ack_status count as not acked.
                return "UPDATE message_deliveries SET status = 'retry', last_error = 'recovered after restart', next_retry = ?, updated_at = ? WHERE status = 'sending' AND COALESCE(ack_status, '') != 'acked'";
            case 12:
                return "UPDATE message_deliveries SET sat_ref = ?, updated_at = ? WHERE id = ?";
            case 13:
                // Matches by sat_ref rather than id; rows in an in-flight status become sent, and
                // any other status stays as it was.
                return "\n        UPDATE message_deliveries\n        SET ack_status = 'acked', ack_timestamp = ?, updated_at = ?,\n            status = CASE WHEN status IN ('queued', 'retry', 'held', 'sending') THEN 'sent' ELSE status END\n        WHERE sat_ref = ?\n    ";
            case 14:
                // The bound value is a prefix of msg_ref; any % or _ inside it also acts as a LIKE
                // wildcard.
                return "UPDATE message_deliveries SET status = 'dead', last_error = 'cancelled', held_at = NULL, updated_at = ? WHERE msg_ref LIKE ? || '%' AND status IN ('queued', 'retry', 'held')";
            case 15:
                return "UPDATE message_deliveries SET ack_status = 'acked', ack_timestamp = ?, status = 'delivered', updated_at = ? WHERE id = ?";
            case 16:
                return "UPDATE message_deliveries SET ack_status = 'nacked', ack_timestamp = ?, updated_at = ? WHERE id = ?";
            case 17:
                return "\n        UPDATE message_deliveries\n        SET ack_status = 'timeout', updated_at = ?\n        WHERE ack_status = 'pending' AND ack_timestamp IS NOT NULL AND ack_timestamp <= ?\n          AND channel = ?\n    ";
            case 18:
                return "UPDATE message_deliveries SET status = ?, last_error = ?, updated_at = ? WHERE id = ?";
            case 19:
                // Moves a row into sending only from queued or retry and only if not acked, so a
                // second identical call finds status already sending and changes nothing.
                return "\n        UPDATE message_deliveries SET status = 'sending', updated_at = ?\n        WHERE id = ? AND status IN ('queued', 'retry') AND COALESCE(ack_status, '') != 'acked'\n    ";
            case 20:
                // Takes six values in order: seq_num, a flag, the same flag again, the ack time,
                // updated_at and id. When the flag is true and the row is not acked, ack_status
                // becomes pending and ack_timestamp the bound time.
                return "\n        UPDATE message_deliveries\n        SET status = 'sent', seq_num = ?, last_error = '',\n            ack_status = CASE WHEN ? AND COALESCE(ack_status, '') != 'acked' THEN 'pending' ELSE ack_status END,\n            ack_timestamp = CASE WHEN ? AND COALESCE(ack_status, '') != 'acked' THEN ? ELSE ack_timestamp END,\n            updated_at = ?\n        WHERE id = ? AND status = 'sending'\n    ";
            case 21:
                return "\n        UPDATE message_deliveries SET status = ?, last_error = ?, updated_at = ?\n        WHERE id = ? AND status IN ('queued', 'retry') AND COALESCE(ack_status, '') != 'acked'\n    ";
            case 22:
                return "UPDATE message_deliveries SET status = ?, last_error = ?, updated_at = ? WHERE id = ? AND status = 'sending'";
            case 23:
                return "UPDATE message_deliveries SET status = 'retry', retries = ?, next_retry = ?, last_error = ?, updated_at = ? WHERE id = ? AND status = 'sending'";
            case 24:
                return "UPDATE message_deliveries SET status = 'retry', next_retry = ?, last_error = ?, updated_at = ? WHERE id = ? AND status = 'sending'";
            case 25:
                // Repairs rows that are acked but still marked in flight, setting them to sent and
                // clearing next_retry.
                return "\n        UPDATE message_deliveries SET status = 'sent', next_retry = NULL, updated_at = ?\n        WHERE COALESCE(ack_status, '') = 'acked' AND status IN ('queued', 'retry', 'held', 'sending')\n    ";
            case 26:
                return "DELETE FROM node_positions WHERE timestamp < ?";
            case 27:
                return "DELETE FROM object_groups WHERE id = ?";
            case 28:
                return "DELETE FROM object_groups";
            default:
                return "DELETE FROM provider_credentials WHERE id = ?";
        }
    }
}
