package net.talrofen.android.data;

import C2.d_2;

import java.util.List;

public interface TleCacheDao {
    Object deleteAll(d_2 continuation);

    Object getAll(d_2 continuation);

    /**
     * Returns the earliest fetchedAt in the cache, which is the age of its stalest entry.
     */
    Object getOldestFetchTime(d_2 continuation);

    Object insertAll(List<TleCacheEntity> entries, d_2 continuation);
}
