package app.ui2

import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.edit
import app.gateway.runBlock
import app.kit.KitConfig
import app.store.PreferenceKeys
import app.store.TalrofenSettings
import app.store.dataStore
import app.viewmodel.TalroFenViewModel

/*
 * The launch blocks TakSettingsAction starts (`X2.y_2.q(scope, null, new X(..., null), 3)`), as in
 * ToggleLaunchBlocks.kt: each runs its work in the coroutine it is started in; the completion the
 * Java caller passes (always null) is not used.
 */

/**
 * TakSettingsAction variant 3 (the TAK settings' Save): stores the typed callsign prefix, trimmed,
 * under tak_callsign_prefix, which the service's TAK start (TakInitializer) reads.
 */
class SaveTakSettingsTask(
    private val keys: PreferenceKeys,
    private val callsign: L.b0_2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runBlock(p2) {
        val prefix = (callsign as Any as MutableState<String>).value.trim()
        keys.context.dataStore.edit { it[TalrofenSettings.KEY_TAK_CALLSIGN_PREFIX] = prefix }
    }
}

/** TakSettingsAction variant 2 (the firmware check): [checkFirmwareUpdate] into [status]. */
class CheckFirmwareTask(
    private val firmwareBuild: String,
    private val currentVersion: String,
    private val status: L.b0_2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        runBlock(p2) { checkFirmwareUpdate(firmwareBuild, currentVersion, status as Any as MutableState<MapScreenDefaults>) }
}

/**
 * TakSettingsAction variant 0 (a kit's token saved or cleared): the kit's shown results are
 * dropped so the kit panel fetches them again with the new token. Guess: the first commit's panel
 * that builds variant 0 is lost, so what its two states held is not shown; both are cleared, as
 * variant 2 clears its earlier results before a new check (KitsPanel passes its one result as both).
 */
class ReloadKitTask(
    @Suppress("unused") private val viewModel: TalroFenViewModel,
    @Suppress("unused") private val kit: KitConfig,
    private val first: L.b0_2,
    private val second: L.b0_2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runBlock(p2) {
        (first as Any as MutableState<Any?>).value = null
        (second as Any as MutableState<Any?>).value = null
    }
}
