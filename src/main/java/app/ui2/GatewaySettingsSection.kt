@file:JvmName("GatewaySettingsSectionKt")

package app.ui2

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.gateway.runBlock
import app.mesh.rns.ConnectionState
import app.store.PreferenceKeys
import app.store.PreferenceStore
import app.store.TalrofenSettings
import app.store.settingsDataStore
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import net.talrofen.android.service.GatewayService

/*
 * The "setup/hub" section: the first commit's GatewaySettingsScreen, mode 1 (the Hub) above mode 0
 * (the LXMF gateway), given the states its lost parent held. The fields are filled once from the
 * stored settings (the password from the secure store); the switches, the propagation node and the
 * listen port follow the store, where the screen's actions write them; the Hub's state is the
 * reporter's. The QR scan's result goes to HubSetupAction kind 3, and a kit whose key changed waits
 * in a dialog until its new key is trusted (SatelliteCardContent variant 2: DeferredAction 6, RepinBridgeKeyTask).
 */

/** The Hub and LXMF gateway settings a person sets. */
@Composable
fun GatewaySettingsSection() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val repository = remember(context) { PreferenceKeys(context) }
    val prefs = context.settingsDataStore.data.collectAsState(initial = null).value
    val reporter = GatewayService.hubReporter
    val hubState = remember(reporter) { reporter?.getState() ?: flowOf(null) }.collectAsState(initial = null)

    val url = remember { mutableStateOf("") }
    val bridgeId = remember { mutableStateOf("") }
    val callsign = remember { mutableStateOf("") }
    val username = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val healthInterval = remember { mutableStateOf("") }
    val kitId = remember { mutableStateOf("") }
    val apiUrl = remember { mutableStateOf("") }
    val name = remember { mutableStateOf("") }
    val addresses = remember { mutableStateOf("") }
    val extraHops = remember { mutableStateOf("") }
    val syncInterval = remember { mutableStateOf("") }
    val tcpHost = remember { mutableStateOf("") }
    val tcpPort = remember { mutableStateOf("") }
    // The fields show once filled, so nothing typed is overwritten by the stored value.
    val loaded = remember { mutableStateOf(false) }
    LaunchedEffect(repository) {
        val p = repository.load()
        url.value = p[TalrofenSettings.KEY_HUB_URL] ?: ""
        bridgeId.value = p[TalrofenSettings.KEY_HUB_BRIDGE_ID] ?: ""
        callsign.value = p[TalrofenSettings.KEY_HUB_CALLSIGN] ?: ""
        username.value = p[TalrofenSettings.KEY_HUB_USERNAME] ?: ""
        healthInterval.value = p[PreferenceKeys.HEALTH_INTERVAL] ?: ""
        kitId.value = p[TalrofenSettings.KEY_HUB_RELAY_TARGET] ?: ""
        apiUrl.value = p[TalrofenSettings.KEY_HUB_RELAY_URL] ?: ""
        name.value = p[TalrofenSettings.KEY_LXMF_DISPLAY_NAME] ?: ""
        addresses.value = p[PreferenceKeys.STRING_PREF_D_KEY] ?: ""
        extraHops.value = p[PreferenceKeys.STRING_PREF_F_KEY] ?: ""
        syncInterval.value = p[TalrofenSettings.KEY_ANNOUNCE_INTERVAL] ?: ""
        tcpHost.value = p[TalrofenSettings.KEY_RNS_TCP_HOST] ?: ""
        tcpPort.value = p[TalrofenSettings.KEY_RNS_TCP_PORT] ?: ""
        password.value = repository.hubPassword.first()
        loaded.value = true
    }
    // The QR scan (ScanQrAction): a key link whose kit changed its key leaves (link, kit) here until trusted.
    val keyMismatch = remember { mutableStateOf<Any?>(null) }
    val scannedKey = remember { mutableStateOf<Any?>(null) }
    val scanner = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        app.chat.ui.HubSetupAction(scope, context, keyMismatch, scannedKey, PreferenceStore(context)).invoke(result)
    }
    (keyMismatch.value as? Pair<*, *>)?.let { (link, kit) ->
        AlertDialog(
            onDismissRequest = { keyMismatch.value = null },
            text = { ContentSwitcher(kit as String, 17).invoke(currentComposer, 0) },
            confirmButton = {
                SatelliteCardContent(scope as Any as coroutines.CoroutineScope, link as String, context, kit as String,
                    keyMismatch as Any as runtime.MutableState).invoke(currentComposer, 0)
            },
            dismissButton = {
                TextButton(onClick = { keyMismatch.value = null }) { ActionContent2.cancelButton.invoke(this, currentComposer, 0) }
            },
        )
    }
    if (!loaded.value) return

    val hubReporter = remember(reporter) { mutableStateOf(reporter) }
    val showPassword = remember { mutableStateOf(false) }
    val refresh = remember { mutableStateOf(0) }
    // The RNS TCP client's row: connected or not while the gateway has one, no row without one.
    val tcpState = GatewayService.rnsTcpClient?.isConnected?.let { connected ->
        remember(connected) { mutableStateOf(if (connected) ConnectionState.Connected else ConnectionState.Disconnected) }
    }
    val viewModel = scope as Any as X2.w_2

    GatewaySettingsScreen(
        m(hubState), context, scanner as Any as d.h_2<Any?>, m(url), m(healthInterval), viewModel, repository,
        m(bridgeId), m(callsign), m(username), m(password), m(kitId), m(apiUrl), stored(prefs, TalrofenSettings.KEY_HUB_ENABLED, false),
        m(hubReporter), m(showPassword), stored(prefs, HUB_MESSAGES, false), stored(prefs, TalrofenSettings.KEY_HUB_RELAY_ENABLED, false),
    ).invoke(currentComposer, 0)
    HorizontalDivider()
    GatewaySettingsScreen(
        context, m(addresses), tcpState?.let(::m), viewModel, repository, m(tcpHost), m(tcpPort),
        GatewayService.rnsStack?.lxmfAddress() ?: "", m(name), m(refresh),
        stored(prefs, TalrofenSettings.KEY_LXMF_PROPAGATION_NODE, ""), m(syncInterval), m(extraHops),
        stored(prefs, TalrofenSettings.KEY_RNS_AUTO_ENABLED, false), stored(prefs, TalrofenSettings.KEY_RNS_TCP_LISTEN_PORT, "4242"),
        stored(prefs, TalrofenSettings.KEY_RNS_TCP_LISTEN_ENABLED, false), stored(prefs, TalrofenSettings.KEY_RNS_TCP_ENABLED, false),
        stored(prefs, TalrofenSettings.KEY_RNS_TCP_TLS, false),
    ).invoke(currentComposer, 0)
}

