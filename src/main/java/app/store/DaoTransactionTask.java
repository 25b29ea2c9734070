/*
 * Runs one database operation, chosen by an integer opcode, against a DAO object and an argument
 * that are both fixed at construction. call() switches on opcode and casts dao and argument to the
 * types that branch expects. Most branches wrap a single adapter insert or a prepared delete in
 * begin, mark-successful and end calls on the DAO's database. Case 11 only reads one integer
 * through a cursor, and case 12 builds its SQL from a list of ids. The caller must pair each
 * opcode with the right DAO class and argument type, because a mismatch only fails when call()
 * casts it.
 */
package app.store;

import android.database.Cursor;

import java.util.List;
import java.util.concurrent.Callable;

import app.support.StatusUtils;
import androidx.room.util.StringUtil;
import db.SqlStatement;
import net.talrofen.android.data.AuditLogDao_Impl;
import net.talrofen.android.data.AuditLogEntity;
import net.talrofen.android.data.BridgeTrustDao_Impl;
import net.talrofen.android.data.BridgeTrustEntity;
import net.talrofen.android.data.ContactDao_Impl;
import net.talrofen.android.data.ContactEntity;
import net.talrofen.android.data.ConversationKey;
import net.talrofen.android.data.ConversationKeyDao_Impl;
import net.talrofen.android.data.FailoverGroupDao_Impl;
import net.talrofen.android.data.FailoverGroupEntity;
import net.talrofen.android.data.FailoverMemberEntity;
import net.talrofen.android.data.IridiumCreditDao_Impl;
import net.talrofen.android.data.IridiumCreditEntry;
import net.talrofen.android.data.LxmfMidDao_Impl;
import net.talrofen.android.data.LxmfMidEntity;
import net.talrofen.android.data.Message;
import net.talrofen.android.data.MessageAttachmentDao_Impl;
import net.talrofen.android.data.MessageAttachmentEntity;
import net.talrofen.android.data.MessageDao_Impl;
import net.talrofen.android.data.MessageDeliveryDao_Impl;
import net.talrofen.android.data.MessageDeliveryEntity;
import net.talrofen.android.data.NodePosition;
import net.talrofen.android.data.NodePositionDao_Impl;
import net.talrofen.android.data.ObjectGroupDao_Impl;
import net.talrofen.android.data.ObjectGroupEntity;
import net.talrofen.android.data.ProviderCredential;
import net.talrofen.android.data.ProviderCredentialDao_Impl;
import net.talrofen.android.data.RnsTcpPeer;
import net.talrofen.android.data.RnsTcpPeerDao_Impl;
import net.talrofen.android.data.SignalDao_Impl;
import net.talrofen.android.data.SignalRecord;
import net.talrofen.android.data.SmsPartReport;
import net.talrofen.android.data.SmsPartReportDao_Impl;
import net.talrofen.android.data.SmsSend;
import net.talrofen.android.data.TelemetryDao_Impl;
import net.talrofen.android.data.TelemetryEntity;
import net.talrofen.android.data.TleCacheDao_Impl;
import net.talrofen.android.data.WarningDao_Impl;
import net.talrofen.android.data.WarningEntity;

public final class DaoTransactionTask implements Callable {
    /**
     * Selects the branch in call(): 0 through 27 each map to one DAO operation, and any other
     * value, negative ones included, falls to the WarningDao insert in default.
     */
    public final int opcode;
    /**
     * Held as Object and cast in call() to the DAO class the opcode expects; a wrong pairing is
     * not caught at construction and surfaces as ClassCastException when call() runs.
     */
    public final Object dao;
    /**
     * What this holds depends on opcode: an entity for the inserts, a String key for the deletes
     * (2, 4, 6, 18, 20, 26), a List for 12 and 27, and an androidx.room.w_2 query for 11.
     */
    public final Object argument;

