/*
 * Turns entity objects into parameterised SQLite INSERTs, with one adapter instance per table
 * chosen by an integer kind. b() returns the INSERT text for the kind, and d() writes the matching
 * entity's fields into that statement's numbered slots, where slot 1 is the first column listed in
 * the text. Both methods switch on the same kind field, so for each kind the column list, the slot
 * numbers and the cast in d() must stay aligned. Any kind outside 0 to 26 falls to the warnings
 * table in both methods.
 */
package app.store;

import net.talrofen.android.data.AccessRuleEntity;
import net.talrofen.android.data.AuditLogEntity;
import net.talrofen.android.data.BridgeTrustEntity;
import net.talrofen.android.data.ContactEntity;
import net.talrofen.android.data.ConversationKey;
import net.talrofen.android.data.FailoverGroupEntity;
import net.talrofen.android.data.FailoverMemberEntity;
import net.talrofen.android.data.ForwardingRuleEntity;
import net.talrofen.android.data.HubInboxEntity;
import net.talrofen.android.data.HubOpEntity;
import net.talrofen.android.data.HubOpEventEntity;
import net.talrofen.android.data.HubOpMissingEntity;
import net.talrofen.android.data.IridiumCreditEntry;
import net.talrofen.android.data.LxmfMidEntity;
import net.talrofen.android.data.Message;
import net.talrofen.android.data.MessageAttachmentEntity;
import net.talrofen.android.data.MessageDeliveryEntity;
import net.talrofen.android.data.NodePosition;
import net.talrofen.android.data.ObjectGroupEntity;
import net.talrofen.android.data.ProviderCredential;
import net.talrofen.android.data.RnsTcpPeer;
import net.talrofen.android.data.SignalRecord;
import net.talrofen.android.data.SmsPartReport;
import net.talrofen.android.data.SmsSend;
import net.talrofen.android.data.TelemetryEntity;
import net.talrofen.android.data.TleCacheEntity;
import net.talrofen.android.data.WarningEntity;

/**
 * kind is the only field declared here and is never reassigned, so one instance always binds and
 * describes the same table; the RoomDatabase is handed only to the superclass constructor.
 */
public final class MultiEntityInsertAdapter extends androidx.room.j_2 {
    // Selects which entity table this adapter inserts into.
    public final int kind;

    /**
     * Kind values 0 to 26 each select a table as listed in b(); every other value, negative ones
     * included, behaves as the warnings kind.
     */
    public MultiEntityInsertAdapter(androidx.room.RoomDatabase database, int i) {
        super(database);
        this.kind = i;
    }

