/*
 * Runs one of several UI actions chosen by the integer kind each time it is invoked as a function
 * or Thunk. The actions are: reading a bundled TLE asset, restarting a bridge session, stopping
 * gateway links through service intents, announcing on the current link, launching a pending
 * firmware update, opening RangeUtils, or copying a support address. Work that outlives the call
 * goes to the ServiceController or FirmwareUpdater2 scopes, with the application context.
 */
package app.orbit

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.Toast
import app.ble.FirmwareUpdater2
import app.talvedex.BridgeSession
import app.talvedex.BridgeStateValue
import app.talvedex.ServiceController
import app.directory.RangeUtils
import kotlinx.coroutines.launch
import net.talrofen.android.service.GatewayService

/**
 * Small UI actions, picked by [kind].
 */
class ActionRunner(val context: Context, val kind: Int) : () -> Any?, app.compose.function.Thunk {
    /**
     * Returns the asset text for kind 0, or null if the read fails, and Unit for every other kind.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Bundled TLE set, or null when it cannot be read
                return runCatching {
                    context.assets.open("tle/iridium-next.3le").bufferedReader().use { it.readText() }
                }.getOrNull()
            }
            1 -> {
                // Only acts when the current state is a BridgeSession; the state is set to
                // BridgeStateValue before the start job is launched and stored in
                // ServiceController.job.
                val session = ServiceController.state.value as? BridgeSession
                if (session != null) {
                    val applicationContext = context.applicationContext
                    ServiceController.state.value = BridgeStateValue
                    ServiceController.job = ServiceController.scope.launch {
                        ServiceController.start(session, applicationContext)
                    }
                }
            }
            2 -> {
                context.startService(
                    Intent(context, GatewayService::class.java).setAction("net.talrofen.android.DISCONNECT_MESH")
                )
            }
            3 -> {
                val link = GatewayService.rnsStack
                val message = if (link != null) {
                    link.announce()
                    "Announced"
                } else {
                    "Nothing to announce on: no Selrelix link is up"
                }
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
            4 -> {
                val applicationContext = context.applicationContext
                val node = GatewayService.bleNodeManager
                // Nothing starts while an update is active or no image is pending.
                if (!FirmwareUpdater2.isActive) {
                    val image = FirmwareUpdater2.pendingImage
                    if (image != null) {
                        // The target address falls back from the pending image name to the
                        // connected node's address, then to an empty string.
                        val address = FirmwareUpdater2.pendingImageName ?: node?.connectedAddress ?: ""
                        FirmwareUpdater2.activeJob = FirmwareUpdater2.scope.launch {
                            FirmwareUpdater2.runUpdate(applicationContext, node, address, image)
                        }
                    }
                }
            }
            5 -> {
                context.startService(
                    Intent(context, GatewayService::class.java)
                        .setAction("net.talrofen.android.DISCONNECT_IRIDIUM9704")
                )
            }
            6 -> RangeUtils.open(context, false)
            7 -> RangeUtils.open(context, false)
            else -> {
                // Any kind above 7 or below 0 lands here.
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("TalroFen support", "support@contact.example"))
                Toast.makeText(context, "Address copied.", Toast.LENGTH_SHORT).show()
            }
        }
        return Unit
    }
}
