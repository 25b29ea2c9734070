/*
 * Holds one telemetry log row as an object that cannot change after construction: an id, a
 * timestamp and five text fields, with value equality, hashing and a readable form over all seven.
 * TelemetryDao_Impl writes and reads rows of this shape in the telemetry table.
 */
package net.talrofen.android.data;

import app.talrofen.util.HashUtils;

import M2.k_2;

import text.StringBuilderUtils;

import bits.BitUtils;

public final class TelemetryEntity {
    public final long id;
    public final long timestamp;
    public final String type;
    public final String tag;
    public final String severity;
    public final String message;
    public final String detail;

    /**
     * The five String fields go through k_2.f with their names; `id` and `timestamp` are stored as
     * given.
     */
    public TelemetryEntity(long id, long timestamp, String type, String tag, String severity, String message,
            String detail) {
        k_2.f(type, "type");
        k_2.f(tag, "tag");
        k_2.f(severity, "severity");
        k_2.f(message, "message");
        k_2.f(detail, "detail");
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.tag = tag;
        this.severity = severity;
        this.message = message;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TelemetryEntity)) {
            return false;
        }
        TelemetryEntity entity = (TelemetryEntity) o;
        // The two long comparisons run before the five string checks, and any mismatch returns
        // false at once.
        if (id != entity.id) {
            return false;
        }
        if (timestamp != entity.timestamp) {
            return false;
        }
        if (!k_2.a(type, entity.type)) {
            return false;
        }
        if (!k_2.a(tag, entity.tag)) {
            return false;
        }
        if (!k_2.a(severity, entity.severity)) {
            return false;
        }
        if (!k_2.a(message, entity.message)) {
            return false;
        }
        if (!k_2.a(detail, entity.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from `id`, folds in `timestamp` and four strings in field order, and
        // adds `detail.hashCode()` unscaled at the end, so `detail` must be non-null here. Keep
        // this field set the same as the one in equals.
        int hash = Long.hashCode(id) * 31;
        hash = HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(
                BitUtils.mixLong(timestamp, hash, 31), 31, type), 31, tag), 31, severity), 31, message);
        return detail.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // `detail` and the closing parenthesis are passed to StringBuilderUtils.endWithString
        // rather than appended in this chain.
        return StringBuilderUtils.endWithString(new StringBuilder("TelemetryEntity(id=").append(id)
                .append(", timestamp=").append(timestamp).append(", type=").append(type).append(", tag=")
                .append(tag).append(", severity=").append(severity).append(", message=").append(message)
                .append(", detail="), detail, ")");
    }
}
