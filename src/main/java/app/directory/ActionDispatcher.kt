/*
 * Runs one of many small UI and service actions chosen by caseId, using the two captured values
 * cast to the types that case expects. Cases 0 to 28 each have their own branch, and every other
 * id, including negative ones, falls to the last branch, which expects a SetupState. Case 2
 * returns a map of interfaces, while every other branch returns Unit. Most branches write Compose
 * state, pass a derived value to a callback, use the clipboard with a toast, navigate, or start a
 * service or an update job. Pairing a caseId with values of the wrong types throws
 * ClassCastException when the branch runs.
 */
package app.directory

import android.bluetooth.BluetoothDevice
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.ble.BleNodeManager
import app.ble.ConnectionState
import app.ble.Failed
import app.ble.MyNodeInfo
import app.ble.FirmwareUpdater2
import app.ble.ImageData
import app.ble.NodeFirmwareUpdater
import app.dispatch.GeofenceZone
import app.dispatch.LatLon
import app.mesh.rns.MeshInterface
import app.gateway.GatewayDispatch
import app.gateway.SelrelixStarter
import app.gateway.SafeInvoker
import androidx.navigation.NavHostController
import app.nodelog.NodeLogBuffer
import app.relay.HubMessenger
import app.relay.HubOpCursor
import app.rnode.FoundDevice
import app.rnode.Preset
import app.welrora.delivery.LinkStat
import app.welrora.delivery.ValueMapper
import app.transport.spp.LinkState
import app.ui.screens.RouteOptions
import app.ui.screens.NavItem
import app.ui2.ElevPreset
import app.ui2.AvailableItem
import app.ui2.SetupState
import app.model.TransportOption
import java.net.MulticastSocket
import kotlinx.coroutines.launch
import net.talrofen.android.data.NodePosition
import net.talrofen.android.engine.SigningService
import net.talrofen.android.service.GatewayService
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

/**
 * Several small callbacks in one class; [caseId] selects the action and
 * [first] / [second] are the values it captured.
 */
