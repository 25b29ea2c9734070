/*
 * Runs the audit log load on the IO dispatcher, keeping the DAO reads off the caller's thread; the
 * caller suspends until the list and count are written.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.talrofen.android.data.AuditLogDao

private suspend fun launchAuditLoad(
    auditLogDao: AuditLogDao,
    filterState: MutableState<String?>,
    recentLimit: MutableIntState,
    logsState: MutableState<List<Any>>,
    countState: MutableIntState,
) {
    withContext(Dispatchers.IO) {
        loadAuditLogs(auditLogDao, filterState, recentLimit, logsState, countState)
    }
}
