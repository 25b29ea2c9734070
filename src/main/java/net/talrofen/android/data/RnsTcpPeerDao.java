package net.talrofen.android.data;

import coroutines.Continuation;

public interface RnsTcpPeerDao {
    /**
     * Suspends and returns once, rather than emitting a Flow.
     */
    Object getEnabled(Continuation continuation);
}
