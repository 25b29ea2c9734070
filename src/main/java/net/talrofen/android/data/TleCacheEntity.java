/*
 * Holds one cached TLE entry as an object that cannot change after construction: the satellite
 * name, its two text lines and the fetch time, with value equality over all five fields. `getName`
 * is a second reader for `satelliteName`.
 */
package net.talrofen.android.data;

import app.talrofen.util.HashUtils;

import M2.k_2;

import text.StringBuilderUtils;

public final class TleCacheEntity {
    public final long id;
    public final String satelliteName;
    public final String line1;
    public final String line2;
    public final long fetchedAt;

    /**
     * The three String fields go through k_2.f with their names; `id` and `fetchedAt` are stored
     * as given.
     */
    public TleCacheEntity(long id, String satelliteName, String line1, String line2, long fetchedAt) {
        k_2.f(satelliteName, "satelliteName");
        k_2.f(line1, "line1");
        k_2.f(line2, "line2");
        this.id = id;
        this.satelliteName = satelliteName;
        this.line1 = line1;
        this.line2 = line2;
        this.fetchedAt = fetchedAt;
    }

    /** The satellite name under the name Kotlin callers read (it.name). */
    public final String getName() {
        return satelliteName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TleCacheEntity)) {
            return false;
        }
        TleCacheEntity entity = (TleCacheEntity) o;
        // `id` is compared first, then the three strings through k_2.a, and `fetchedAt` last,
        // returning false at the first difference.
        if (id != entity.id) {
            return false;
        }
        if (!k_2.a(satelliteName, entity.satelliteName)) {
            return false;
        }
        if (!k_2.a(line1, entity.line1)) {
            return false;
        }
        if (!k_2.a(line2, entity.line2)) {
            return false;
        }
        return fetchedAt == entity.fetchedAt;
    }

    @Override
    public final int hashCode() {
        // Nested mixString calls fold `satelliteName`, `line1` and `line2` onto the hash of `id`,
        // in that order. `fetchedAt` is added unscaled, so the field set matches the one equals
        // uses.
        int hash = HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(Long.hashCode(id) * 31, 31,
                satelliteName), 31, line1), 31, line2);
        return Long.hashCode(fetchedAt) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TleCacheEntity(id=").append(id).append(", satelliteName=")
                .append(satelliteName).append(", line1=").append(line1).append(", line2=").append(line2)
                .append(", fetchedAt=");
        return StringBuilderUtils.endWithLong(fetchedAt, ")", builder);
    }
}
