package app.store;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Gives one SQL text per kind. The shared statement may be compiled once and reused, so the text
 * for a kind must stay the same.
 */
public final class DeleteStatement extends androidx.room.y_2 {

    public final int kind;

    public DeleteStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case 0: {
                final String _query = "DELETE FROM rns_tcp_peers WHERE id = ?";
                return _query;
            }
            case 1: {
                final String _query = "DELETE FROM signal_history WHERE timestamp < ?";
                return _query;
            }
            case 2: {
                final String _query = "DELETE FROM sms_part_reports WHERE updated_at < ?";
                return _query;
            }
            case 3: {
                final String _query = "DELETE FROM sms_sends WHERE created_at < ?";
                return _query;
            }
            case 4: {
                // Keeps only the newest rows of one type. The first two placeholders take the same
                // type and the third takes how many to keep. Example: with 100 rows of a type and
                // a limit of 20, the 80 oldest are deleted.
                final String _query = "\n        DELETE FROM telemetry\n        WHERE type = ?\n        AND id NOT IN (\n            SELECT id FROM telemetry WHERE type = ? ORDER BY timestamp DESC LIMIT ?\n        )\n    ";
                return _query;
            }
            case 5: {
                final String _query = "DELETE FROM telemetry";
                return _query;
            }
            case 6: {
                final String _query = "DELETE FROM telemetry WHERE type = ?";
                return _query;
            }
            case 7: {
                final String _query = "DELETE FROM tle_cache";
                return _query;
            }
            case 8: {
                // Only stamps warnings not yet acknowledged, so calling it again keeps the first
                // time.
                final String _query = "UPDATE warnings SET acknowledged_at = ? WHERE id = ? AND acknowledged_at = 0";
                return _query;
            }
            default: {
                final String _query = "DELETE FROM warnings WHERE received_at < ?";
                return _query;
            }
        }
    }
}
