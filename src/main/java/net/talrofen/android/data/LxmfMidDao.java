package net.talrofen.android.data;

import C2.d_2;

/**
 * Access to the set of seen LXMF message ids.
 */
public interface LxmfMidDao {

    /**
     * Both methods end with a continuation argument and return Object.
     */
    Object insert(LxmfMidEntity mid, d_2 continuation);

    Object pruneBefore(long olderThanMs, kotlin.coroutines.Continuation continuation);
}
