package net.talrofen.android.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.DataHolder;
import app.hash.ValidationResult;

import java.io.IOException;

import sqlite.Database;

/**
 * The implementation of AppDatabase that Room looks up by name: the open helper with the schema
 * of app.database.DataHolder, and one instance of each DAO, built on first use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  /** The schema version. */
  static final int VERSION = 1;

  /** The identity hash that DataHolder.createTables writes into room_master_table. */
  static final String IDENTITY_HASH = "ecb0509e6280f64d55485b54f98a756d";

  /** Every table of the schema, in the order createTables makes them. */
  private static final String[] TABLES = {
      "messages", "forwarding_rules", "signal_history", "node_positions", "conversation_keys",
      "access_rules", "object_groups", "failover_groups", "failover_members",
      "message_deliveries", "audit_log", "tle_cache", "provider_credentials", "rns_tcp_peers",
      "iridium_credit_log", "bridge_trust", "telemetry", "contacts", "sms_part_reports",
      "sms_sends", "hub_ops", "hub_op_events", "hub_op_missing", "hub_inbox", "lxmf_mids",
      "message_attachments", "warnings"
  };

  private volatile MessageDao _messageDao;

  private volatile MessageDeliveryDao _messageDeliveryDao;

  private volatile SignalDao _signalDao;

  private volatile TleCacheDao _tleCacheDao;

  private volatile AccessRuleDao _accessRuleDao;

  private volatile NodePositionDao _nodePositionDao;

  private volatile FailoverGroupDao _failoverGroupDao;

  private volatile WarningDao _warningDao;

  private volatile ProviderCredentialDao _providerCredentialDao;

  private volatile ObjectGroupDao _objectGroupDao;

  private volatile MessageAttachmentDao _messageAttachmentDao;

  private volatile LxmfMidDao _lxmfMidDao;

  private volatile ConversationKeyDao _conversationKeyDao;

  private volatile ContactDao _contactDao;

  private volatile BridgeTrustDao _bridgeTrustDao;

  private volatile AuditLogDao _auditLogDao;

  private volatile TelemetryDao _telemetryDao;

  private volatile SmsPartReportDao _smsPartReportDao;

  private volatile RnsTcpPeerDao _rnsTcpPeerDao;

  private volatile ForwardingRuleDao _forwardingRuleDao;

  private volatile IridiumCreditDao _iridiumCreditDao;

  private volatile TrackDao _trackDao;

  private volatile HubMsgDao _hubMsgDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(VERSION) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // sqlite.Database is the code's name for the same SupportSQLiteDatabase.
        DataHolder.createTables((Database) (Object) db);
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        for (String table : TABLES) {
          db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final ValidationResult result;
        try {
          result = DataHolder.validateSchema((Database) (Object) db);
        } catch (IOException e) {
          return new RoomOpenHelper.ValidationResult(false, "schema could not be read: " + e.getMessage());
        }
        return new RoomOpenHelper.ValidationResult(result.valid, result.message);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration
        .builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, TABLES);
  }

  @Override
  public void clearAllTables() {
    assertNotMainThread();
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    try {
      beginTransaction();
      for (String table : TABLES) {
        _db.execSQL("DELETE FROM `" + table + "`");
      }
      setTransactionSuccessful();
    } finally {
      endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    }
    synchronized (this) {
      if (_messageDao == null) {
        _messageDao = new MessageDao_Impl(this);
      }
      return _messageDao;
    }
  }

  @Override
  public MessageDeliveryDao messageDeliveryDao() {
    if (_messageDeliveryDao != null) {
      return _messageDeliveryDao;
    }
    synchronized (this) {
      if (_messageDeliveryDao == null) {
        _messageDeliveryDao = new MessageDeliveryDao_Impl(this);
      }
      return _messageDeliveryDao;
    }
  }

  @Override
  public SignalDao signalDao() {
    if (_signalDao != null) {
      return _signalDao;
    }
    synchronized (this) {
      if (_signalDao == null) {
        _signalDao = new SignalDao_Impl(this);
      }
      return _signalDao;
    }
  }

  @Override
  public TleCacheDao tleCacheDao() {
    if (_tleCacheDao != null) {
      return _tleCacheDao;
    }
    synchronized (this) {
      if (_tleCacheDao == null) {
        _tleCacheDao = new TleCacheDao_Impl(this);
      }
      return _tleCacheDao;
    }
  }

  @Override
  public AccessRuleDao accessRuleDao() {
    if (_accessRuleDao != null) {
      return _accessRuleDao;
    }
    synchronized (this) {
      if (_accessRuleDao == null) {
        _accessRuleDao = new AccessRuleDao_Impl(this);
      }
      return _accessRuleDao;
    }
  }

  @Override
  public NodePositionDao nodePositionDao() {
    if (_nodePositionDao != null) {
      return _nodePositionDao;
    }
    synchronized (this) {
      if (_nodePositionDao == null) {
        _nodePositionDao = new NodePositionDao_Impl(this);
      }
      return _nodePositionDao;
    }
  }

  @Override
  public FailoverGroupDao failoverGroupDao() {
    if (_failoverGroupDao != null) {
      return _failoverGroupDao;
    }
    synchronized (this) {
      if (_failoverGroupDao == null) {
        _failoverGroupDao = new FailoverGroupDao_Impl(this);
      }
      return _failoverGroupDao;
    }
  }

  @Override
  public WarningDao warningDao() {
    if (_warningDao != null) {
      return _warningDao;
    }
    synchronized (this) {
      if (_warningDao == null) {
        _warningDao = new WarningDao_Impl(this);
      }
      return _warningDao;
    }
  }

  @Override
  public ProviderCredentialDao providerCredentialDao() {
    if (_providerCredentialDao != null) {
      return _providerCredentialDao;
    }
    synchronized (this) {
      if (_providerCredentialDao == null) {
        _providerCredentialDao = new ProviderCredentialDao_Impl(this);
      }
      return _providerCredentialDao;
    }
  }

  @Override
  public ObjectGroupDao objectGroupDao() {
    if (_objectGroupDao != null) {
      return _objectGroupDao;
    }
    synchronized (this) {
      if (_objectGroupDao == null) {
        _objectGroupDao = new ObjectGroupDao_Impl(this);
      }
      return _objectGroupDao;
    }
  }

  @Override
  public MessageAttachmentDao messageAttachmentDao() {
    if (_messageAttachmentDao != null) {
      return _messageAttachmentDao;
    }
    synchronized (this) {
      if (_messageAttachmentDao == null) {
        _messageAttachmentDao = new MessageAttachmentDao_Impl(this);
      }
      return _messageAttachmentDao;
    }
  }

  @Override
  public LxmfMidDao lxmfMidDao() {
    if (_lxmfMidDao != null) {
      return _lxmfMidDao;
    }
    synchronized (this) {
      if (_lxmfMidDao == null) {
        _lxmfMidDao = new LxmfMidDao_Impl(this);
      }
      return _lxmfMidDao;
    }
  }

  @Override
  public ConversationKeyDao conversationKeyDao() {
    if (_conversationKeyDao != null) {
      return _conversationKeyDao;
    }
    synchronized (this) {
      if (_conversationKeyDao == null) {
        _conversationKeyDao = new ConversationKeyDao_Impl(this);
      }
      return _conversationKeyDao;
    }
  }

  @Override
  public ContactDao contactDao() {
    if (_contactDao != null) {
      return _contactDao;
    }
    synchronized (this) {
      if (_contactDao == null) {
        _contactDao = new ContactDao_Impl(this);
      }
      return _contactDao;
    }
  }

  @Override
  public BridgeTrustDao bridgeTrustDao() {
    if (_bridgeTrustDao != null) {
      return _bridgeTrustDao;
    }
    synchronized (this) {
      if (_bridgeTrustDao == null) {
        _bridgeTrustDao = new BridgeTrustDao_Impl(this);
      }
      return _bridgeTrustDao;
    }
  }

  @Override
  public AuditLogDao auditLogDao() {
    if (_auditLogDao != null) {
      return _auditLogDao;
    }
    synchronized (this) {
      if (_auditLogDao == null) {
        _auditLogDao = new AuditLogDao_Impl(this);
      }
      return _auditLogDao;
    }
  }

  @Override
  public TelemetryDao telemetryDao() {
    if (_telemetryDao != null) {
      return _telemetryDao;
    }
    synchronized (this) {
      if (_telemetryDao == null) {
        _telemetryDao = new TelemetryDao_Impl(this);
      }
      return _telemetryDao;
    }
  }

  @Override
  public SmsPartReportDao smsPartReportDao() {
    if (_smsPartReportDao != null) {
      return _smsPartReportDao;
    }
    synchronized (this) {
      if (_smsPartReportDao == null) {
        _smsPartReportDao = new SmsPartReportDao_Impl(this);
      }
      return _smsPartReportDao;
    }
  }

  @Override
  public RnsTcpPeerDao rnsTcpPeerDao() {
    if (_rnsTcpPeerDao != null) {
      return _rnsTcpPeerDao;
    }
    synchronized (this) {
      if (_rnsTcpPeerDao == null) {
        _rnsTcpPeerDao = new RnsTcpPeerDao_Impl(this);
      }
      return _rnsTcpPeerDao;
    }
  }

  @Override
  public ForwardingRuleDao forwardingRuleDao() {
    if (_forwardingRuleDao != null) {
      return _forwardingRuleDao;
    }
    synchronized (this) {
      if (_forwardingRuleDao == null) {
        _forwardingRuleDao = new ForwardingRuleDao_Impl(this);
      }
      return _forwardingRuleDao;
    }
  }

  @Override
  public IridiumCreditDao iridiumCreditDao() {
    if (_iridiumCreditDao != null) {
      return _iridiumCreditDao;
    }
    synchronized (this) {
      if (_iridiumCreditDao == null) {
        _iridiumCreditDao = new IridiumCreditDao_Impl(this);
      }
      return _iridiumCreditDao;
    }
  }

  @Override
  public TrackDao trackDao() {
    if (_trackDao != null) {
      return _trackDao;
    }
    synchronized (this) {
      if (_trackDao == null) {
        _trackDao = new TrackDao_Impl(this);
      }
      return _trackDao;
    }
  }

  @Override
  public HubMsgDao hubMsgDao() {
    if (_hubMsgDao != null) {
      return _hubMsgDao;
    }
    synchronized (this) {
      if (_hubMsgDao == null) {
        _hubMsgDao = new HubMsgDao_Impl(this);
      }
      return _hubMsgDao;
    }
  }
}
