/*
 * A single suspending query that completes with a list of TCP peer rows.
 */
package net.talrofen.android.data;

import kotlin.coroutines.Continuation;

public interface RnsTcpPeerDao {
    Object getEnabled(Continuation<? super java.util.List<RnsTcpPeer>> continuation);
}
