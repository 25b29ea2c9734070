/*
 * Handler with two separate jobs selected by mode. Mode 0 builds an admin payload carrying the
 * phone's current time in seconds, wraps it with the stored timestamp, hands the bytes to the
 * target function and confirms with a toast. Mode 1 checks a hub delivery and records it in the
 * inbox through the DAO, returning a HubAnswer or a refusal. The checks run in this order, before
 * anything is written: ids, digest, expiry, duplicates by operation and by message, the
 * recipient's grace window, and the inbox cap.
 */
package app.ui2;

import android.content.Context;
import android.widget.Toast;

import app.charsets.Encodings;
import app.check.Intrinsics;
import app.compose.function.Function1;
import app.compose.function.Thunk;
import app.db.HubDaoHolder;
import app.device.AdminMessage;
import app.kotlin.unit.Unit;
import app.proto.AdminPayload;
import app.radio.RadioLink;
import app.relay.DeliveryEntry;
import app.relay.HubAnswer;
import app.relay.HubDelivery;
import app.relay.Uuids;
import app.util2.HubCodec;
import app.util2.HubRefusals;

import java.nio.charset.Charset;
import java.security.SecureRandom;

import net.talrofen.android.data.HubInboxEntity;
import net.talrofen.android.data.HubMsgDao;
import net.talrofen.android.data.Message;

public final class SendOrStoreMessage implements Thunk {
    // 0 sends a clock update to the radio, 1 stores a hub delivery
    public final int mode;
    /**
     * A Function1 that takes the payload bytes in mode 0; a HubDaoHolder in mode 1.
     */
    public final Object target;
    /**
     * In mode 0 this value is passed twice to AdminMessage.wrap. In mode 1 it is the receive time,
     * compared with the delivery's deadline and stored on the entry.
     */
    public final long timestamp;
    /**
     * A Context for the toast in mode 0; the HubDelivery being stored in mode 1.
     */
    public final Object subject;

    public SendOrStoreMessage(Function1 target, long timestamp, Context subject) {
        mode = 0;
        this.target = target;
        this.timestamp = timestamp;
        this.subject = subject;
    }

