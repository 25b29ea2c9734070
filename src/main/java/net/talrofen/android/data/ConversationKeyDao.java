/*
 * Declares the persistence operations for ConversationKey rows looked up by sender: a single
 * lookup, an upsert, a delete and a stream of all rows.
 */
package net.talrofen.android.data;

import app.coroutine.Completion;

import app.flow.DataStream;

public interface ConversationKeyDao {
    Object deleteBySender(String sender, Completion completion);

    /**
     * Unlike the other three methods, this one takes no Completion and returns a DataStream.
     */
    DataStream getAll();

    Object getBySender(String sender, Completion completion);

    Object upsert(ConversationKey conversationKey, Completion completion);
}