    @Override
    public final void d(x1.e_2 sqlStatement, Object obj) {
        switch (this.kind) {
            case 0:
                AccessRuleEntity accessRuleEntity = (AccessRuleEntity) obj;
                // Slot 1 feeds nullif(?, 0) in the SQL, so an id of 0 is inserted as NULL rather
                // than 0. The same holds for every kind whose SQL opens with nullif.
                sqlStatement.w(1, accessRuleEntity.id);
                sqlStatement.j(2, accessRuleEntity.interfaceId);
                sqlStatement.j(3, accessRuleEntity.direction);
                sqlStatement.w(4, accessRuleEntity.priority);
                sqlStatement.j(5, accessRuleEntity.name);
                // For example, enabled=false puts 0 in the sixth column, enabled, and enabled=true
                // puts 1.
                sqlStatement.w(6, accessRuleEntity.enabled ? 1 : 0);
                sqlStatement.j(7, accessRuleEntity.action);
                sqlStatement.j(8, accessRuleEntity.forwardTo);
                sqlStatement.j(9, accessRuleEntity.filters);
                // The three group filters in slots 10 to 12 are the only nullable fields before
                // last_match_at in this kind; each null one takes n for its slot instead of j.
                String filterNodeGroup = accessRuleEntity.filterNodeGroup;
                if (filterNodeGroup == null) {
                    sqlStatement.n(10);
                } else {
                    sqlStatement.j(10, filterNodeGroup);
                }
                String filterSenderGroup = accessRuleEntity.filterSenderGroup;
                if (filterSenderGroup == null) {
                    sqlStatement.n(11);
                } else {
                    sqlStatement.j(11, filterSenderGroup);
                }
                String filterPortnumGroup = accessRuleEntity.filterPortnumGroup;
                if (filterPortnumGroup == null) {
                    sqlStatement.n(12);
                } else {
                    sqlStatement.j(12, filterPortnumGroup);
                }
                sqlStatement.j(13, accessRuleEntity.forwardOptions);
                sqlStatement.w(14, accessRuleEntity.qosLevel);
                sqlStatement.w(15, accessRuleEntity.rateLimitPerMin);
                sqlStatement.w(16, accessRuleEntity.rateLimitWindow);
                sqlStatement.w(17, accessRuleEntity.matchCount);
                // last_match_at is the final column, so both branches return at once rather than
                // falling into the next case.
                String lastMatchAt = accessRuleEntity.lastMatchAt;
                if (lastMatchAt == null) {
                    sqlStatement.n(18);
                    return;
                } else {
                    sqlStatement.j(18, lastMatchAt);
                    return;
                }
            case 1:
                AuditLogEntity auditLogEntity = (AuditLogEntity) obj;
                sqlStatement.w(1, auditLogEntity.id);
                sqlStatement.j(2, auditLogEntity.timestamp);
                // Interface, direction, delivery and rule references are all optional in audit
                // rows, so each one gets its own null branch.
                String auditInterfaceId = auditLogEntity.interfaceId;
                if (auditInterfaceId == null) {
                    sqlStatement.n(3);
                } else {
                    sqlStatement.j(3, auditInterfaceId);
                }
                String auditDirection = auditLogEntity.direction;
                if (auditDirection == null) {
                    sqlStatement.n(4);
                } else {
                    sqlStatement.j(4, auditDirection);
                }
                sqlStatement.j(5, auditLogEntity.eventType);
                Long auditDeliveryId = auditLogEntity.deliveryId;
                // Each Long is unboxed only after the null test, so a null reference never reaches
                // longValue().
                if (auditDeliveryId == null) {
                    sqlStatement.n(6);
                } else {
                    sqlStatement.w(6, auditDeliveryId.longValue());
                }
                Long auditRuleId = auditLogEntity.ruleId;
                if (auditRuleId == null) {
                    sqlStatement.n(7);
                } else {
                    sqlStatement.w(7, auditRuleId.longValue());
                }
                sqlStatement.j(8, auditLogEntity.detail);
                // Both hash columns are written exactly as the entity holds them; nothing here
                // derives one from the other.
                sqlStatement.j(9, auditLogEntity.prevHash);
                sqlStatement.j(10, auditLogEntity.hash);
                return;
            case 2:
                BridgeTrustEntity bridgeTrustEntity = (BridgeTrustEntity) obj;
                // Columns are matched to fields only by slot position: publicKey lands in the
                // pubkey column and provisionCount in importCount.
                sqlStatement.j(1, bridgeTrustEntity.bridgeHash);
                sqlStatement.C(2, bridgeTrustEntity.publicKey);
                sqlStatement.w(3, bridgeTrustEntity.firstSeen);
                sqlStatement.w(4, bridgeTrustEntity.lastSeen);
                sqlStatement.j(5, bridgeTrustEntity.label);
                sqlStatement.w(6, bridgeTrustEntity.provisionCount);
                return;
            case 3:
                ContactEntity contactEntity = (ContactEntity) obj;
                // The entity's id field fills the fingerprint column.
                sqlStatement.j(1, contactEntity.id);
                sqlStatement.j(2, contactEntity.name);
                sqlStatement.j(3, contactEntity.signingPub);
                sqlStatement.j(4, contactEntity.meshNodeId);
                sqlStatement.j(5, contactEntity.bridgeId);
                sqlStatement.j(6, contactEntity.trust);
                sqlStatement.w(7, contactEntity.issuedAt);
                sqlStatement.w(8, contactEntity.addedAt);
                return;
            case 4:
                ConversationKey conversationKey = (ConversationKey) obj;
                sqlStatement.j(1, conversationKey.sender);
                sqlStatement.j(2, conversationKey.hexKey);
                sqlStatement.j(3, conversationKey.label);
                return;
            case 5:
                FailoverGroupEntity failoverGroupEntity = (FailoverGroupEntity) obj;
                sqlStatement.j(1, failoverGroupEntity.id);
                sqlStatement.j(2, failoverGroupEntity.label);
                sqlStatement.j(3, failoverGroupEntity.mode);
                return;
            case 6:
                FailoverMemberEntity failoverMemberEntity = (FailoverMemberEntity) obj;
                sqlStatement.j(1, failoverMemberEntity.groupId);
                sqlStatement.j(2, failoverMemberEntity.interfaceId);
                sqlStatement.w(3, failoverMemberEntity.priority);
                return;
            case 7:
                ForwardingRuleEntity forwardingRuleEntity = (ForwardingRuleEntity) obj;
                // The id again passes through nullif, so 0 becomes NULL, but the SQL for this kind
                // uses OR REPLACE rather than OR ABORT.
                sqlStatement.w(1, forwardingRuleEntity.id);
                sqlStatement.j(2, forwardingRuleEntity.name);
                sqlStatement.j(3, forwardingRuleEntity.direction);
                sqlStatement.j(4, forwardingRuleEntity.sourceTransport);
                sqlStatement.j(5, forwardingRuleEntity.destTransport);
                sqlStatement.w(6, forwardingRuleEntity.enabled ? 1 : 0);
                sqlStatement.w(7, forwardingRuleEntity.encrypt ? 1 : 0);
                String filterPattern = forwardingRuleEntity.filterPattern;
                if (filterPattern == null) {
                    sqlStatement.n(8);
                } else {
                    sqlStatement.j(8, filterPattern);
                }
                // filterSender is the last column, so both branches return instead of falling
                // through.
                String filterSender = forwardingRuleEntity.filterSender;
                if (filterSender == null) {
                    sqlStatement.n(9);
                    return;
                } else {
                    sqlStatement.j(9, filterSender);
                    return;
                }
            case 8:
                // Kinds 8 and 16 bind the same Message fields into the same eleven slots, and b()
                // gives both the same messages INSERT.
                Message message = (Message) obj;
                sqlStatement.w(1, message.id);
                sqlStatement.w(2, message.timestamp);
                sqlStatement.j(3, message.transport);
                sqlStatement.j(4, message.direction);
                sqlStatement.j(5, message.sender);
                sqlStatement.j(6, message.recipient);
                sqlStatement.j(7, message.text);
                sqlStatement.j(8, message.rawText);
                sqlStatement.w(9, message.encrypted ? 1 : 0);
                sqlStatement.w(10, message.forwarded ? 1 : 0);
                sqlStatement.j(11, message.forwardedTo);
                return;
            case 9:
                HubOpEntity hubOpEntity = (HubOpEntity) obj;
                // The first slot has no nullif here, so op_id goes in exactly as held. Every later
                // field, replay_given_up_at included, goes to w with no null branch.
                sqlStatement.j(1, hubOpEntity.opId);
                sqlStatement.j(2, hubOpEntity.mid);
                sqlStatement.j(3, hubOpEntity.recipient);
                sqlStatement.w(4, hubOpEntity.messageId);
                sqlStatement.w(5, hubOpEntity.expiresAt);
                sqlStatement.w(6, hubOpEntity.createdAt);
                sqlStatement.j(7, hubOpEntity.submission);
                sqlStatement.w(8, hubOpEntity.publishedAt);
                sqlStatement.w(9, hubOpEntity.replayAt);
                sqlStatement.w(10, hubOpEntity.replayGivenUpAt);
                return;
            case 10:
                HubOpEventEntity hubOpEventEntity = (HubOpEventEntity) obj;
                // Events carry fifteen columns; the valid flag in slot 14 is the only boolean and
                // is stored as 1 or 0.
                sqlStatement.j(1, hubOpEventEntity.eventId);
                sqlStatement.j(2, hubOpEventEntity.opId);
                sqlStatement.j(3, hubOpEventEntity.mid);
                sqlStatement.j(4, hubOpEventEntity.recipient);
                sqlStatement.w(5, hubOpEventEntity.rev);
                sqlStatement.j(6, hubOpEventEntity.cls);
                sqlStatement.j(7, hubOpEventEntity.kind);
                sqlStatement.j(8, hubOpEventEntity.reason);
                sqlStatement.j(9, hubOpEventEntity.authority);
                sqlStatement.j(10, hubOpEventEntity.scope);
                sqlStatement.j(11, hubOpEventEntity.detail);
                sqlStatement.j(12, hubOpEventEntity.at);
                sqlStatement.j(13, hubOpEventEntity.source);
                sqlStatement.w(14, hubOpEventEntity.valid ? 1 : 0);
                sqlStatement.w(15, hubOpEventEntity.receivedAt);
                return;
            case 11:
                HubOpMissingEntity hubOpMissingEntity = (HubOpMissingEntity) obj;
                sqlStatement.j(1, hubOpMissingEntity.opId);
                sqlStatement.j(2, hubOpMissingEntity.eventId);
                sqlStatement.w(3, hubOpMissingEntity.since);
                return;
            case 12:
                HubInboxEntity hubInboxEntity = (HubInboxEntity) obj;
                // origin, op_id and mid are bound as given, with no nullif, and the two flags at
                // the end, withinSkew and unjudged, are stored as 1 or 0.
                sqlStatement.j(1, hubInboxEntity.origin);
                sqlStatement.j(2, hubInboxEntity.opId);
                sqlStatement.j(3, hubInboxEntity.mid);
                sqlStatement.j(4, hubInboxEntity.recipient);
                sqlStatement.j(5, hubInboxEntity.contentType);
                sqlStatement.w(6, hubInboxEntity.midExpiresAt);
                sqlStatement.w(7, hubInboxEntity.expiresAt);
                sqlStatement.j(8, hubInboxEntity.contentSha256);
                sqlStatement.w(9, hubInboxEntity.messageId);
                sqlStatement.w(10, hubInboxEntity.committedAt);
                sqlStatement.w(11, hubInboxEntity.withinSkew ? 1 : 0);
                sqlStatement.w(12, hubInboxEntity.unjudged ? 1 : 0);
                return;
            case 13:
                IridiumCreditEntry iridiumCreditEntry = (IridiumCreditEntry) obj;
                sqlStatement.w(1, iridiumCreditEntry.id);
                sqlStatement.w(2, iridiumCreditEntry.timestamp);
                sqlStatement.j(3, iridiumCreditEntry.messageType);
                sqlStatement.w(4, iridiumCreditEntry.costCents);
                sqlStatement.w(5, iridiumCreditEntry.moMsn);
                return;
            case 14:
                LxmfMidEntity lxmfMidEntity = (LxmfMidEntity) obj;
                sqlStatement.j(1, lxmfMidEntity.origin);
                sqlStatement.j(2, lxmfMidEntity.mid);
                sqlStatement.w(3, lxmfMidEntity.receivedAt);
                return;
            case 15:
                MessageAttachmentEntity messageAttachmentEntity = (MessageAttachmentEntity) obj;
                // The data array goes to C without a null test, unlike the payload in kind 17,
                // which is checked first.
                sqlStatement.w(1, messageAttachmentEntity.id);
                sqlStatement.w(2, messageAttachmentEntity.messageId);
                sqlStatement.j(3, messageAttachmentEntity.kind);
                sqlStatement.w(4, messageAttachmentEntity.mode);
                sqlStatement.j(5, messageAttachmentEntity.format);
                sqlStatement.w(6, messageAttachmentEntity.size);
                sqlStatement.C(7, messageAttachmentEntity.data);
                sqlStatement.w(8, messageAttachmentEntity.createdAt);
                return;
            case 16:
                Message messageRow = (Message) obj;
                sqlStatement.w(1, messageRow.id);
                sqlStatement.w(2, messageRow.timestamp);
                sqlStatement.j(3, messageRow.transport);
                sqlStatement.j(4, messageRow.direction);
                sqlStatement.j(5, messageRow.sender);
                sqlStatement.j(6, messageRow.recipient);
                sqlStatement.j(7, messageRow.text);
                sqlStatement.j(8, messageRow.rawText);
                sqlStatement.w(9, messageRow.encrypted ? 1 : 0);
                sqlStatement.w(10, messageRow.forwarded ? 1 : 0);
                sqlStatement.j(11, messageRow.forwardedTo);
                return;
            case 17:
                MessageDeliveryEntity messageDeliveryEntity = (MessageDeliveryEntity) obj;
                // This is the widest row, at 28 slots. Ten nullable fields each get their own null
                // branch, so adding a column means shifting every later slot number here in step
                // with the column list in b().
                sqlStatement.w(1, messageDeliveryEntity.id);
                // reference fills msg_ref, text fills text_preview and visitedJson fills visited;
                // these pairings rest only on slot position.
                sqlStatement.j(2, messageDeliveryEntity.reference);
                Long ruleId = messageDeliveryEntity.ruleId;
                if (ruleId == null) {
                    sqlStatement.n(3);
                } else {
                    sqlStatement.w(3, ruleId.longValue());
                }
                sqlStatement.j(4, messageDeliveryEntity.channel);
                sqlStatement.j(5, messageDeliveryEntity.status);
                sqlStatement.w(6, messageDeliveryEntity.priority);
                byte[] payload = messageDeliveryEntity.payload;
                if (payload == null) {
                    sqlStatement.n(7);
                } else {
                    sqlStatement.C(7, payload);
                }
                sqlStatement.j(8, messageDeliveryEntity.text);
                sqlStatement.w(9, messageDeliveryEntity.retries);
                sqlStatement.w(10, messageDeliveryEntity.maxRetries);
                Long nextRetry = messageDeliveryEntity.nextRetry;
                if (nextRetry == null) {
                    sqlStatement.n(11);
                } else {
                    sqlStatement.w(11, nextRetry.longValue());
                }
                sqlStatement.j(12, messageDeliveryEntity.lastError);
                sqlStatement.j(13, messageDeliveryEntity.visitedJson);
                sqlStatement.w(14, messageDeliveryEntity.ttlSeconds);
                Long expiresAt = messageDeliveryEntity.expiresAt;
                if (expiresAt == null) {
                    sqlStatement.n(15);
                } else {
                    sqlStatement.w(15, expiresAt.longValue());
                }
                sqlStatement.w(16, messageDeliveryEntity.qosLevel);
                Long heldAt = messageDeliveryEntity.heldAt;
                if (heldAt == null) {
                    sqlStatement.n(17);
                } else {
                    sqlStatement.w(17, heldAt.longValue());
                }
                sqlStatement.w(18, messageDeliveryEntity.seqNum);
                String ackStatus = messageDeliveryEntity.ackStatus;
                if (ackStatus == null) {
                    sqlStatement.n(19);
                } else {
                    sqlStatement.j(19, ackStatus);
                }
                Long ackTimestamp = messageDeliveryEntity.ackTimestamp;
                if (ackTimestamp == null) {
                    sqlStatement.n(20);
                } else {
                    sqlStatement.w(20, ackTimestamp.longValue());
                }
                sqlStatement.w(21, messageDeliveryEntity.createdAt);
                sqlStatement.w(22, messageDeliveryEntity.updatedAt);
                String custodyStatus = messageDeliveryEntity.custodyStatus;
                if (custodyStatus == null) {
                    sqlStatement.n(23);
                } else {
                    sqlStatement.j(23, custodyStatus);
                }
                String custodianHash = messageDeliveryEntity.custodianHash;
                if (custodianHash == null) {
                    sqlStatement.n(24);
                } else {
                    sqlStatement.j(24, custodianHash);
                }
                String bundleId = messageDeliveryEntity.bundleId;
                if (bundleId == null) {
                    sqlStatement.n(25);
                } else {
                    sqlStatement.j(25, bundleId);
                }
                // The last three columns, recipient, sat_ref and origin, are passed through with
                // no null test.
                sqlStatement.j(26, messageDeliveryEntity.recipient);
                sqlStatement.j(27, messageDeliveryEntity.satRef);
                sqlStatement.j(28, messageDeliveryEntity.origin);
                return;
            case 18:
                NodePosition nodePosition = (NodePosition) obj;
                sqlStatement.w(1, nodePosition.id);
                sqlStatement.w(2, nodePosition.timestamp);
                sqlStatement.w(3, nodePosition.nodeId);
                sqlStatement.j(4, nodePosition.nodeName);
                // Here k takes the value first and the slot number second, the reverse of the
                // other calls, so 5 and 6 are the slots for latitude and longitude.
                sqlStatement.k(nodePosition.latitude, 5);
                sqlStatement.k(nodePosition.longitude, 6);
                sqlStatement.w(7, nodePosition.altitude);
                return;
            case 19:
                ObjectGroupEntity objectGroupEntity = (ObjectGroupEntity) obj;
                sqlStatement.j(1, objectGroupEntity.id);
                sqlStatement.j(2, objectGroupEntity.type);
                sqlStatement.j(3, objectGroupEntity.label);
                sqlStatement.j(4, objectGroupEntity.members);
                return;
            case 20:
                ProviderCredential providerCredential = (ProviderCredential) obj;
                // The id is bound as given, with no nullif. data lands in the encrypted_data
                // column and certExpires in cert_not_after; the bytes are written exactly as the
                // entity holds them.
                sqlStatement.j(1, providerCredential.id);
                sqlStatement.j(2, providerCredential.provider);
                sqlStatement.j(3, providerCredential.name);
                sqlStatement.j(4, providerCredential.credType);
                sqlStatement.C(5, providerCredential.data);
                String certNotAfter = providerCredential.certExpires;
                if (certNotAfter == null) {
                    sqlStatement.n(6);
                } else {
                    sqlStatement.j(6, certNotAfter);
                }
                sqlStatement.j(7, providerCredential.certSubject);
                sqlStatement.j(8, providerCredential.certFingerprint);
                sqlStatement.w(9, providerCredential.version);
                sqlStatement.j(10, providerCredential.source);
                sqlStatement.w(11, providerCredential.receivedAt);
                return;
            case 21:
                RnsTcpPeer rnsTcpPeer = (RnsTcpPeer) obj;
                sqlStatement.w(1, rnsTcpPeer.id);
                sqlStatement.j(2, rnsTcpPeer.host);
                sqlStatement.w(3, rnsTcpPeer.port);
                // The enabled flag is stored as 1 or 0; the id passes through nullif, so 0 becomes
                // NULL.
                sqlStatement.w(4, rnsTcpPeer.enabled ? 1 : 0);
                sqlStatement.j(5, rnsTcpPeer.label);
                return;
            case 22:
                SignalRecord signalRecord = (SignalRecord) obj;
                sqlStatement.w(1, signalRecord.id);
                sqlStatement.w(2, signalRecord.timestamp);
                sqlStatement.j(3, signalRecord.source);
                sqlStatement.w(4, signalRecord.value);
                return;
            case 23:
                SmsPartReport smsPartReport = (SmsPartReport) obj;
                // Part reports and sends both start with attempt and use no nullif, so every key
                // value comes from the entity as held.
                sqlStatement.j(1, smsPartReport.attempt);
                sqlStatement.w(2, smsPartReport.part);
                sqlStatement.w(3, smsPartReport.parts);
                sqlStatement.w(4, smsPartReport.messageId);
                sqlStatement.w(5, smsPartReport.deliveryId);
                sqlStatement.j(6, smsPartReport.state);
                sqlStatement.w(7, smsPartReport.updatedAt);
                return;
            case 24:
                SmsSend smsSend = (SmsSend) obj;
                sqlStatement.j(1, smsSend.attempt);
                sqlStatement.w(2, smsSend.parts);
                sqlStatement.w(3, smsSend.messageId);
                sqlStatement.w(4, smsSend.deliveryId);
                sqlStatement.w(5, smsSend.createdAt);
                return;
            case 25:
                TelemetryEntity telemetryEntity = (TelemetryEntity) obj;
                sqlStatement.w(1, telemetryEntity.id);
                sqlStatement.w(2, telemetryEntity.timestamp);
                sqlStatement.j(3, telemetryEntity.type);
                sqlStatement.j(4, telemetryEntity.tag);
                sqlStatement.j(5, telemetryEntity.severity);
                sqlStatement.j(6, telemetryEntity.message);
                sqlStatement.j(7, telemetryEntity.detail);
                return;
            case 26:
                TleCacheEntity tleCacheEntity = (TleCacheEntity) obj;
                sqlStatement.w(1, tleCacheEntity.id);
                sqlStatement.j(2, tleCacheEntity.satelliteName);
                sqlStatement.j(3, tleCacheEntity.line1);
                sqlStatement.j(4, tleCacheEntity.line2);
                sqlStatement.w(5, tleCacheEntity.fetchedAt);
                return;
            default:
                // Any kind not matched above, including negatives and values past 26, lands here
                // and must be given a WarningEntity. b() falls to the warnings SQL in the same
                // way, which keeps the two defaults paired.
                WarningEntity warningEntity = (WarningEntity) obj;
                sqlStatement.w(1, warningEntity.id);
                sqlStatement.w(2, warningEntity.receivedAt);
                sqlStatement.w(3, warningEntity.port);
                sqlStatement.j(4, warningEntity.sender);
                sqlStatement.j(5, warningEntity.senderName);
                sqlStatement.j(6, warningEntity.kind);
                // test is stored as 1 or 0; the three timestamps at the end go to w with no null
                // branch.
                sqlStatement.w(7, warningEntity.test ? 1 : 0);
                sqlStatement.j(8, warningEntity.event);
                sqlStatement.j(9, warningEntity.severity);
                sqlStatement.j(10, warningEntity.until);
                sqlStatement.j(11, warningEntity.text);
                sqlStatement.j(12, warningEntity.label);
                sqlStatement.j(13, warningEntity.raw);
                sqlStatement.j(14, warningEntity.dedupKey);
                sqlStatement.w(15, warningEntity.cancelledAt);
                sqlStatement.w(16, warningEntity.replacedAt);
                sqlStatement.w(17, warningEntity.acknowledgedAt);
                return;
        }
    }

