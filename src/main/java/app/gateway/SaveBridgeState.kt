/*
 * Saves the enabled bridge types and the Iridium report settings to preferences, then persists the
 * mesh identity if a stack is running.
 */
package app.gateway

import androidx.datastore.preferences.core.edit
import app.store.TalrofenSettings
import app.store.dataStore
import net.talrofen.android.service.GatewayService

internal suspend fun GatewayService.saveBridgeState(enabledTypes: List<String>, reportIridiumPos: Int, reportIridiumTime: Int) {
    val store = TalrofenSettings(this)
    // Types are stored as one comma-joined string, so a list of a and b becomes "a,b".
    val joined = enabledTypes.joinToString(",")
    dataStore.edit { it[TalrofenSettings.KEY_BRIDGE_ENABLED_TYPES] = joined }
    // A negative position or time skips the write and keeps the stored value, while 30 is saved as
    // "30".
    if (reportIridiumPos >= 0) {
        val position = reportIridiumPos.toString()
        store.context.dataStore.edit { it[TalrofenSettings.KEY_IRIDIUM_REPORT_POSITION] = position }
    }
    if (reportIridiumTime >= 0) {
        val time = reportIridiumTime.toString()
        store.context.dataStore.edit { it[TalrofenSettings.KEY_IRIDIUM_REPORT_TIME] = time }
    }
    GatewayService.rnsStack?.let { persistIdentityTo(it) }
}
