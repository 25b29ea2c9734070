/*
 * Records that one warning was acknowledged, through the warning DAO, stamped with the value read
 * from CurrentTimeMillis.CLOCK.
 */
package app.ui2

import app.warnings.CurrentTimeMillis
import net.talrofen.android.data.AppDatabase
import net.talrofen.android.data.WarningEntity

suspend fun acknowledgeWarningTask(database: AppDatabase, warning: WarningEntity) {
    database.warningDao().acknowledge(warning.id, CurrentTimeMillis.CLOCK.invoke() as Long)
}