class ActionDispatcher(
    val caseId: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any?, app.compose.function.Thunk {

    /**
     * Casts to generic types such as MutableState<Any?> or a function type check only the raw
     * type, so a wrong type argument fails later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (caseId) {
            // Returns Unit only after discoveryLoop returns, on the thread that invoked this
            // object.
            0 -> {
                (first as AutoInterface).discoveryLoop(second as MulticastSocket, null)
                Unit
            }
            1 -> {
                val messenger = first as HubMessenger
                val service = second as GatewayService
                // Cursor, synced flag and reset counter change together under messenger.lock, so
                // code holding the same lock sees either all three old values or all three new
                // ones.
                synchronized(messenger.lock) {
                    messenger.cursor = HubOpCursor()
                    messenger.synced = false
                    messenger.resetCount++
                }
                // The SafeInvoker run is launched after the lock is released, so it does not run
                // while this thread holds messenger.lock.
                service.scope.launch { SafeInvoker(service.scope, messenger).run() }
                Unit
            }
            2 -> {
                // LinkedHashMap keeps insertion order: mesh, iridium, iridium9704, tcp, auto,
                // rnode, http, mqtt, then dialup. Any manager that is null is skipped, so with
                // none present the map is empty.
                val map = LinkedHashMap<String, Any?>()
                val meshNode = GatewayService.bleManager
                val service = first as GatewayService
                val registry = second as HashMap<String, Pair<Any?, MeshInterface>>
                if (meshNode != null) {
                    map["mesh_rns_0"] = SelrelixStarter.getOrCreateInterface(registry, service, "mesh_rns_0", meshNode, GatewayDispatch(service, 9) as (Any?) -> MeshInterface)
                }
                val nodeIr = GatewayService.iridiumManager
                if (nodeIr != null) {
                    map["iridium_rns_0"] = SelrelixStarter.getOrCreateInterface(registry, service, "iridium_rns_0", nodeIr, ValueMapper(20) as (Any?) -> MeshInterface)
                }
                val nodeIridium9704 = GatewayService.modemLink
                if (nodeIridium9704 != null) {
                    map["iridium9704_rns_0"] = SelrelixStarter.getOrCreateInterface(registry, service, "iridium9704_rns_0", nodeIridium9704, GatewayDispatch(service, 10) as (Any?) -> MeshInterface)
                }
                val rnsTcpServer = GatewayService.rnsTcpServer
                if (rnsTcpServer != null) {
                    // The TCP server, MQTT and dialup entries are stored as they are and do not go
                    // through getOrCreateInterface.
                    map["tcp_rns_0"] = rnsTcpServer
                }
                val nodeSms = GatewayService.autoInterface
                if (nodeSms != null) {
                    val mapper = ValueMapper(21) as (Any?) -> MeshInterface
                    // This key is the object's own name, not a fixed string, so if two interfaces
                    // share a name, the later put replaces the earlier entry.
                    val name = nodeSms.name
                    map[name] = SelrelixStarter.getOrCreateInterface(registry, service, name, nodeSms, mapper)
                }
                val nodeCellular = GatewayService.rnodeInterface
                if (nodeCellular != null) {
                    val mapper = ValueMapper(22) as (Any?) -> MeshInterface
                    val name2 = nodeCellular.name
                    map[name2] = SelrelixStarter.getOrCreateInterface(registry, service, name2, nodeCellular, mapper)
                }
                val nodeHttp = GatewayService.httpNode
                if (nodeHttp != null) {
                    val mapper = ValueMapper(23) as (Any?) -> MeshInterface
                    val name3 = nodeHttp.name
                    map[name3] = SelrelixStarter.getOrCreateInterface(registry, service, name3, nodeHttp, mapper)
                }
                val mqttInterface = GatewayService.mqttInterface
                if (mqttInterface != null) {
                    map["mqtt_rns_0"] = mqttInterface
                }
                val nodeDialup = GatewayService.dialupNode
                if (nodeDialup != null) {
                    map[nodeDialup.name] = nodeDialup
                }
                map
            }
            3 -> {
                val route = (second as NavItem).route
                val navigator = first as NavHostController
                // Navigates to the item's route with options built from the same controller.
                navigator.navigate(route, RouteOptions(navigator, 1))
                Unit
            }
            4 -> {
                val context = first as Context
                // "clipboard" is the value of Context.CLIPBOARD_SERVICE.
                val clipboard = context.getSystemService("clipboard") as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("TalroFen signing key", (second as SigningService).signerId))
                Toast.makeText(context, "Signing key copied", Toast.LENGTH_SHORT).show()
                Unit
            }
            5 -> {
                (first as MutableState<Any?>).value = null
                (second as MutableIntState).intValue = 100
                Unit
            }
            6 -> {
                // Converts the zone's points to GeoPoint in their original order before handing
                // them to the map.
                val points = (second as GeofenceZone).points.map { val p = it as LatLon; GeoPoint(p.lat, p.lon) }
                setMapPoints(first as MapView, points, true)
                Unit
            }
            // Cases 7, 9, 19 to 22 and 25 do the same thing: they store first into the state held
            // in second.
            7 -> {
                (second as MutableState<Any?>).value = first
                Unit
            }
            8 -> {
                // Only LinkState.Connected gives "passes". Any other value, null included, gives
                // "setup/satellite".
                val route = if (second == LinkState.Connected) "passes" else "setup/satellite"
                (first as (String) -> Unit).invoke(route)
                Unit
            }
            9 -> {
                (second as MutableState<Any?>).value = first
                Unit
            }
            10 -> {
                // The set drops duplicate node ids, so three positions from two nodes give two
                // ids, and an empty list gives an empty set.
                val ids = HashSet<Any?>()
                for (position in second as List<NodePosition>) {
                    ids.add(position.nodeId)
                }
                (first as (Set<Any?>) -> Unit).invoke(ids)
                Unit
            }
            11 -> {
                val context = first as Context
                val clipboard = context.getSystemService("clipboard") as ClipboardManager
                // An empty clipboard, a missing first item or an item with no text all become "",
                // which fails the length check.
                val text = clipboard.primaryClip?.getItemAt(0)?.text?.toString() ?: ""
                // Accepts exactly 64 characters, each a hex digit in either case. The text is
                // passed on unchanged, so its case is kept. For example, 63 characters, or any
                // 'g', leads to the long error toast.
                if (text.length == 64 && text.all { "0123456789abcdefABCDEF".contains(it) }) {
                    (second as (String) -> Unit).invoke(text)
                    Toast.makeText(context, "Key pasted", Toast.LENGTH_SHORT).show()
                    // The early return keeps the error toast below from also showing.
                    return Unit
                }
                Toast.makeText(context, "Clipboard doesn't contain a valid 64-char hex key", Toast.LENGTH_LONG).show()
                Unit
            }
            12 -> {
                (first as () -> Any?).invoke()
                Toast.makeText(second as Context, "Key removed \u2014 messages will show encrypted", Toast.LENGTH_SHORT).show()
                Unit
            }
            13 -> {
                val id = (second as LinkStat).hash
                (first as (String) -> Unit).invoke(id)
                Unit
            }
            14 -> {
                // A null manager or a missing log buffer makes this case do nothing.
                val manager = first as BleNodeManager?
                val autoScroll = second as MutableState<Boolean>
                val buffer = manager?.logBuffer
                if (buffer != null) {
                    if (autoScroll.value) {
                        // Resume: flush pending lines into the visible log, keeping at most 2000.
                        synchronized(buffer.lock) {
                            buffer.paused.value = false
                            // Pending lines are moved oldest first, and trimming runs after each
                            // one, so the visible log never goes past 2000 lines. For example,
                            // 1990 lines plus 15 pending leaves 2000 lines, with the 5 oldest
                            // dropped. publish runs once, still under the lock.
                            while (buffer.pending.isNotEmpty()) {
                                val line = buffer.pending.removeFirst()
                                val lines = buffer.lines
                                lines.addLast(line)
                                while (lines.size > 2000) {
                                    lines.removeFirst()
                                }
                            }
                            buffer.publish()
                        }
                    } else {
                        synchronized(buffer.lock) {
                            // Pausing only sets the flag; lines already pending stay queued until
                            // the next resume.
                            buffer.paused.value = true
                        }
                    }
                }
                Unit
            }
            15 -> {
                val manager = first as BleNodeManager?
                val text = manager?.logBuffer?.let { NodeLogBuffer.dumpText(it) } ?: ""
                val context = second as Context
                // isBlank also treats whitespace-only logs as having nothing to share.
                if (text.isBlank()) {
                    Toast.makeText(context, "Nothing to share yet.", Toast.LENGTH_SHORT).show()
                } else {
                    val clipboard = context.getSystemService("clipboard") as ClipboardManager
                    // The log goes both to the clipboard and to the share chooser.
                    clipboard.setPrimaryClip(ClipData.newPlainText("TalroFen node log", text))
                    // These action and extra strings are the values of Intent.ACTION_SEND,
                    // EXTRA_SUBJECT and EXTRA_TEXT.
                    val intent = Intent("android.intent.action.SEND")
                    intent.type = "text/plain"
                    intent.putExtra("android.intent.extra.SUBJECT", "TalroFen node log")
                    intent.putExtra("android.intent.extra.TEXT", text)
                    context.startActivity(Intent.createChooser(intent, "Share the node log"))
                }
                Unit
            }
            16 -> {
                val id = (second as TransportOption).id
                (first as (String) -> Unit).invoke(id)
                Unit
            }
            17 -> {
                (first as (Any?) -> Unit).invoke(second)
                Unit
            }
            18 -> {
                val preset = first as ElevPreset
                (second as MutableIntState).intValue = preset.value
                Unit
            }
            19 -> {
                (second as MutableState<Any?>).value = first
                Unit
            }
            20 -> {
                (second as MutableState<Any?>).value = first
                Unit
            }
            21 -> {
                (second as MutableState<Any?>).value = first
                Unit
            }
            22 -> {
                (second as MutableState<Any?>).value = first
                Unit
            }
            23 -> {
                // Prefixes the device address, so an address "AA:BB" is stored as "ble:AA:BB".
                val value = "ble:" + (first as FoundDevice).address
                (second as MutableState<Any?>).value = value
                Unit
            }
            24 -> {
                val id = (first as Preset).id
                (second as MutableState<Any?>).value = id
                Unit
            }
            25 -> {
                (second as MutableState<Any?>).value = first
                Unit
            }
            26 -> {
                val release = second as AvailableItem
                val manifest = release.manifest
                val image = release.image
                (first as (Any?, Any?) -> Unit).invoke(manifest, image)
                Unit
            }
            27 -> {
                val context = first as Context
                val image = second as ImageData
                // Does nothing at all if there is no BLE manager or an update is already active.
                // Otherwise, it starts an update only with a connected address, a non-zero node
                // number and a Connected state.
                val manager = GatewayService.bleManager
                if (manager != null) {
                    val applicationContext = context.applicationContext
                    if (!FirmwareUpdater2.isActive) {
                        val address = manager.connectedAddress
                        // Missing node info counts as node number 0, which is treated as not
                        // ready.
                        val nodeNum = (manager.myNodeState.value as MyNodeInfo?)?.myNodeNum ?: 0L
                        if (address != null && nodeNum != 0L && manager.connectionState.value == app.ble.LinkState.Connected) {
                            // The job is stored in activeJob and receives the application context,
                            // not the context passed in.
                            FirmwareUpdater2.activeJob = FirmwareUpdater2.scope.launch {
                                NodeFirmwareUpdater(this, manager, nodeNum, image, applicationContext, address).run()
                            }
                        } else {
                            // Any unmet connection condition posts this Failed message instead of
                            // starting a job.
                            FirmwareUpdater2.messages.value = Failed("Connect to the node first.", false, false)
                        }
                    }
                }
                Unit
            }
            28 -> {
                val context = first as Context
                // Asks GatewayService to connect to the device's address through an action string
                // and an "address" extra.
                context.startService(
                    Intent(context, GatewayService::class.java)
                        .setAction("net.talrofen.android.CONNECT_IRIDIUM9704")
                        .putExtra("address", (second as BluetoothDevice).address)
                )
                Unit
            }
            else -> {
                // needsSafety true gives "setup/safety", and false gives "setup/node".
                val route = if ((second as SetupState).needsSafety) "setup/safety" else "setup/node"
                (first as (String) -> Unit).invoke(route)
                Unit
            }
        }
    }
}
