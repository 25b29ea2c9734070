/*
 * Reads audit entries into logsState, filtered by interface when filterState is set or else the
 * newest ones, both capped by recentLimit.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import net.talrofen.android.data.AuditLogDao

internal suspend fun loadAuditLogs(
    auditLogDao: AuditLogDao,
    filterState: MutableState<String?>,
    recentLimit: MutableIntState,
    logsState: MutableState<List<Any>>,
    totalCount: MutableIntState,
) {
    val filter = filterState.value
    val logs = if (filter != null) {
        auditLogDao.getByInterface(filter, recentLimit.intValue)
    } else {
        auditLogDao.getRecent(recentLimit.intValue)
    }
    logsState.value = logs

    // Counts every row, whatever the filter is.
    totalCount.intValue = auditLogDao.count()
}
