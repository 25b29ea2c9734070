package app.ui2

import net.talrofen.android.data.AppDatabase
import net.talrofen.android.data.WarningEntity

/** Stamps [warning] as acknowledged at the current time via the DAO. */
internal suspend fun acknowledgeWarning(database: AppDatabase, warning: WarningEntity) {
    val now: () -> Long = { System.currentTimeMillis() }
    val dao = database.warningDao()
    // The lambda runs here, so the stamp is taken when the DAO call starts.
    dao.acknowledge(warning.id, now())
}
