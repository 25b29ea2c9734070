/*
 * Writes the given string into the selrelixEnabled preference through DataStore's edit call, which
 * suspends until the change is committed.
 */
package app.gateway

import androidx.datastore.preferences.core.edit
import app.store.PrefKeys
import app.store.dataStore
import net.talrofen.android.service.GatewayService

internal class SettingWriter(
    private val value: String,
    private val gateway: GatewayService,
) {
    /**
     * Overwrites any earlier selrelixEnabled value with this string.
     */
    suspend fun run() {
        gateway.settings.context.dataStore.edit {
            it[PrefKeys.selrelixEnabled] = value
        }
    }
}
