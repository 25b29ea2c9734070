/*
 * Signal history access: suspending insert, delete by cutoff time, and the latest record for a
 * source, plus an observable list since a given time.
 */
package net.talrofen.android.data;

import kotlin.coroutines.Continuation;

import flow.Flow;

public interface SignalDao {
    Object deleteBefore(long olderThan, Continuation continuation);

    Object getLatestForSource(String source, Continuation continuation);

    kotlinx.coroutines.flow.Flow<java.util.List<SignalRecord>> getSince(String source, long since);

    Object insert(SignalRecord signalRecord, Continuation continuation);
}
