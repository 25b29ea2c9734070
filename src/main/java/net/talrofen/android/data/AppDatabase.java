package net.talrofen.android.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.s_2;

/**
 * The app's Room database, one per process. Its schema is the one app.database.DataHolder creates
 * and validates; Room finds the implementation, AppDatabase_Impl, by name.
 */
public abstract class AppDatabase extends s_2 {
    /** The database file in the app's database directory. */
    public static final String NAME = "talrofen.db";

    private static volatile AppDatabase instance;

    /** The database of the process, opened on first use with the application context. */
    public static AppDatabase getInstance(Context context) {
        AppDatabase db = instance;
        if (db == null) {
            synchronized (AppDatabase.class) {
                db = instance;
                if (db == null) {
                    db = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, NAME).build();
                    instance = db;
                }
            }
        }
        return db;
    }

    public abstract MessageDao messageDao();

    public abstract MessageDeliveryDao messageDeliveryDao();

    public abstract SignalDao signalDao();

    public abstract TleCacheDao tleCacheDao();

    public abstract AccessRuleDao accessRuleDao();

    public abstract NodePositionDao nodePositionDao();

    public abstract FailoverGroupDao failoverGroupDao();

    public abstract WarningDao warningDao();

    public abstract ProviderCredentialDao providerCredentialDao();

    public abstract ObjectGroupDao objectGroupDao();

    public abstract MessageAttachmentDao messageAttachmentDao();

    public abstract LxmfMidDao lxmfMidDao();

    public abstract ConversationKeyDao conversationKeyDao();

    public abstract ContactDao contactDao();

    public abstract BridgeTrustDao bridgeTrustDao();

    public abstract AuditLogDao auditLogDao();

    public abstract TelemetryDao telemetryDao();

    public abstract SmsPartReportDao smsPartReportDao();

    public abstract RnsTcpPeerDao rnsTcpPeerDao();

    public abstract ForwardingRuleDao forwardingRuleDao();

    public abstract IridiumCreditDao iridiumCreditDao();

    public abstract TrackDao trackDao();

    /** The hub tables (hub_ops, hub_op_events, hub_op_missing, hub_inbox) and their messages. */
    public abstract HubMsgDao hubMsgDao();
}