/** The stored value of [key] (the state follows the store, where the screen's actions write it). */
@Composable
private fun <T> stored(prefs: Preferences?, key: Preferences.Key<T>, default: T): L.b0_2 {
    val value = prefs?.get(key) ?: default
    return m(remember(value) { mutableStateOf(value) })
}

/** The "Messages through the Hub" switch's setting (ToggleDispatcher 10, SavePreferenceAction), read as autoAttachKey. */
private val HUB_MESSAGES = booleanPreferencesKey("background_mesh_scan")

private fun m(state: Any) = state as L.b0_2

/**
 * The labels GatewaySettingsScreen names: the first commit's texts for the same fields and buttons
 * (SettingsScreenLambda, SetupPromptContent, ButtonLabelContent2); the buttons whose texts are not
 * in the code carry plain words.
 */
object SettingsComposables {
    @JvmField val copyAddressButton: Any = SettingsScreenLambda.copyAddressHint
    @JvmField val nameLabel: Any = SettingsScreenLambda.displayNameLabel
    @JvmField val saveNameButton: Any = ButtonLabelContent2.SAVE_NAME
    @JvmField val serviceButton: Any = label("Announce")
    @JvmField val automaticOption: Any = SettingsScreenLambda.automaticLabel
    @JvmField val offOption: Any = SettingsScreenLambda.offLabel
    @JvmField val syncFieldLabel: Any = SettingsScreenLambda.syncIntervalLabel
    @JvmField val syncButton: Any = label("Sync")
    @JvmField val satelliteAddressesLabel: Any = SettingsScreenLambda.satelliteAddressesLabel
    @JvmField val extraHopsLabel: Any = SettingsScreenLambda.extraHopsLabel
    @JvmField val saveSatelliteButton: Any = label("Save addresses")
    @JvmField val tcpHostLabel: Any = SettingsScreenLambda.hostLabel
    @JvmField val tcpPortLabel: Any = SettingsScreenLambda.tcpPortLabel
    @JvmField val connectTcpButton: Any = label("Save TCP")
    @JvmField val scanQrButton: Any = label("Scan QR code")
    @JvmField val testButton: Any = label("Test")
    @JvmField val hubUrlLabel: Any = SetupPromptContent.HUB_MQTT_URL_LABEL
    @JvmField val hubUrlHint: Any = SetupPromptContent.HUB_MQTT_URL_PLACEHOLDER
    @JvmField val bridgeIdLabel: Any = SetupPromptContent.BRIDGE_ID_LABEL
    @JvmField val bridgeIdHint: Any = SetupPromptContent.BRIDGE_ID_PLACEHOLDER
    @JvmField val bridgeExtraLabel: Any = SetupPromptContent.CALLSIGN_LABEL
    @JvmField val bridgeExtraHint: Any = SetupPromptContent.CALLSIGN_PLACEHOLDER
    @JvmField val usernameLabel: Any = SetupPromptContent.USERNAME_LABEL
    @JvmField val passwordLabel: Any = SetupPromptContent.PASSWORD_LABEL
    @JvmField val hubNumberLabel: Any = SetupPromptContent.HEALTH_INTERVAL_LABEL
    @JvmField val kitIdLabel: Any = SetupPromptContent.KIT_BRIDGE_ID_LABEL
    @JvmField val kitIdHint: Any = SetupPromptContent.KIT_BRIDGE_ID_PLACEHOLDER
    @JvmField val kitExtraLabel: Any = SetupPromptContent.HUB_API_URL_LABEL
    @JvmField val kitExtraHint: Any = SetupPromptContent.HUB_API_URL_PLACEHOLDER
    @JvmField val saveHubButton: Any = label("Save")

    private fun label(text: String): @Composable RowScope.() -> Unit = { Text(text) }
}

/** GatewaySettingsScreen's refresh: the counter that re-reads the heard nodes and the sync state goes up every 2 s. */
class RefreshEffect(private val counter: L.b0_2, @Suppress("UNUSED_PARAMETER") completion: Any?) : L2.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = runBlock(p2) {
        val count = counter as Any as MutableState<Int>
        while (true) {
            delay(2_000)
            count.value = count.value + 1
        }
    }
}

/** Whole seconds since [startedAt] (ms), counted up once a second while shown (Countdowns.secondsSince). */
@Composable
fun secondsSince(startedAt: Long): Long {
    val now by produceState(System.currentTimeMillis(), startedAt) {
        while (true) {
            delay(1_000)
            value = System.currentTimeMillis()
        }
    }
    return (now - startedAt) / 1_000
}
