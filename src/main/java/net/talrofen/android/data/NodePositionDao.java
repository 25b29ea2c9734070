package net.talrofen.android.data;

import coroutines.Continuation;

import flow.Flow;

/**
 * Both reads return a Flow; only insert suspends through a Continuation.
 */
public interface NodePositionDao {
    Flow getLatestPerNode();

    Flow getByNode(long nodeId, int limit);

    Object insert(NodePosition nodePosition, Continuation continuation);
}
