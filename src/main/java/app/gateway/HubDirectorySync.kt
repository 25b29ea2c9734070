package app.gateway

import android.util.Log
import app.directory.DirectoryClient
import app.directory.HubTask
import app.directory2.NowMillis
import app.hubdir.DirectoryStore
import app.store.TalrofenSettings
import app.store.dataStore
import app.tunnel.BridgeUrlsKt.resolveApiUrl
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import net.talrofen.android.hub.HubReporter
import net.talrofen.android.service.GatewayService

/** Where the Hub directory this phone holds is kept. */
fun directoryFile(service: GatewayService): File = File(service.filesDir, "hub_directory.json")

/**
 * The Hub directory sync (HubTask kind 1) while the Hub session is up: every 15 minutes while the
 * reporter is Connected (watchHubState), GET /api/relay/directory from the Hub's API as bridgeId
 * with the Hub password, over the Hub's TLS. The API base is the explicit API URL (hub_relay_url,
 * which the Hub's config_update writes) or else the one derived from the Hub URL, as the relay does.
 */
fun launchDirectorySync(service: GatewayService, reporter: HubReporter, bridgeId: String): Job =
    service.scope.launch(Dispatchers.IO) {
        val settings = service.settings
        val apiBase = resolveApiUrl(settings.hubUrl.first(),
            settings.context.dataStore.data.map { it[TalrofenSettings.KEY_HUB_RELAY_URL] ?: "" }.first())
        val password = settings.hubPassword.first()
        if (apiBase.isBlank() || bridgeId.isBlank() || password.isBlank()) {
            Log.d("TalroFen", "Hub directory: no API URL, bridge id or password, not synced")
            return@launch
        }
        val client = DirectoryClient(NowMillis.INSTANCE, DirectoryStore(directoryFile(service)), reporter.sslSocketFactory())
        service.watchHubState(reporter, HubTask(client, apiBase, bridgeId, password))
    }
