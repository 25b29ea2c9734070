package app.ui2

import app.gateway.runBlock
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.edit
import app.store.PreferenceKeys
import app.store.RnodeKeyWriter
import app.store.RnodeModeWriter
import app.store.RnodeOptionsWriter
import app.store.RnodePathWriter
import app.store.dataStore
import net.talrofen.android.service.GatewayService

/**
 * Persists the four RNode setting fields into [repository]'s data store (a blank
 * [optionsState] is stored as `0,0`), then asks [context]'s [GatewayService] to restart the
 * RNode interface and toasts a confirmation.
 */
internal suspend fun saveRnodeSettings(
    repository: PreferenceKeys,
    context: Context,
    keyState: MutableState<String>,
    pathState: MutableState<String>,
    modeState: MutableState<String>,
    optionsState: MutableState<String>,
    reconnectState: MutableState<Boolean>,
) {
    // Each field is its own edit. A failure partway leaves the earlier fields written and sends no
    // restart.
    repository.context.dataStore.edit(RnodeKeyWriter(keyState.value))
    repository.context.dataStore.edit(RnodePathWriter(pathState.value))
    repository.context.dataStore.edit(RnodeModeWriter(modeState.value))
    val options = optionsState.value
    // A blank value, including whitespace only, is stored as "0,0" rather than as typed.
    repository.context.dataStore.edit(RnodeOptionsWriter(if (options.isBlank()) "0,0" else options))
    // The restart is sent only after all four edits complete.
    context.startService(
        Intent(context, GatewayService::class.java).setAction("net.talrofen.android.RESTART_RNODE"),
    )
    // The wording follows reconnectState alone. The restart above is sent either way.
    Toast.makeText(
        context,
        if (reconnectState.value) "RNode settings applied, reconnecting" else "RNode settings saved",
        Toast.LENGTH_SHORT,
    ).show()
}

/**
 * ConnectClickAction's launch block (`launch(scope, null, SaveRnodeSettings(...), 3)`): runs
 * [saveRnodeSettings] with the form's connection, preset, custom parameters, options and
 * reconnect states (MutableStates, which the Java caller holds under its compile-time name) in
 * the coroutine it is started in.
 */
@Suppress("UNCHECKED_CAST")
class SaveRnodeSettings(
    private val repository: PreferenceKeys,
    private val context: Context,
    private val keyState: Any?,
    private val pathState: Any?,
    private val modeState: Any?,
    private val optionsState: Any?,
    private val reconnectState: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        runBlock(p2) {
            saveRnodeSettings(repository, context, keyState as MutableState<String>, pathState as MutableState<String>,
                modeState as MutableState<String>, optionsState as MutableState<String>, reconnectState as MutableState<Boolean>)
        }
}