    public DaoTransactionTask(int i, Object obj, Object obj2) {
        this.opcode = i;
        this.dao = obj;
        this.argument = obj2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Assigned inside each try so that the value is returned only after
        // setTransactionSuccessful has run on the normal path.
        Object obj;
        switch (this.opcode) {
            // Audit log insert: the result of the adapter's f is cast to Long. If f throws,
            // setTransactionSuccessful is skipped, but endTransaction in the finally still runs.
            case 0:
                AuditLogDao_Impl auditLogDao_Impl = (AuditLogDao_Impl) this.dao;
                AuditLogDao_Impl.getDb(auditLogDao_Impl).beginTransaction();
                try {
                    obj = (Long) AuditLogDao_Impl.getInsertionAdapter(auditLogDao_Impl).f((AuditLogEntity) this.argument);
                    AuditLogDao_Impl.getDb(auditLogDao_Impl).setTransactionSuccessful();
                    return obj;
                } finally {
                    AuditLogDao_Impl.getDb(auditLogDao_Impl).endTransaction();
                }
            // Bridge-trust insert through the adapter's e. Any result from e is ignored, and this
            // branch returns x2.n_2.a, like every other e-based insert here.
            case 1:
                BridgeTrustDao_Impl bridgeTrustDao_Impl = (BridgeTrustDao_Impl) this.dao;
                BridgeTrustDao_Impl.getDb(bridgeTrustDao_Impl).beginTransaction();
                try {
                    BridgeTrustDao_Impl.getInsertionAdapterOfBridgeTrustEntity(bridgeTrustDao_Impl).e((BridgeTrustEntity) this.argument);
                    BridgeTrustDao_Impl.getDb(bridgeTrustDao_Impl).setTransactionSuccessful();
                    return x2.n_2.a;
                } finally {
                    BridgeTrustDao_Impl.getDb(bridgeTrustDao_Impl).endTransaction();
                }
            // Bridge-trust delete keyed by the String argument. The key is bound as parameter 1
            // before the transaction begins.
            case 2:
                BridgeTrustDao_Impl bridgeTrustDao_Impl2 = (BridgeTrustDao_Impl) this.dao;
                SqlStatement bridgeTrustStatement = BridgeTrustDao_Impl.getPreparedStmtOfDelete(bridgeTrustDao_Impl2).a();
                bridgeTrustStatement.bindString(1, (String) this.argument);
                // The nested finally blocks fix the order: endTransaction runs first, then the
                // statement goes back to the holder's c. Both happen even when executeUpdateDelete
                // throws.
                try {
                    BridgeTrustDao_Impl.getDb(bridgeTrustDao_Impl2).beginTransaction();
                    try {
                        // The affected-row count is discarded here; case 12 is the only delete
                        // whose count becomes the return value.
                        bridgeTrustStatement.executeUpdateDelete();
                        BridgeTrustDao_Impl.getDb(bridgeTrustDao_Impl2).setTransactionSuccessful();
                        return x2.n_2.a;
                    } finally {
                        BridgeTrustDao_Impl.getDb(bridgeTrustDao_Impl2).endTransaction();
                    }
                } finally {
                    BridgeTrustDao_Impl.getPreparedStmtOfDelete(bridgeTrustDao_Impl2).c(bridgeTrustStatement);
                }
            // Contact insert, with the same begin, e, mark-successful and end sequence as case 1,
            // but for ContactEntity.
            case 3:
                ContactDao_Impl contactDao_Impl = (ContactDao_Impl) this.dao;
                ContactDao_Impl.getDb(contactDao_Impl).beginTransaction();
                try {
                    ContactDao_Impl.getInsertionAdapterOfContactEntity(contactDao_Impl).e((ContactEntity) this.argument);
                    ContactDao_Impl.getDb(contactDao_Impl).setTransactionSuccessful();
                    return x2.n_2.a;
                } finally {
                    ContactDao_Impl.getDb(contactDao_Impl).endTransaction();
                }
            // Contact delete by String key. The holder from getPreparedStmtOfDelete is fetched
            // once to get the statement and again in the outer finally to pass it back to c.
            case 4:
                ContactDao_Impl contactDao_Impl2 = (ContactDao_Impl) this.dao;
                SqlStatement contactStatement = ContactDao_Impl.getPreparedStmtOfDelete(contactDao_Impl2).a();
                contactStatement.bindString(1, (String) this.argument);
                try {
                    ContactDao_Impl.getDb(contactDao_Impl2).beginTransaction();
                    try {
                        contactStatement.executeUpdateDelete();
                        ContactDao_Impl.getDb(contactDao_Impl2).setTransactionSuccessful();
                        return x2.n_2.a;
                    } finally {
                        ContactDao_Impl.getDb(contactDao_Impl2).endTransaction();
                    }
                } finally {
                    ContactDao_Impl.getPreparedStmtOfDelete(contactDao_Impl2).c(contactStatement);
                }
            // Conversation key insert via e inside a transaction, returning x2.n_2.a.
            case 5:
                ConversationKeyDao_Impl conversationKeyDao_Impl = (ConversationKeyDao_Impl) this.dao;
                ConversationKeyDao_Impl.getDb(conversationKeyDao_Impl).beginTransaction();
                try {
                    ConversationKeyDao_Impl.getInsertionAdapterOfConversationKey(conversationKeyDao_Impl).e((ConversationKey) this.argument);
                    ConversationKeyDao_Impl.getDb(conversationKeyDao_Impl).setTransactionSuccessful();
                    return x2.n_2.a;
                } finally {
                    ConversationKeyDao_Impl.getDb(conversationKeyDao_Impl).endTransaction();
                }
            // Deletes conversation keys through the DeleteBySender statement holder; the String
            // argument fills its only parameter.
            case 6:
                ConversationKeyDao_Impl conversationKeyDao_Impl2 = (ConversationKeyDao_Impl) this.dao;
                SqlStatement conversationKeyStatement = ConversationKeyDao_Impl.getPreparedStmtOfDeleteBySender(conversationKeyDao_Impl2).a();
                conversationKeyStatement.bindString(1, (String) this.argument);
                try {
                    ConversationKeyDao_Impl.getDb(conversationKeyDao_Impl2).beginTransaction();
                    try {
                        conversationKeyStatement.executeUpdateDelete();
                        ConversationKeyDao_Impl.getDb(conversationKeyDao_Impl2).setTransactionSuccessful();
                        return x2.n_2.a;
                    } finally {
                        ConversationKeyDao_Impl.getDb(conversationKeyDao_Impl2).endTransaction();
                    }
                } finally {
                    ConversationKeyDao_Impl.getPreparedStmtOfDeleteBySender(conversationKeyDao_Impl2).c(conversationKeyStatement);
                }
            // Failover group insert of a FailoverGroupEntity through the group adapter.
            case 7:
                FailoverGroupDao_Impl failoverGroupDao_Impl = (FailoverGroupDao_Impl) this.dao;
                FailoverGroupDao_Impl.getDb(failoverGroupDao_Impl).beginTransaction();
                try {
                    FailoverGroupDao_Impl.getInsertionAdapterOfFailoverGroupEntity(failoverGroupDao_Impl).e((FailoverGroupEntity) this.argument);
                    FailoverGroupDao_Impl.getDb(failoverGroupDao_Impl).setTransactionSuccessful();
                    return x2.n_2.a;
                } finally {
                    FailoverGroupDao_Impl.getDb(failoverGroupDao_Impl).endTransaction();
                }
            // Same DAO class as case 7 but a different adapter, so opcode 8 expects a
            // FailoverMemberEntity argument together with a FailoverGroupDao_Impl.
            case 8:
                FailoverGroupDao_Impl failoverGroupDao_Impl2 = (FailoverGroupDao_Impl) this.dao;
                FailoverGroupDao_Impl.getDb(failoverGroupDao_Impl2).beginTransaction();
                try {
                    FailoverGroupDao_Impl.getInsertionAdapterOfFailoverMemberEntity(failoverGroupDao_Impl2).e((FailoverMemberEntity) this.argument);
                    FailoverGroupDao_Impl.getDb(failoverGroupDao_Impl2).setTransactionSuccessful();
                    return x2.n_2.a;
                } finally {
                    FailoverGroupDao_Impl.getDb(failoverGroupDao_Impl2).endTransaction();
                }
            // Iridium credit entry insert through e, returning x2.n_2.a rather than any id.
            case 9:
                IridiumCreditDao_Impl iridiumCreditDao_Impl = (IridiumCreditDao_Impl) this.dao;
                IridiumCreditDao_Impl.getDb(iridiumCreditDao_Impl).beginTransaction();
                try {
                    IridiumCreditDao_Impl.getInsertionAdapterOfIridiumCreditEntry(iridiumCreditDao_Impl).e((IridiumCreditEntry) this.argument);
                    IridiumCreditDao_Impl.getDb(iridiumCreditDao_Impl).setTransactionSuccessful();
                    return x2.n_2.a;
                } finally {
                    IridiumCreditDao_Impl.getDb(iridiumCreditDao_Impl).endTransaction();
                }
            // LxmfMid insert whose f result is cast to Long and returned after the transaction is
            // marked successful.
            case 10:
                LxmfMidDao_Impl lxmfMidDao_Impl = (LxmfMidDao_Impl) this.dao;
                LxmfMidDao_Impl.getDb(lxmfMidDao_Impl).beginTransaction();
                try {
                    obj = (Long) LxmfMidDao_Impl.getInsertionAdapterOfLxmfMidEntity(lxmfMidDao_Impl).f((LxmfMidEntity) this.argument);
                    LxmfMidDao_Impl.getDb(lxmfMidDao_Impl).setTransactionSuccessful();
                    return obj;
                } finally {
                    LxmfMidDao_Impl.getDb(lxmfMidDao_Impl).endTransaction();
                }
            // Read-only branch with no transaction: the androidx.room.w_2 argument is run through
            // StatusUtils.rawQuery against the database of the LxmfMid DAO.
            case 11:
                androidx.room.s_2 database = LxmfMidDao_Impl.getDb((LxmfMidDao_Impl) this.dao);
                androidx.room.w_2 query = (androidx.room.w_2) this.argument;
                Cursor cursor = StatusUtils.rawQuery(database, query);
                try {
                    // Returns column 0 of the first row as an Integer. An empty cursor yields 0,
                    // also boxed to Integer, so this branch never returns null.
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : 0;
                } finally {
                    // The cursor is closed before query.o() runs, and both steps happen whether
                    // the read succeeds or throws.
                    cursor.close();
                    query.o();
                }
            case 12:
                // The id count varies, so the IN list is built at run time. For ids [7, 9, 12],
                // appendPlaceholders writes three comma-separated question marks, which gives
                // DELETE FROM message_attachments WHERE id IN (?,?,?).
                StringBuilder sb = new StringBuilder();
                sb.append("DELETE FROM message_attachments WHERE id IN (");
                List list = (List) this.argument;
                StringUtil.appendPlaceholders(sb, list.size());
                sb.append(")");
                String sql = sb.toString();
                MessageAttachmentDao_Impl messageAttachmentDao_Impl = (MessageAttachmentDao_Impl) this.dao;
                SqlStatement compileStatement = MessageAttachmentDao_Impl.getDb(messageAttachmentDao_Impl).compileStatement(sql);
                // SQL parameters are numbered from 1, so the index starts at 1 and advances once
                // per id in list order; ids 7, 9 and 12 bind to positions 1, 2 and 3.
                int i = 1;
                for (Long l : (List<Long>) list) {
                    compileStatement.bindLong(i, l);
                    i++;
                }
                // Unlike the other deletes, this statement is compiled and bound before the
                // transaction opens, and its affected-row count is returned as an Integer.
                MessageAttachmentDao_Impl.getDb(messageAttachmentDao_Impl).beginTransaction();
                try {
                    obj = Integer.valueOf(compileStatement.executeUpdateDelete());
                    MessageAttachmentDao_Impl.getDb(messageAttachmentDao_Impl).setTransactionSuccessful();
                    return obj;
                } finally {
                    MessageAttachmentDao_Impl.getDb(messageAttachmentDao_Impl).endTransaction();
                }
            // Message attachment insert; the adapter's f result is returned as a Long.
            case 13:
                MessageAttachmentDao_Impl messageAttachmentDao_Impl2 = (MessageAttachmentDao_Impl) this.dao;
                MessageAttachmentDao_Impl.getDb(messageAttachmentDao_Impl2).beginTransaction();
                try {
                    obj = (Long) MessageAttachmentDao_Impl.getInsertionAdapterOfMessageAttachmentEntity(messageAttachmentDao_Impl2).f((MessageAttachmentEntity) this.argument);
                    MessageAttachmentDao_Impl.getDb(messageAttachmentDao_Impl2).setTransactionSuccessful();
                    return obj;
                } finally {
                    MessageAttachmentDao_Impl.getDb(messageAttachmentDao_Impl2).endTransaction();
                }
            // Message insert. This DAO exposes its database through getDatabase rather than getDb,
            // but the transaction sequence is the same.
            case 14:
                MessageDao_Impl messageDao_Impl = (MessageDao_Impl) this.dao;
                MessageDao_Impl.getDatabase(messageDao_Impl).beginTransaction();
                try {
                    obj = (Long) MessageDao_Impl.getInsertionAdapterOfMessage(messageDao_Impl).f((Message) this.argument);
                    MessageDao_Impl.getDatabase(messageDao_Impl).setTransactionSuccessful();
                    return obj;
                } finally {
                    MessageDao_Impl.getDatabase(messageDao_Impl).endTransaction();
                }
            // Message delivery insert whose f result is returned as a Long after the transaction
            // is marked successful.
            case 15:
                MessageDeliveryDao_Impl messageDeliveryDao_Impl = (MessageDeliveryDao_Impl) this.dao;
                MessageDeliveryDao_Impl.getDb(messageDeliveryDao_Impl).beginTransaction();
                try {
                    obj = (Long) MessageDeliveryDao_Impl.getInsertionAdapterOfMessageDeliveryEntity(messageDeliveryDao_Impl).f((MessageDeliveryEntity) this.argument);
                    MessageDeliveryDao_Impl.getDb(messageDeliveryDao_Impl).setTransactionSuccessful();
                    return obj;
                } finally {
                    MessageDeliveryDao_Impl.getDb(messageDeliveryDao_Impl).endTransaction();
                }
            // Node position insert through e, returning x2.n_2.a.
            case 16:
                NodePositionDao_Impl nodePositionDao_Impl = (NodePositionDao_Impl) this.dao;
                NodePositionDao_Impl.getDb(nodePositionDao_Impl).beginTransaction();
                try {
                    NodePositionDao_Impl.getInsertionAdapterOfNodePosition(nodePositionDao_Impl).e((NodePosition) this.argument);
                    NodePositionDao_Impl.getDb(nodePositionDao_Impl).setTransactionSuccessful();
                    return x2.n_2.a;
                } finally {
                    NodePositionDao_Impl.getDb(nodePositionDao_Impl).endTransaction();
                }
            // Object group insert, using this DAO's getDatabase and getInsertionAdapter accessors.
            case 17:
                ObjectGroupDao_Impl objectGroupDao_Impl = (ObjectGroupDao_Impl) this.dao;
                ObjectGroupDao_Impl.getDatabase(objectGroupDao_Impl).beginTransaction();
                try {
                    ObjectGroupDao_Impl.getInsertionAdapter(objectGroupDao_Impl).e((ObjectGroupEntity) this.argument);
                    ObjectGroupDao_Impl.getDatabase(objectGroupDao_Impl).setTransactionSuccessful();
                    return x2.n_2.a;
                } finally {
                    ObjectGroupDao_Impl.getDatabase(objectGroupDao_Impl).endTransaction();
                }
            // Object group delete by String id through the DeleteById statement holder, which gets
            // the statement back in the outer finally.
            case 18:
                ObjectGroupDao_Impl objectGroupDao_Impl2 = (ObjectGroupDao_Impl) this.dao;
                SqlStatement objectGroupStatement = ObjectGroupDao_Impl.getDeleteByIdStatement(objectGroupDao_Impl2).a();
                objectGroupStatement.bindString(1, (String) this.argument);
                try {
                    ObjectGroupDao_Impl.getDatabase(objectGroupDao_Impl2).beginTransaction();
                    try {
                        objectGroupStatement.executeUpdateDelete();
                        ObjectGroupDao_Impl.getDatabase(objectGroupDao_Impl2).setTransactionSuccessful();
                        return x2.n_2.a;
                    } finally {
                        ObjectGroupDao_Impl.getDatabase(objectGroupDao_Impl2).endTransaction();
                    }
                } finally {
                    ObjectGroupDao_Impl.getDeleteByIdStatement(objectGroupDao_Impl2).c(objectGroupStatement);
                }
            // Provider credential insert through e inside a transaction.
            case 19:
                ProviderCredentialDao_Impl providerCredentialDao_Impl = (ProviderCredentialDao_Impl) this.dao;
                ProviderCredentialDao_Impl.getDb(providerCredentialDao_Impl).beginTransaction();
                try {
                    ProviderCredentialDao_Impl.getInsertionAdapterOfProviderCredential(providerCredentialDao_Impl).e((ProviderCredential) this.argument);
                    ProviderCredentialDao_Impl.getDb(providerCredentialDao_Impl).setTransactionSuccessful();
                    return x2.n_2.a;
                } finally {
                    ProviderCredentialDao_Impl.getDb(providerCredentialDao_Impl).endTransaction();
                }
            // Provider credential delete by String key, with the same release order as the other
            // prepared deletes: end the transaction, then pass the statement to c.
            case 20:
                ProviderCredentialDao_Impl providerCredentialDao_Impl2 = (ProviderCredentialDao_Impl) this.dao;
                SqlStatement credentialStatement = ProviderCredentialDao_Impl.getPreparedStmtOfDelete(providerCredentialDao_Impl2).a();
                credentialStatement.bindString(1, (String) this.argument);
                try {
                    ProviderCredentialDao_Impl.getDb(providerCredentialDao_Impl2).beginTransaction();
                    try {
                        credentialStatement.executeUpdateDelete();
                        ProviderCredentialDao_Impl.getDb(providerCredentialDao_Impl2).setTransactionSuccessful();
                        return x2.n_2.a;
                    } finally {
                        ProviderCredentialDao_Impl.getDb(providerCredentialDao_Impl2).endTransaction();
                    }
                } finally {
                    ProviderCredentialDao_Impl.getPreparedStmtOfDelete(providerCredentialDao_Impl2).c(credentialStatement);
                }
            // RNS TCP peer insert through e, returning x2.n_2.a.
            case 21:
                RnsTcpPeerDao_Impl rnsTcpPeerDao_Impl = (RnsTcpPeerDao_Impl) this.dao;
                RnsTcpPeerDao_Impl.getDb(rnsTcpPeerDao_Impl).beginTransaction();
                try {
                    RnsTcpPeerDao_Impl.getInsertionAdapterOfRnsTcpPeer(rnsTcpPeerDao_Impl).e((RnsTcpPeer) this.argument);
                    RnsTcpPeerDao_Impl.getDb(rnsTcpPeerDao_Impl).setTransactionSuccessful();
                    return x2.n_2.a;
                } finally {
                    RnsTcpPeerDao_Impl.getDb(rnsTcpPeerDao_Impl).endTransaction();
                }
            // Signal record insert via the DAO's getDatabase and getInsertionAdapter accessors.
            case 22:
                SignalDao_Impl signalDao_Impl = (SignalDao_Impl) this.dao;
                SignalDao_Impl.getDatabase(signalDao_Impl).beginTransaction();
                try {
                    SignalDao_Impl.getInsertionAdapter(signalDao_Impl).e((SignalRecord) this.argument);
                    SignalDao_Impl.getDatabase(signalDao_Impl).setTransactionSuccessful();
                    return x2.n_2.a;
                } finally {
                    SignalDao_Impl.getDatabase(signalDao_Impl).endTransaction();
                }
            // SMS part report insert through e inside a transaction.
            case 23:
                SmsPartReportDao_Impl smsPartReportDao_Impl = (SmsPartReportDao_Impl) this.dao;
                SmsPartReportDao_Impl.getDb(smsPartReportDao_Impl).beginTransaction();
                try {
                    SmsPartReportDao_Impl.getInsertionAdapterOfSmsPartReport(smsPartReportDao_Impl).e((SmsPartReport) this.argument);
                    SmsPartReportDao_Impl.getDb(smsPartReportDao_Impl).setTransactionSuccessful();
                    return x2.n_2.a;
                } finally {
                    SmsPartReportDao_Impl.getDb(smsPartReportDao_Impl).endTransaction();
                }
            // Same DAO class as case 23 but a separate adapter, so opcode 24 expects an SmsSend
            // and returns the Long from f.
            case 24:
                SmsPartReportDao_Impl smsPartReportDao_Impl2 = (SmsPartReportDao_Impl) this.dao;
                SmsPartReportDao_Impl.getDb(smsPartReportDao_Impl2).beginTransaction();
                try {
                    obj = (Long) SmsPartReportDao_Impl.getInsertionAdapterOfSmsSend(smsPartReportDao_Impl2).f((SmsSend) this.argument);
                    SmsPartReportDao_Impl.getDb(smsPartReportDao_Impl2).setTransactionSuccessful();
                    return obj;
                } finally {
                    SmsPartReportDao_Impl.getDb(smsPartReportDao_Impl2).endTransaction();
                }
            // Telemetry insert whose f result is returned as a Long.
            case 25:
                TelemetryDao_Impl telemetryDao_Impl = (TelemetryDao_Impl) this.dao;
                TelemetryDao_Impl.getDb(telemetryDao_Impl).beginTransaction();
                try {
                    obj = (Long) TelemetryDao_Impl.getInsertionAdapterOfTelemetryEntity(telemetryDao_Impl).f((TelemetryEntity) this.argument);
                    TelemetryDao_Impl.getDb(telemetryDao_Impl).setTransactionSuccessful();
                    return obj;
                } finally {
                    TelemetryDao_Impl.getDb(telemetryDao_Impl).endTransaction();
                }
            // Deletes telemetry rows through the DeleteByType statement; the String argument fills
            // its single parameter.
            case 26:
                TelemetryDao_Impl telemetryDao_Impl2 = (TelemetryDao_Impl) this.dao;
                SqlStatement telemetryStatement = TelemetryDao_Impl.getPreparedStmtOfDeleteByType(telemetryDao_Impl2).a();
                telemetryStatement.bindString(1, (String) this.argument);
                try {
                    TelemetryDao_Impl.getDb(telemetryDao_Impl2).beginTransaction();
                    try {
                        telemetryStatement.executeUpdateDelete();
                        TelemetryDao_Impl.getDb(telemetryDao_Impl2).setTransactionSuccessful();
                        return x2.n_2.a;
                    } finally {
                        TelemetryDao_Impl.getDb(telemetryDao_Impl2).endTransaction();
                    }
                } finally {
                    TelemetryDao_Impl.getPreparedStmtOfDeleteByType(telemetryDao_Impl2).c(telemetryStatement);
                }
            // Batch branch: the whole List is handled inside one transaction, and
            // setTransactionSuccessful is reached only after the loop finishes without an
            // exception.
            case 27:
                TleCacheDao_Impl tleCacheDao_Impl = (TleCacheDao_Impl) this.dao;
                TleCacheDao_Impl.getDb(tleCacheDao_Impl).beginTransaction();
                try {
                    androidx.room.j_2 adapter = TleCacheDao_Impl.getInsertionAdapterOfTleCacheEntity(tleCacheDao_Impl);
                    Iterable entities = (List) this.argument;
                    // Insert every entity through one acquired statement, released afterwards
                    x1.e_2 insertStatement = adapter.a();
                    try {
                        // Each entity goes to adapter.d together with the shared statement before
                        // its executeInsert. An empty list skips the loop, yet the transaction is
                        // still marked successful.
                        for (Object entity : entities) {
                            adapter.d(insertStatement, entity);
                            insertStatement.executeInsert();
                        }
                    } finally {
                        adapter.c(insertStatement);
                    }
                    TleCacheDao_Impl.getDb(tleCacheDao_Impl).setTransactionSuccessful();
                    return x2.n_2.a;
                } finally {
                    TleCacheDao_Impl.getDb(tleCacheDao_Impl).endTransaction();
                }
            // Reached for opcode 28 and for any value not listed above: inserts a WarningEntity
            // and returns the Long from f.
            default:
                WarningDao_Impl warningDao_Impl = (WarningDao_Impl) this.dao;
                WarningDao_Impl.getDb(warningDao_Impl).beginTransaction();
                try {
                    obj = (Long) WarningDao_Impl.getInsertionAdapterOfWarningEntity(warningDao_Impl).f((WarningEntity) this.argument);
                    WarningDao_Impl.getDb(warningDao_Impl).setTransactionSuccessful();
                    return obj;
                } finally {
                    WarningDao_Impl.getDb(warningDao_Impl).endTransaction();
                }
        }
    }
}
