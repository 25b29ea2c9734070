package app.gateway

import app.ble.ClientSession
import net.talrofen.android.service.GatewayService

/**
 * Whether the node's modem is an Iridium 9704 (driven through JSPR) rather than a 9603: the
 * satellite_modem setting ([setting]) says so with "9704" or "9603"; on "auto" (its default) the
 * node's own JSPR flag decides (false until the node sent its status).
 */
internal fun GatewayService.usesIridium9704(setting: String, node: ClientSession): Boolean =
    when (setting) {
        "9704" -> true
        "9603" -> false
        else -> node.statusFlow.value?.flags?.modemIsJspr == true
    }
