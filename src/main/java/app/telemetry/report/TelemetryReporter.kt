package app.telemetry.report

import app.dispatch.BridgeService
import app.store.DeliveryStatRow
import app.dispatch.InterfaceCallbacks
import app.dispatch.PositionCache
import app.selrelix.LinkManager
import fi.iki.elonen.NanoHTTPD
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import net.talrofen.android.config.ConfigManager
import net.talrofen.android.data.AuditLogDao
import net.talrofen.android.data.AuditLogEntity
import net.talrofen.android.data.MessageDeliveryDao
import net.talrofen.android.data.TelemetryDao
import net.talrofen.android.data.TelemetryEntity
import net.talrofen.android.engine.SigningService
import org.json.JSONArray
import org.json.JSONObject

/**
 * The gateway's local API ([LocalApiServer] on localabstract:talrofen-api, read over adb). GET
 * /api/status (counts and interfaces), /api/health, /api/deliveries, /api/telemetry, /api/audit and
 * /api/config answer JSON; POST /api/config/reload has the gateway apply its stored rules again.
 * Every answer carries X-Signer (the signer id) and X-Signature (Ed25519 over the body, base64).
 * The counts are functions, so each request reads current values.
 */
class TelemetryReporter(
    private val scope: CoroutineScope,
    private val interfaces: InterfaceCallbacks?,
    private val bridgeService: BridgeService?,
    private val deliveryDao: MessageDeliveryDao,
    private val auditLogDao: AuditLogDao,
    private val telemetryDao: TelemetryDao,
    private val linkManager: LinkManager?,
    private val positionCache: PositionCache?,
    private val signer: SigningService,
    private val configManager: ConfigManager,
    private val ipByMac: () -> Map<String, String>,
    private val highestInterfaceIndex: () -> Int,
    private val mqttBridges: () -> Int,
    private val directInboundPeers: () -> Int,
    private val ringMessages: () -> Int,
    private val aprsMessages: () -> Int,
    private val blePeers: () -> Int,
    private val p2pPeers: () -> Int,
    private val p2pTotalMessages: () -> Int,
    private val p2pQueueDepth: () -> Int,
) {
    @Volatile
    private var server: LocalApiServer? = null

    /** Binds the API socket; throws when it can't (the name is taken). */
    fun start() {
        val api = LocalApiServer(LocalApiServer.SOCKET_NAME) { session -> handle(session) }
        api.start()
        server = api
    }

    /** Closes the API socket and its connections. */
    fun stop() {
        server?.stop()
        server = null
    }

    private fun handle(session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response? {
        val get = session.method == NanoHTTPD.Method.GET
        val body: Any = when {
            get && session.uri == "/api/status" -> status()
            get && session.uri == "/api/health" -> call { health() }
            get && session.uri == "/api/deliveries" -> call { deliveries() }
            get && session.uri == "/api/telemetry" -> call { telemetry(session.param("type"), session.limit()) }
            get && session.uri == "/api/audit" -> call { audit(session.limit()) }
            get && session.uri == "/api/config" -> call { configManager.export() }
            session.method == NanoHTTPD.Method.POST && session.uri == "/api/config/reload" ->
                JSONObject().put("reloaded", true).also { configManager.reload() }
            else -> return null
        }
        return signed(body.toString())
    }

    /** Runs a suspend read on the caller's (server) thread, as a child of the service's scope. */
    private fun <T> call(block: suspend () -> T): T = runBlocking(scope.coroutineContext) { block() }

    private fun signed(json: String): NanoHTTPD.Response {
        val response = NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, "application/json", json)
        response.addHeader("X-Signer", signer.signerId)
        response.addHeader("X-Signature", Base64.getEncoder().encodeToString(signer.sign(json.toByteArray(Charsets.UTF_8))))
        return response
    }

    private fun status(): JSONObject {
        val clients = JSONObject()
        for ((mac, ip) in ipByMac()) clients.put(mac, ip)
        val ifaces = JSONArray()
        for (s in interfaces?.interfaces().orEmpty()) {
            ifaces.put(JSONObject().put("id", s.id).put("type", s.channelType).put("state", s.state.name)
                .put("error", s.error).put("last_online", s.lastOnline).put("last_activity", s.lastActivity)
                .put("reconnect_attempts", s.reconnectAttempts).put("detail", interfaces?.detail(s.id)))
        }
        return JSONObject()
            .put("signer_id", signer.signerId)
            .put("interfaces", ifaces)
            .put("highest_interface_index", highestInterfaceIndex())
            .put("clients_by_mac", clients)
            .put("mqtt_bridges", mqttBridges())
            .put("direct_inbound_peers", directInboundPeers())
            .put("ring_messages", ringMessages())
            .put("aprs_messages", aprsMessages())
            .put("ble_peers", blePeers())
            .put("p2p_peers", p2pPeers())
            .put("p2p_total_messages", p2pTotalMessages())
            .put("p2p_queue_depth", p2pQueueDepth())
            .put("rns_links", linkManager?.allLinks()?.size ?: 0)
            .put("positions_last_refresh", positionCache?.lastRefreshSec?.get())
            .put("positions_stale", positionCache?.pending?.get())
    }

    private suspend fun health(): JSONArray = JSONArray(bridgeService?.scoreAll().orEmpty().map {
        JSONObject().put("interface_id", it.interfaceId).put("score", it.score).put("signal", it.signal)
            .put("success_rate", it.successRate).put("latency_ms", it.latencyMs).put("cost", it.costScore)
            .put("available", it.available)
    })

    @Suppress("UNCHECKED_CAST")
    private suspend fun deliveries(): JSONArray = JSONArray((deliveryDao.stats() as List<DeliveryStatRow>?).orEmpty().map {
        JSONObject().put("channel", it.channel).put("status", it.status).put("count", it.count)
    })

    @Suppress("UNCHECKED_CAST")
    private suspend fun telemetry(type: String?, limit: Int): JSONArray {
        val rows = (if (type != null) telemetryDao.getByType(type, limit) else telemetryDao.getRecent(limit))
            as List<TelemetryEntity>?
        return JSONArray(rows.orEmpty().map {
            JSONObject().put("id", it.id).put("timestamp", it.timestamp).put("type", it.type).put("tag", it.tag)
                .put("severity", it.severity).put("message", it.message).put("detail", it.detail)
        })
    }

    private suspend fun audit(limit: Int): JSONObject {
        val rows: List<AuditLogEntity> = auditLogDao.getRecent(limit)
        val (intact, brokenAt) = signer.verifyChain(limit)
        return JSONObject().put("chain_intact", intact).put("broken_at", brokenAt)
            .put("entries", JSONArray(rows.map {
                JSONObject().put("id", it.id).put("timestamp", it.timestamp).put("interface_id", it.interfaceId)
                    .put("direction", it.direction).put("event_type", it.eventType).put("delivery_id", it.deliveryId)
                    .put("rule_id", it.ruleId).put("detail", it.detail).put("prev_hash", it.prevHash).put("hash", it.hash)
            }))
    }

    private fun NanoHTTPD.IHTTPSession.param(name: String): String? = parameters[name]?.firstOrNull()

    private fun NanoHTTPD.IHTTPSession.limit(): Int = param("limit")?.toIntOrNull()?.coerceIn(1, 1000) ?: 100
}
