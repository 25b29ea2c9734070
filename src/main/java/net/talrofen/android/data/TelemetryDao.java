/*
 * Declares the telemetry log operations: insert, read the newest rows or one type, count, trim one
 * type and clear all. Each takes a Continuation last and returns Object, the form Kotlin gives
 * suspend functions.
 */
package net.talrofen.android.data;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface TelemetryDao {
    Object countByType(String type, Continuation continuation);

    Object deleteAll(Continuation continuation);

    Object getByType(String type, int limit, Continuation continuation);

    Object getRecent(int limit, Continuation<? super List<TelemetryEntity>> continuation);

    Object insert(TelemetryEntity entity, Continuation continuation);

    Object trimType(String type, int keepCount, Continuation continuation);
}