    public SendOrStoreMessage(HubDaoHolder target, HubDelivery subject, long timestamp) {
        mode = 1;
        this.target = target;
        this.subject = subject;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        Object subject = this.subject;
        Object target = this.target;
        switch (this.mode) {
            case 0:
                {
                    Object link = RadioLink.INSTANCE;
                    // Milliseconds divided by 1000 give whole seconds, truncated. For example,
                    // 1,700,000,123,456 becomes 1,700,000,123, then cast to int for setTime.
                    long seconds = System.currentTimeMillis() / 1000;
                    com.google.protobuf.t_2 builder = AdminPayload.newBuilder();
                    builder.c();
                    AdminPayload.setTime((AdminPayload) builder.d, (int) seconds);
                    AdminPayload payload = (AdminPayload) builder.a();
                    long timestamp = this.timestamp;
                    byte[] bs = AdminMessage.wrap(timestamp, timestamp, payload);
                    ((Function1) target).invoke(bs);
                    Toast.makeText((Context) subject, "Sent to the radio.", 0).show();
                    return Unit.INSTANCE;
                }
            default:
                {
                    HubDaoHolder holder = (HubDaoHolder) target;
                    HubDelivery delivery = (HubDelivery) subject;
                    SecureRandom random = Uuids.RANDOM;
                    // Both the operation id and the message id must pass Uuids.isValid. Either
                    // failure falls through to the bad_id refusal at the end.
                    String opId = delivery.opId;
                    if (Uuids.isValid(opId)) {
                        String messageId = delivery.messageId;
                        if (Uuids.isValid(messageId)) {
                            long expiresAt = delivery.expiresAt;
                            Charset charset = Encodings.DEFAULT;
                            String body = delivery.body;
                            // The digest covers the expiry, message id, sender, recipient and the
                            // body bytes in Encodings.DEFAULT. The same text under another
                            // encoding would give different bytes and fail the comparison.
                            byte[] bytes = body.getBytes(charset);
                            String sender = delivery.sender;
                            String recipient = delivery.recipient;
                            DeliveryEntry byMessageId = null;
                            String digest = null;
                            try {
                                digest = HubCodec.digest(expiresAt, messageId, sender, recipient, bytes);
                            } catch (IllegalArgumentException e1) {
                                // malformed input leaves the digest unset
                            }
                            // A null digest, after the exception above, and a value unequal to the
                            // delivery's own digest both end in the digest_mismatch refusal below.
                            if (digest != null) {
                                String expectedDigest = delivery.digest;
                                if (digest.equals(expectedDigest)) {
                                    long deadline = delivery.deadline;
                                    // A deadline later than the expiry is refused. Equal values
                                    // pass.
                                    if (deadline > delivery.expiresAt) {
                                        return HubRefusals.refused("bad_expiry");
                                    }
                                    String deviceId = delivery.deviceId;
                                    HubMsgDao dao = (HubMsgDao) holder.dao;
                                    // The lookup by device and operation id comes first, so a
                                    // resent operation is answered from its stored record before
                                    // the window and capacity checks.
                                    HubInboxEntity entity = dao.inboxByOp(deviceId, opId);
                                    DeliveryEntry byOpId;
                                    if (entity != null) {
                                        byOpId = HubCodec.toEntry(entity);
                                    } else {
                                        byOpId = null;
                                    }
                                    if (byOpId != null) {
                                        // the same operation was already delivered
                                        if (Intrinsics.areEqual(byOpId.messageId, messageId) && Intrinsics.areEqual(byOpId.digest, expectedDigest)) {
                                            long storedRowId = byOpId.messageRowId;
                                            return new HubAnswer("stored", null, false, false, false, storedRowId, 30);
                                        }
                                        return new HubAnswer("refused", "op_conflict", false, false, false, 0L, 60);
                                    }
                                    // A second lookup by message id catches the same message
                                    // arriving under a new operation id.
                                    HubInboxEntity entity1 = dao.inboxByMid(deviceId, messageId);
                                    if (entity1 != null) {
                                        byMessageId = HubCodec.toEntry(entity1);
                                    }
                                    // The same message with a different digest is refused. With
                                    // the same digest it continues and reuses the stored row id
                                    // instead of inserting another message.
                                    if (byMessageId != null && !Intrinsics.areEqual(byMessageId.digest, expectedDigest)) {
                                        return HubRefusals.refused("mid_conflict");
                                    }
                                    // Deliveries are accepted up to 120000 past the deadline and
                                    // marked late once past the deadline itself. With deadline
                                    // 1,000,000, a receive time of 1,050,000 is stored as late,
                                    // and 1,130,000 is refused because it exceeds 1,120,000.
                                    long graceEnd = 120000L + deadline;
                                    long now = this.timestamp;
                                    if (now > graceEnd) {
                                        return HubRefusals.refused("expired_at_recipient");
                                    }
                                    boolean late;
                                    if (now > deadline) {
                                        late = true;
                                    } else {
                                        late = false;
                                    }
                                    // At 50000 inbox rows the DAO prunes relative to now and
                                    // counts again. Only an inbox still at the cap is refused as
                                    // receiver_busy.
                                    if (dao.inboxCount() >= 50000) {
                                        dao.pruneInbox(now, 86520000L);
                                        if (dao.inboxCount() >= 50000) {
                                            return HubRefusals.refused("receiver_busy");
                                        }
                                    }
                                    boolean isNew;
                                    if (byMessageId == null) {
                                        isNew = true;
                                    } else {
                                        isNew = false;
                                    }
                                    // A known message keeps its existing row id. A new one starts
                                    // at 0 and gets the inserted id below.
                                    long rowId = byMessageId != null ? byMessageId.messageRowId : 0L;
                                    long entryExpiresAt = delivery.expiresAt;
                                    long entryDeadline = delivery.deadline;
                                    DeliveryEntry stored = new DeliveryEntry(deviceId, opId, messageId, sender, recipient, entryExpiresAt, entryDeadline, expectedDigest, rowId, now, late, false);
                                    if (isNew) {
                                        // New messages are inserted first, so the inbox entry can
                                        // carry the row id that the insert returns.
                                        long insertMessage = dao.insertMessage(new Message(now, "hub", "rx", deviceId, sender, body,
                                                null, false, false, null, 1665));
                                        stored = new DeliveryEntry(deviceId, opId, messageId, sender, recipient, entryExpiresAt, entryDeadline, expectedDigest, insertMessage, now, late, false);
                                    }
                                    boolean storedLate = stored.late;
                                    boolean storedAcknowledged = stored.acknowledged;
                                    String storedDeviceId = stored.deviceId;
                                    String storedOpId = stored.opId;
                                    String storedMessageId = stored.messageId;
                                    String storedSender = stored.sender;
                                    String storedRecipient = stored.recipient;
                                    long storedExpiresAt = stored.expiresAt;
                                    long storedDeadline = stored.deadline;
                                    String storedDigest = stored.digest;
                                    long storedMessageRowId = stored.messageRowId;
                                    long storedReceivedAt = stored.receivedAt;
                                    // The inbox row is written for new and repeated messages
                                    // alike. It copies every field of the entry, with acknowledged
                                    // false.
                                    dao.insertInbox(new HubInboxEntity(storedDeviceId, storedOpId, storedMessageId, storedSender, storedRecipient, storedExpiresAt, storedDeadline, storedDigest, storedMessageRowId, storedReceivedAt, storedLate, storedAcknowledged));
                                    long resultRowId = stored.messageRowId;
                                    // isNew and late tell the caller whether a message row was
                                    // created and whether it arrived after the deadline.
                                    return new HubAnswer("stored", null, isNew, late, false, resultRowId, 2);
                                }
                            }
                            return HubRefusals.refused("digest_mismatch");
                        }
                    }
                    return HubRefusals.refused("bad_id");
                }
        }
    }
}
