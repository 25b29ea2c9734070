/*
 * Suspending operations over object group rows: delete all, read all, and upsert one entity.
 */
package net.talrofen.android.data;

import kotlin.coroutines.Continuation;

public interface ObjectGroupDao {
    Object deleteAll(Continuation continuation);

    Object getAll(Continuation continuation);

    Object upsert(ObjectGroupEntity objectGroupEntity, Continuation continuation);
}
