/*
 * Declares the message operations that callers use. The methods that take a Continuation follow
 * the Kotlin suspend convention and return Object, while the others return f_2 directly.
 * MessageDao_Impl implements this interface and adds further public methods that are not listed
 * here.
 */
package net.talrofen.android.data;

import kotlin.coroutines.Continuation;

import a3.f_2;

public interface MessageDao {

    public Object insert(Message m, Continuation<? super Long> $completion);

    public Object setForwardedTo(long id, String path, Continuation $completion);

    public Object setForwardedToUnlessDelivered(long id, String path, Continuation $completion);

    public f_2 getConversations();

    public f_2 getConversation(String sender, int limit);

    public f_2 getRecent(int limit);

    public Object countByTransportSince(String transport, long since, Continuation<? super Integer> $completion);

    public f_2 countSince(long since);

    public f_2 search(String query, int limit);

    public Object getByTransportSync(String transport, int limit, Continuation<? super java.util.List<Message>> $completion);
}
