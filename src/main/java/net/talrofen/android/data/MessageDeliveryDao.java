package net.talrofen.android.data;

import app.store.DeliveryStatRow;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The delivery queue (table message_deliveries). Every write takes the time it happens as now and
 * stamps updated_at with it; the counting writes return how many rows changed.
 */
public interface MessageDeliveryDao {
    /** Returns the new row id. */
    Object insert(MessageDeliveryEntity delivery, Continuation<? super Long> continuation);

    Object getByRefPrefix(String prefix, Continuation<? super List<MessageDeliveryEntity>> continuation);

    Flow<List<MessageDeliveryEntity>> observeByRefPrefix(String prefix);

    Object getBySatRef(String satRef, Continuation<? super List<MessageDeliveryEntity>> continuation);

    /** Rows of one channel still waiting to go: queued, retry, held or sending. */
    Object queueDepth(String channel, Continuation<? super Integer> continuation);

    /** Row counts per channel and status. */
    Object stats(Continuation<? super List<DeliveryStatRow>> continuation);

    /** Sets status and last_error of one row, whatever its state. */
    Object setStatus(long id, String status, String error, long now, Continuation<? super Unit> continuation);

    /** setStatus at the current time. */
    Object updateStatus(long id, String status, String error, Continuation<? super Unit> continuation);

    /** Sets status and last_error of a row still waiting (queued or retry) and not acked. */
    Object dropWaiting(long id, String status, String error, long now, Continuation<? super Integer> continuation);

    /** Sets status and last_error of a row being sent. */
    Object finishSend(long id, String status, String error, long now, Continuation<? super Integer> continuation);

    /** Moves a waiting, unacked row to sending; 0 if another sender claimed it first. */
    Object claimForSend(long id, long now, Continuation<? super Integer> continuation);

    /** Puts a row being sent back to retry at nextRetry. */
    Object deferRetry(long id, long nextRetry, String error, long now, Continuation<? super Integer> continuation);

    /** Makes the retry rows of a channel due now. */
    Object retryNowForChannel(String channel, long now, Continuation<? super Integer> continuation);

    /** Cancels the waiting rows whose msg_ref starts with prefix. */
    Object cancelWaitingByRefPrefix(String prefix, long now, Continuation<? super Integer> continuation);

    Object setSatRef(long id, String satRef, long now, Continuation<? super Integer> continuation);

    /** Records the acknowledgement of the rows sent under satRef; in-flight ones become sent. */
    Object markAckedBySatRef(String satRef, long now, Continuation<? super Integer> continuation);

    /** Waiting rows of one channel that are due at now (queued, or retry whose time came), oldest first. */
    Object getDue(String channel, long now, int limit, Continuation<? super List<MessageDeliveryEntity>> continuation);

    /** Holds the waiting rows of a channel that went offline (status held, held_at now). */
    Object holdChannel(String channel, long now, Continuation<? super Integer> continuation);

    /** Queues the held rows of a channel again, moving their expiry on by the time held. */
    Object releaseChannel(String channel, long now, Continuation<? super Integer> continuation);

    /** Marks the waiting rows whose expires_at passed as expired. */
    Object expireDue(long now, Continuation<? super Integer> continuation);

    /** Marks a row being sent as sent; with awaitAck its ack_status becomes pending. */
    Object finishSent(long id, long seqNum, boolean awaitAck, long now, Continuation<? super Integer> continuation);

    /** Puts a row being sent back to retry at nextRetry, counting the attempt. */
    Object scheduleRetry(long id, int retries, long nextRetry, String error, long now, Continuation<? super Integer> continuation);

    /** Records the confirmation of one row: acked and delivered. */
    Object markDelivered(long id, long now, Continuation<? super Integer> continuation);

    /** Records a negative acknowledgement of one row. */
    Object markNacked(long id, long now, Continuation<? super Integer> continuation);

    /** Rows left sending by a stopped process go back to retry at nextRetry. */
    Object recoverSending(long nextRetry, long now, Continuation<? super Integer> continuation);
}
