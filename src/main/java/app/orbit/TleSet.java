/*
 * Groups a list of TLE entries with the source they came from and the newest epoch in Unix
 * seconds, and computes how old that newest epoch is.
 */
package app.orbit;

import app.check.Checks;
import app.ui2.StringBuilderUtils;

import java.util.List;

/**
 * Set of parsed TLE entries.
 */
public final class TleSet {
    public final List tles;
    public final TleSource source;
    public final long newestEpochUnix;

    /**
     * Nothing is checked here, yet hashCode calls tles.hashCode() and source.hashCode(), so both
     * must be non-null before the set is hashed.
     */
    public TleSet(List tles, TleSource source, long newestEpochUnix) {
        this.tles = tles;
        this.source = source;
        this.newestEpochUnix = newestEpochUnix;
    }

    /** Age of the newest entry in seconds, -1 when the set is empty. */
    public static long ageSeconds(TleSet set) {
        // Example: with the clock at 1,000,000 s and newestEpochUnix at 999,400, the result is
        // 600. A future epoch is clamped to 0, and an empty list returns -1 without reading the
        // epoch.
        long now = System.currentTimeMillis() / 1000L;
        return set.tles.isEmpty() ? -1L : Math.max(0L, now - set.newestEpochUnix);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TleSet)) {
            return false;
        }
        TleSet other = (TleSet) o;
        if (!Checks.areEqual(tles, other.tles)) {
            return false;
        }
        // source is an enum, so reference comparison is enough.
        if (source != other.source) {
            return false;
        }
        return newestEpochUnix == other.newestEpochUnix;
    }

    @Override
    public final int hashCode() {
        int result = tles.hashCode() * 31;
        result = (source.hashCode() + result) * 31;
        return Long.hashCode(newestEpochUnix) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TleSet(tles=").append(tles).append(", source=").append(source)
                .append(", newestEpochUnix=");
        return StringBuilderUtils.finishWithLong(newestEpochUnix, ")", builder);
    }

}
