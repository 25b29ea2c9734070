/*
 * Implements SmsPartReportDao over the s_2 handle for the sms_part_reports and sms_sends tables.
 * Both reads build a one-placeholder SELECT keyed on `attempt` and pass it, with a new
 * CancellationSignal, inside an SmsReportQuery to AppScaffold.executeQuery. The writes wrap this
 * object in an app.store task for AppScaffold.executeWrite. The two insertion adapters and two
 * statements are built once in the constructor, and those tasks reach them through the static
 * accessors.
 */
package net.talrofen.android.data;

import C2.d_2;

import app.directory.AppScaffold;

import android.os.CancellationSignal;

import androidx.room.j_2;
import androidx.room.s_2;
import androidx.room.w_2;
import androidx.room.y_2;

import java.util.Collections;
import java.util.List;

import app.store.DaoTransactionTask;
import app.store.DeleteStatement;
import app.store.MultiEntityInsertAdapter;
import app.store.SmsReportQuery;
import app.store.UpdateCountTask;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SmsPartReportDao_Impl implements SmsPartReportDao {
  private final s_2 __db;

  private final j_2 __insertionAdapterOfSmsPartReport;

  private final j_2 __insertionAdapterOfSmsSend;

  private final y_2 __preparedStmtOfPruneBefore;

  private final y_2 __preparedStmtOfPruneSendsBefore;

  // The tag numbers repeat in the write methods: 23 in both the report adapter and the task built
  // by `put`, and 24 in both the send adapter and the task built by `register`.
  public SmsPartReportDao_Impl(final s_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfSmsPartReport = new MultiEntityInsertAdapter(__db, 23);
    this.__insertionAdapterOfSmsSend = new MultiEntityInsertAdapter(__db, 24);
    this.__preparedStmtOfPruneBefore = new DeleteStatement(__db, 2);
    this.__preparedStmtOfPruneSendsBefore = new DeleteStatement(__db, 3);
  }

  // Accessors used by the query and write tasks.
  public static s_2 getDb(SmsPartReportDao_Impl impl) {
    return impl.__db;
  }

  public static j_2 getInsertionAdapterOfSmsPartReport(SmsPartReportDao_Impl impl) {
    return impl.__insertionAdapterOfSmsPartReport;
  }

  public static j_2 getInsertionAdapterOfSmsSend(SmsPartReportDao_Impl impl) {
    return impl.__insertionAdapterOfSmsSend;
  }

  // Returns `__preparedStmtOfPruneBefore` under the PruneReportsBefore name.
  public static y_2 getPreparedStmtOfPruneReportsBefore(SmsPartReportDao_Impl impl) {
    return impl.__preparedStmtOfPruneBefore;
  }

  public static y_2 getPreparedStmtOfPruneSendsBefore(SmsPartReportDao_Impl impl) {
    return impl.__preparedStmtOfPruneSendsBefore;
  }

  @Override
  public Object partsOf(final String attempt, final d_2 $completion) {
    // Selects every report row that shares the given attempt. An attempt with no stored reports
    // yields no rows.
    final String _sql = "SELECT * FROM sms_part_reports WHERE attempt = ?";
    final w_2 _statement = w_2.e(1, _sql);
    int _argIndex = 1;
    _statement.j(_argIndex, attempt);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return AppScaffold.executeQuery(__db, _cancellationSignal, new SmsReportQuery(this, _statement, 1), $completion);
  }

  @Override
  public Object pruneBefore(final long cutoff, final d_2 $completion) {
    // `pruneBefore` and `pruneSendsBefore` both use UpdateCountTask with the same cutoff and
    // differ only in its last argument: 0 here and 1 below.
    return AppScaffold.executeWrite(__db, new UpdateCountTask(this, cutoff, 0), $completion);
  }

  @Override
  public Object pruneSendsBefore(final long cutoff, final d_2 $completion) {
    return AppScaffold.executeWrite(__db, new UpdateCountTask(this, cutoff, 1), $completion);
  }

  @Override
  public Object put(final SmsPartReport report, final d_2 $completion) {
    return AppScaffold.executeWrite(__db, new DaoTransactionTask(23, this, report), $completion);
  }

  @Override
  public Object register(final SmsSend send, final d_2 $completion) {
    return AppScaffold.executeWrite(__db, new DaoTransactionTask(24, this, send), $completion);
  }

  @Override
  public Object sendOf(final String attempt, final d_2 $completion) {
    // Same shape as `partsOf`, but it reads sms_sends, and SmsReportQuery gets 0 rather than 1 as
    // its last argument.
    final String _sql = "SELECT * FROM sms_sends WHERE attempt = ?";
    final w_2 _statement = w_2.e(1, _sql);
    int _argIndex = 1;
    _statement.j(_argIndex, attempt);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return AppScaffold.executeQuery(__db, _cancellationSignal, new SmsReportQuery(this, _statement, 0), $completion);
  }

  // Returns an empty list, so no type converter classes are named for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
