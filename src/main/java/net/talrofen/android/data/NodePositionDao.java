/*
 * Node position access: two observable list queries, one taking a nodeId and a row limit, and a
 * suspending insert.
 */
package net.talrofen.android.data;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface NodePositionDao {
    Flow<java.util.List<NodePosition>> getLatestPerNode();

    Flow<java.util.List<NodePosition>> getByNode(long nodeId, int limit);

    Object insert(NodePosition nodePosition, Continuation continuation);
}
