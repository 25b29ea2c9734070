/*
 * Declares attachment storage calls: an insert, reads per conversation and per message, an oldest
 * query with a limit, a byte total, and deletion by a list of ids.
 */
package net.talrofen.android.data;

import C2.d_2;

import a3.f_2;

import java.util.List;

/**
 * Access to stored message attachments.
 */
public interface MessageAttachmentDao {

    Object insert(MessageAttachmentEntity attachment, d_2 continuation);

    /**
     * forConversation takes no continuation and returns f_2 directly, unlike the other calls.
     */
    f_2 forConversation(String conversationId);

    Object forMessageOnce(long messageId, kotlin.coroutines.Continuation continuation);

    Object oldest(int limit, d_2 continuation);

    Object totalBytes(d_2 continuation);

    Object delete(List<Long> ids, d_2 continuation);
}
