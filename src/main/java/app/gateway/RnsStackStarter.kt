package app.gateway

import android.content.Context
import android.util.Log
import app.directory.RnsStack
import app.identity.Identity
import app.store.TalrofenSettings
import app.store.settingsDataStore
import app.util.Settings
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.talrofen.android.service.GatewayService

/**
 * GatewayService.startRnsStack: makes the Reticulum stack (LXMF router and announces) for the
 * identity SelrelixStarter loaded, over the interfaces the provider gives. Its state lives in the
 * "rns_stack" preferences; it announces under the LXMF display name of the settings and uses their
 * propagation node choice. Message
 * states go to ForwardStatusJob (GatewayDispatch 3), received messages to LxmfReceiveJob (2).
 * Null (logged) when the stack can't be made.
 */
fun startRnsStack(service: GatewayService, identity: Identity, interfaceProvider: Function0<*>): RnsStack? = try {
    val settings = Settings(service.getSharedPreferences("rns_stack", Context.MODE_PRIVATE))
    val prefs = runBlocking { service.settingsDataStore.data.first() }
    RnsStack(identity, settings, interfaceProvider, service.serviceScope, prefs[TalrofenSettings.KEY_LXMF_DISPLAY_NAME],
        GatewayDispatch(service, 3), GatewayDispatch(service, 2)).also {
        GatewayService.rnsStack = it
        // The propagation node chosen in the Hub settings: "" automatic, "none" or a node's hash.
        it.setPropagationNode(prefs[TalrofenSettings.KEY_LXMF_PROPAGATION_NODE].orEmpty())
    }
} catch (e: RuntimeException) {
    Log.w("TalroFen", "RNS stack not started: ${e.message}", e)
    null
}

/** Starts the Reticulum transport node (SelrelixStarter) on the service's scope. */
fun launchSelrelix(service: GatewayService) = service.scope.launch { SelrelixStarter(service).start() }
