package app.ui2

import android.content.Context
import android.content.Intent
import app.store.PreferenceKeys
import app.store.RnodeToggleWriter
import app.store.dataStore
import androidx.datastore.preferences.core.edit
import net.talrofen.android.service.GatewayService

/**
 * Writes the RNode toggle into [repository]'s data store, then asks [context]'s
 * [GatewayService] to restart the RNode interface.
 */
internal suspend fun restartRnodeService(repository: PreferenceKeys, enabled: Boolean, context: Context) {
    // edit suspends until the toggle is persisted, so the restart request below is sent only after
    // the new value is stored.
    repository.context.dataStore.edit(RnodeToggleWriter(enabled))
    context.startService(
        Intent(context, GatewayService::class.java).setAction("net.talrofen.android.RESTART_RNODE"),
    )
}
