/*
 * Declares the cache of TLE entries: read all entries, read the oldest fetch time, insert a batch
 * and delete everything, each in Kotlin suspend form.
 */
package net.talrofen.android.data;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface TleCacheDao {
    Object deleteAll(Continuation<? super Integer> continuation);

    Object getAll(Continuation<? super List<TleCacheEntity>> continuation);

    Object getOldestFetchTime(Continuation<? super Long> continuation);

    Object insertAll(List<TleCacheEntity> entries, Continuation<? super kotlin.Unit> continuation);
}