    @Override
    public final String b() {
        switch (this.kind) {
            case 0:
                // Eighteen columns and eighteen placeholders; the first is wrapped in nullif, so
                // an entity with id 0 reaches the table with a NULL id.
                return "INSERT OR ABORT INTO `access_rules` (`id`,`interface_id`,`direction`,`priority`,`name`,`enabled`,`action`,`forward_to`,`filters`,`filter_node_group`,`filter_sender_group`,`filter_portnum_group`,`forward_options`,`qos_level`,`rate_limit_per_min`,`rate_limit_window`,`match_count`,`last_match_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR ABORT INTO `audit_log` (`id`,`timestamp`,`interface_id`,`direction`,`event_type`,`delivery_id`,`rule_id`,`detail`,`prev_hash`,`hash`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            case 2:
                // With no nullif and OR REPLACE, an insert whose bridgeHash or other value clashes
                // with a stored row's unique constraint replaces that row.
                return "INSERT OR REPLACE INTO `bridge_trust` (`bridgeHash`,`pubkey`,`firstSeen`,`lastSeen`,`label`,`importCount`) VALUES (?,?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `contacts` (`fingerprint`,`name`,`signing_pub`,`mesh_node_id`,`bridge_id`,`trust`,`issued_at`,`added_at`) VALUES (?,?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `conversation_keys` (`sender`,`hexKey`,`label`) VALUES (?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `failover_groups` (`id`,`label`,`mode`) VALUES (?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `failover_members` (`group_id`,`interface_id`,`priority`) VALUES (?,?,?)";
            case 7:
                // Pairs nullif on the id with OR REPLACE, so an insert clashing with a stored
                // row's unique constraint overwrites that row rather than failing as access_rules
                // would.
                return "INSERT OR REPLACE INTO `forwarding_rules` (`id`,`name`,`direction`,`sourceTransport`,`destTransport`,`enabled`,`encrypt`,`filterPattern`,`filterSender`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            case 8:
                return "INSERT OR ABORT INTO `messages` (`id`,`timestamp`,`transport`,`direction`,`sender`,`recipient`,`text`,`rawText`,`encrypted`,`forwarded`,`forwardedTo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            case 9:
                // Uses OR ABORT, so a clash on any unique constraint makes the insert fail with an
                // error instead of overwriting the stored operation.
                return "INSERT OR ABORT INTO `hub_ops` (`op_id`,`mid`,`recipient`,`message_id`,`expires_at`,`created_at`,`submission`,`published_at`,`replay_at`,`replay_given_up_at`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 10:
                // Uses OR IGNORE, so an event that clashes with a stored one is dropped silently
                // and the first stored copy, with its received_at, is kept.
                return "INSERT OR IGNORE INTO `hub_op_events` (`event_id`,`op_id`,`mid`,`recipient`,`rev`,`class`,`kind`,`reason`,`authority`,`scope`,`detail`,`at`,`source`,`valid`,`received_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 11:
                return "INSERT OR IGNORE INTO `hub_op_missing` (`op_id`,`event_id`,`since`) VALUES (?,?,?)";
            case 12:
                return "INSERT OR ABORT INTO `hub_inbox` (`origin`,`op_id`,`mid`,`recipient`,`content_type`,`mid_expires_at`,`expires_at`,`content_sha256`,`message_id`,`committed_at`,`within_skew`,`unjudged`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 13:
                return "INSERT OR ABORT INTO `iridium_credit_log` (`id`,`timestamp`,`messageType`,`costCents`,`moMsn`) VALUES (nullif(?, 0),?,?,?,?)";
            case 14:
                // Uses OR IGNORE, so a clashing row is skipped and the earlier received_at stays
                // in place.
                return "INSERT OR IGNORE INTO `lxmf_mids` (`origin`,`mid`,`received_at`) VALUES (?,?,?)";
            case 15:
                return "INSERT OR ABORT INTO `message_attachments` (`id`,`message_id`,`kind`,`mode`,`format`,`size`,`data`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 16:
                return "INSERT OR ABORT INTO `messages` (`id`,`timestamp`,`transport`,`direction`,`sender`,`recipient`,`text`,`rawText`,`encrypted`,`forwarded`,`forwardedTo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            case 17:
                // Twenty-eight columns, with the first placeholder wrapped in nullif; the column
                // names here differ from several field names in d(), so only the order links them.
                return "INSERT OR ABORT INTO `message_deliveries` (`id`,`msg_ref`,`rule_id`,`channel`,`status`,`priority`,`payload`,`text_preview`,`retries`,`max_retries`,`next_retry`,`last_error`,`visited`,`ttl_seconds`,`expires_at`,`qos_level`,`held_at`,`seq_num`,`ack_status`,`ack_timestamp`,`created_at`,`updated_at`,`custody_status`,`custodian_hash`,`bundle_id`,`recipient`,`sat_ref`,`origin`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 18:
                return "INSERT OR ABORT INTO `node_positions` (`id`,`timestamp`,`nodeId`,`nodeName`,`latitude`,`longitude`,`altitude`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 19:
                return "INSERT OR REPLACE INTO `object_groups` (`id`,`type`,`label`,`members`) VALUES (?,?,?,?)";
            case 20:
                // This INSERT has no nullif, so the string id is taken as given, and with OR
                // REPLACE a clashing credential row is replaced by the new one.
                return "INSERT OR REPLACE INTO `provider_credentials` (`id`,`provider`,`name`,`cred_type`,`encrypted_data`,`cert_not_after`,`cert_subject`,`cert_fingerprint`,`version`,`source`,`received_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 21:
                return "INSERT OR REPLACE INTO `rns_tcp_peers` (`id`,`host`,`port`,`enabled`,`label`) VALUES (nullif(?, 0),?,?,?,?)";
            case 22:
                return "INSERT OR ABORT INTO `signal_history` (`id`,`timestamp`,`source`,`value`) VALUES (nullif(?, 0),?,?,?)";
            case 23:
                // Uses OR REPLACE, so a part report that clashes with a stored one overwrites it,
                // state and updated_at included.
                return "INSERT OR REPLACE INTO `sms_part_reports` (`attempt`,`part`,`parts`,`message_id`,`delivery_id`,`state`,`updated_at`) VALUES (?,?,?,?,?,?,?)";
            case 24:
                // Uses OR IGNORE, so the first stored send row is kept when a clashing one is
                // inserted again.
                return "INSERT OR IGNORE INTO `sms_sends` (`attempt`,`parts`,`message_id`,`delivery_id`,`created_at`) VALUES (?,?,?,?,?)";
            case 25:
                return "INSERT OR ABORT INTO `telemetry` (`id`,`timestamp`,`type`,`tag`,`severity`,`message`,`detail`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 26:
                return "INSERT OR ABORT INTO `tle_cache` (`id`,`satelliteName`,`line1`,`line2`,`fetchedAt`) VALUES (nullif(?, 0),?,?,?,?)";
            default:
                // This default SQL pairs with the default branch of d(); its seventeen
                // placeholders match the seventeen slots written there for WarningEntity.
                return "INSERT OR ABORT INTO `warnings` (`id`,`received_at`,`port`,`sender`,`sender_name`,`kind`,`test`,`event`,`severity`,`until_utc`,`text`,`label`,`raw`,`dedup_key`,`cancelled_at`,`replaced_at`,`acknowledged_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }
}
