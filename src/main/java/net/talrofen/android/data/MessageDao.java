package net.talrofen.android.data;

import C2.d_2;

import a3.f_2;

/**
 * Methods taking a completion argument run once. The others return an observed result that
 * MessageDao_Impl builds with createFlow.
 */
public interface MessageDao {

    public Object insert(Message m, d_2 $completion);

    public Object setForwardedTo(long id, String path, d_2 $completion);

    public Object setForwardedToUnlessDelivered(long id, String path, d_2 $completion);

    public f_2 getConversations();

    public f_2 getConversation(String sender, int limit);

    public f_2 getRecent(int limit);

    public Object countByTransportSince(String transport, long since, d_2 $completion);

    public f_2 countSince(long since);

    public f_2 search(String query, int limit);

    public Object getByTransportSync(String transport, int limit, d_2 $completion);
}
