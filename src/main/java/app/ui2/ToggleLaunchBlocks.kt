package app.ui2

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.gateway.runBlock
import app.store.PreferenceKeys
import app.store.TalrofenSettings
import app.store.settingsDataStore

/*
 * The settings switches' and chips' launch blocks (`X2.y_2.q(scope, null, new X(keys, value, null), 3)`,
 * from ToggleDispatcher, SelectionHandler and OptionLambda), as in QuickLaunchBlocks.kt: each runs
 * one suspend function of this package in the coroutine it is started in; the completion the Java
 * caller passes (always null) is not used.
 */

/** ToggleDispatcher kind 0 (the SOS panel's "Enabled" switch): the dead-man switch's deadman_enabled, read by SosManager's timer. */
class StoreBooleanPrefTask(
    private val keys: PreferenceKeys,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        runBlock(p2) { keys.context.settingsDataStore.edit { it[PreferenceKeys.DEADMAN_ENABLED] = enabled } }
}

/** ScopedLaunch kind 1 (a timeout row of the SOS panel): the dead-man switch's deadman_timeout_min, in minutes. */
class ApplyPreferenceJob(
    private val keys: PreferenceKeys,
    private val value: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        runBlock(p2) { keys.context.settingsDataStore.edit { it[PreferenceKeys.DEADMAN_TIMEOUT_MIN] = value } }
}

/** ScopedLaunch kind 0 (StageSelectAction 0 under its other name: RadioScreenLambda's MSVQ-SC stage chips): [SetStringPreference]. */
class SavePreferenceJob(
    private val keys: PreferenceKeys,
    private val value: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runBlock(p2) { SetStringPreference(keys, value).execute() }
}

/** ScopedLaunch kind 2 (OptionLambda 2 under its other name): the satellite chain mode, as [SaveSatelliteChain]. */
class SyncPreferenceJob(keys: PreferenceKeys, mode: String, completion: Any?) : L2.e_2 by SaveSatelliteChain(keys, mode, completion)

/** ToggleDispatcher kind 3 ([setFlagPref]). */
class SetFlagPrefTask(
    private val keys: PreferenceKeys,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runBlock(p2) { setFlagPref(keys, enabled) }
}

/** ToggleDispatcher kind 6 ([updatePreferenceTask]). */
class UpdatePreferenceTask(
    private val keys: PreferenceKeys,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runBlock(p2) { updatePreferenceTask(keys, enabled) }
}

/** ToggleDispatcher kind 7 ([resetSettingsTask]). */
class ResetSettingsTask(
    private val keys: PreferenceKeys,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runBlock(p2) { resetSettingsTask(keys, enabled) }
}

/** ToggleDispatcher kind 8 ([storeFlagTask]). */
class StoreFlagTask(
    private val keys: PreferenceKeys,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runBlock(p2) { storeFlagTask(keys, enabled) }
}

/** ToggleDispatcher kind 9 ([resetPreferenceFlag]). */
class ResetPreferenceFlag(
    private val keys: PreferenceKeys,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runBlock(p2) { resetPreferenceFlag(keys, enabled) }
}

/** ToggleDispatcher kind 10 ([SavePreferenceAction], the function). */
class SavePreferenceAction(
    private val keys: PreferenceKeys,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runBlock(p2) { SavePreferenceAction(keys, enabled) }
}

/** ToggleDispatcher kind 11, "Reach a kit through the Hub": the Hub relay's switch, read by HubRelayStarter. */
class PreferenceWriter(
    private val keys: PreferenceKeys,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        runBlock(p2) { keys.context.settingsDataStore.edit { it[TalrofenSettings.KEY_HUB_RELAY_ENABLED] = enabled } }
}

/** ToggleDispatcher kind 12 ([SetFlagTask], the function). */
class SetFlagTask(
    private val keys: PreferenceKeys,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runBlock(p2) { SetFlagTask(keys, enabled) }
}

/** ToggleDispatcher kind 13 ([savePreferenceTask]). */
class SavePreferenceTask(
    private val keys: PreferenceKeys,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runBlock(p2) { savePreferenceTask(keys, enabled) }
}

/** ToggleDispatcher kind 14, the telemetry switch ([clearSettingsTask]: telemetry_enabled). */
class ClearSettingsTask(
    private val keys: PreferenceKeys,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runBlock(p2) { clearSettingsTask(keys, enabled) }
}

/** ToggleDispatcher kind 15, the start-on-boot switch ([savePreferenceFlag]). */
class SavePreferenceFlag(
    private val keys: PreferenceKeys,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runBlock(p2) { savePreferenceFlag(keys, enabled) }
}

/** ToggleDispatcher kind 16 ([writeBooleanPrefTask]). */
class WriteBooleanPrefTask(
    private val keys: PreferenceKeys,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runBlock(p2) { writeBooleanPrefTask(keys, enabled) }
}

/** ToggleDispatcher's other kinds ([writeFlagPrefTask]). */
class WriteFlagPrefTask(
    private val keys: PreferenceKeys,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runBlock(p2) { writeFlagPrefTask(keys, enabled) }
}

/** SelectionHandler: the node's satellite modem ("auto", "9603" or "9704"), read back as PreferenceKeys.modemType. */
class SaveModemType(
    private val keys: PreferenceKeys,
    private val modem: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runBlock(p2) { keys.setCode(modem) }
}

/** OptionLambda: the satellite chain mode (satellite_chain), read back as PreferenceKeys.satelliteChain. */
class SaveSatelliteChain(
    private val keys: PreferenceKeys,
    private val mode: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        runBlock(p2) { keys.context.settingsDataStore.edit { it[stringPreferencesKey("satellite_chain")] = mode } }
}
