package net.talrofen.android.data;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Trusted bridge keys (table bridge_trust), keyed by bridge hash. */
public interface BridgeTrustDao {
    /** The trust row of one bridge, or null if it was never seen. */
    Object get(String bridgeHash, Continuation<? super BridgeTrustEntity> continuation);

    /** Inserts the row or replaces the one with the same bridge hash. */
    Object upsert(BridgeTrustEntity entity, Continuation<? super Unit> continuation);
}
