package app.sos

import android.content.Context
import android.location.Location
import android.util.Log
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.dispatch.PositionCache
import app.settings.SOS_STATE
import app.settings.dataStore
import app.store.StoreEntry
import app.welrora.delivery.BackgroundTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.talrofen.android.data.AppDatabase
import net.talrofen.android.data.MessageDeliveryEntity
import net.talrofen.android.hub.HubReporter
import net.talrofen.android.service.GatewayService
import org.json.JSONArray
import org.json.JSONObject

/** The manager under the name the relay job uses. */
typealias ChatRouteContent = SosManager

/** The SOS run and the earlier runs kept in the settings store (sos_run, sos_prev_runs). */
class SosStore(val context: Context) {
    val sosKey: Flow<String> get() = context.dataStore.data.map { it[SOS_STATE] ?: "" }
    val nodesKey: Flow<String> get() = context.dataStore.data.map { it[PREV_RUNS] ?: "" }
    val name: Flow<String> get() = context.dataStore.data.map { it[stringPreferencesKey("sos_name")] ?: "" }
    val contacts: Flow<List<StoreEntry>>
        get() = context.dataStore.data.map { p ->
            (p[stringPreferencesKey("sos_contacts")] ?: "").lineSequence().mapNotNull { line ->
                val tab = line.indexOf('\t')
                if (tab < 0) null else StoreEntry(line.substring(0, tab), line.substring(tab + 1)).takeIf { it.value.isNotBlank() }
            }.toList()
        }
    val hubEnabled: Flow<Boolean> get() = context.dataStore.data.map { it[booleanPreferencesKey("hub_enabled")] ?: false }
    val hubCaps: Flow<String> get() = context.dataStore.data.map { it[stringPreferencesKey("hub_caps")] ?: "" }
    val relayEnabled: Flow<Boolean> get() = context.dataStore.data.map { it[booleanPreferencesKey("hub_relay_enabled")] ?: false }
    val relayTarget: Flow<String> get() = context.dataStore.data.map { it[stringPreferencesKey("hub_relay_target")] ?: "" }
    val deadManEnabled: Flow<Boolean> get() = context.dataStore.data.map { it[booleanPreferencesKey("deadman_enabled")] ?: false }
    val deadManTimeoutMin: Flow<String> get() = context.dataStore.data.map { it[stringPreferencesKey("deadman_timeout_min")] ?: "60" }

    suspend fun saveRun(run: SosState?) {
        context.dataStore.edit { if (run == null) it.remove(SOS_STATE) else it[SOS_STATE] = run.encode() }
    }

    suspend fun saveNodes(nodes: List<SosState>) {
        val array = JSONArray()
        for (n in nodes) array.put(n.toJson())
        context.dataStore.edit { it[PREV_RUNS] = array.toString() }
    }

    companion object {
        val PREV_RUNS = stringPreferencesKey("sos_prev_runs")
    }
}

/**
 * The SOS core: raises and cancels SOS runs, queues their deliveries (SMS to the SOS contacts, a
 * mesh broadcast, the Hub alert), relays them with backoff, keeps the SOS notification (id 1249,
 * channel talrofen_sos) and runs the dead-man switch. Started and held by GatewayService.
 */
class SosManager(
    @JvmField val service: GatewayService,
    @JvmField val database: AppDatabase,
    @JvmField val scope: CoroutineScope,
) {
    @JvmField val store = SosStore(service)
    @JvmField val mutex = Mutex()
    /** Earlier runs still delivering or announcing their end. */
    @JvmField val nodes = ArrayList<SosState>()
    @JvmField val clock: () -> Long = { System.currentTimeMillis() }
    /**
     * The dead-man switch, the SOS watchdog the safety settings show (PositionCache): the last activity in
     * [PositionCache.lastRefreshSec], the timeout in seconds in refreshIntervalSec, and pending once it fired
     * until the user resets it (BackgroundTask 12).
     */
    @JvmField val deadManSwitch = PositionCache(database.nodePositionDao(), 3600L)
    val timeProvider: () -> Long get() = clock
    val db: AppDatabase get() = database
    private val jobs = HashMap<Long, Job>()
    private var syncJob: Job? = null
    /** Loads the stored runs at start; a run raised meanwhile waits for it, so the load can't replace it. */
    private var loader: Job? = null

    /** Loads the stored runs and starts the notification, tracking and dead-man timer. */
    fun start() {
        loader = scope.launch { NodeListLoader(this@SosManager).run() }
        scope.launch { runTimer(60_000L, deadManSwitch) }
    }

    /** The Hub's sos/ack ([target] is its JSON, GatewaySendTask): the run with that sos_id reached the Hub, ending its event repeats. */
    suspend fun send(target: String) {
        val sosId = runCatching { JSONObject(target).optString("sos_id") }.getOrNull().orEmpty()
        if (sosId.isEmpty()) return
        mutex.withLock {
            val run = handle.value?.takeIf { it.sosId == sosId } ?: nodes.firstOrNull { it.sosId == sosId } ?: return
            updateRun(run.startedAtMs) { if (it.hubPublishedAtMs == null) it.copy(hubPublishedAtMs = clock()) else it }
        }
    }

    /** Raises an SOS from [reason] ("button", "manual", "deadman", "test"); [alarm] sounds it. */
    suspend fun trigger(reason: String, alarm: Boolean) {
        if (reason != "deadman") deadManSwitch.lastRefreshSec.set(clock() / 1000)
        route(reason, alarm)
    }

    /** Starts a run (or repeats the active one) and queues its deliveries. */
    suspend fun route(reason: String?, alarm: Boolean): SosState {
        loader?.join()
        val now = clock()
        val fix = requestLocation(null)
        val test = reason == "test"
        val started = mutex.withLock {
            val current = handle.value?.takeIf { it.isActive() }
            // An ended run still delivering moves to the earlier runs.
            handle.value?.takeIf { !it.isActive() }?.let { ended -> nodes.add(ended); flush() }
            val base = current ?: SosState(
                deviceName = store.name.first(),
                message = "SOS",
                trigger = reason ?: "manual",
                testMode = test,
                hubEnabled = store.hubEnabled.first(),
                meshRelay = store.relayEnabled.first() && store.relayTarget.first().isNotEmpty(),
                contacts = store.contacts.first(),
                relayDestination = store.relayTarget.first().ifEmpty { null },
                startedAtMs = now,
            )
            val run = StateUpdate(now, LinkStats(fix ?: base.location), alarm && !test).invoke(base) as SosState
            saveRun(run)
            run
        }
        // A new run gets its Hub id (sos_id) from a load once the bridge id is known.
        if (started.sosId.isEmpty() && !started.testMode && !GatewayService.hub?.getBridgeId().isNullOrEmpty()) NodeListLoader(this).run()
        sendSos()
        startTracking(started)
        return started
    }

    /** Queues the deliveries of the active run that aren't queued yet. */
    suspend fun sendSos() {
        val run = handle.value ?: return
        val queued = database.messageDeliveryDao().getByRefPrefix(run.refPrefix()).map { it.reference }.toSet()
        for (c in run.contacts) {
            if (run.refPrefix() + "sms:" + c.value !in queued) recordDelivery(run, c.value)
        }
        if (run.refPrefix() + "mesh" !in queued) recordDelivery(run, null)
    }

    /** Queues one delivery of [run]: an SMS to [phone], or the mesh broadcast when null. */
    suspend fun recordDelivery(run: SosState, phone: String?): Long {
        val now = clock()
        val text = if (run.testMode) SosText.formatTest(run.message) else SosText.format(run.message, run.location, run.startedAtMs)
        val channel = if (phone != null) "sms_0" else "mesh_0"
        val entity = MessageDeliveryEntity(
            0L, run.refPrefix() + (if (phone != null) "sms:$phone" else "mesh"), null, channel,
            "queued", 0, text.toByteArray(Charsets.UTF_8), text, 0, 10, null, "", "[]", 86_400, null,
            1, null, 0L, null, null, now, now, null, null, null, phone ?: "^all", "", "sos",
        )
        return database.messageDeliveryDao().insert(entity)
    }

    /** Cancels the active run: stops the alarm and tells everyone who got it that all is well. */
    suspend fun cancel() = runStage()

    /** The notification's SOS_CANCEL action (GatewayService): cancels on [scope]. */
    fun requestCancel(): Job = scope.launch { cancel() }

    /** Trigger from Java callers (no coroutine): raises on [scope]. */
    fun requestTrigger(reason: String, alarm: Boolean): Job = scope.launch { trigger(reason, alarm) }

    suspend fun runStage() {
        val now = clock()
        val run = mutex.withLock {
            val current = handle.value?.takeIf { it.isActive() } ?: return
            val cancelled = if (current.testMode) {
                current.copy(endedAtMs = now, alarmSounding = false)
            } else {
                current.copy(cancelledAt = now, alarmSounding = false)
            }
            saveRun(cancelled)
            cancelled
        }
        BackgroundTask(deadManSwitch, 12).invoke()
        if (!run.testMode) {
            val text = "${run.deviceName.ifEmpty { "I" }}: SOS cancelled, I am safe."
            for (c in run.contacts) {
                val ref = run.refPrefix() + "cancel:sms:" + c.value
                database.messageDeliveryDao().insert(
                    MessageDeliveryEntity(
                        0L, ref, null, "sms_0", "queued", 0, text.toByteArray(Charsets.UTF_8), text, 0, 10,
                        null, "", "[]", 86_400, null, 1, null, 0L, null, null, now, now, null, null, null,
                        c.value, "", "sos",
                    )
                )
            }
            mutex.withLock { updateRun(run.startedAtMs) { it.copy(cancelSentAtMs = now) } }
        }
    }

    /** Whether a queued delivery should still go: alert rows of a cancelled run are dropped. */
    suspend fun checkDelivery(delivery: MessageDeliveryEntity): Boolean = process(this, delivery, null) as Boolean

    /** A delivery changed state: a delivered mesh relay acknowledges the run's relay. */
    suspend fun onDelivery(delivery: MessageDeliveryEntity) = handleUpdate(delivery)

    suspend fun handleUpdate(delivery: MessageDeliveryEntity?) {
        delivery ?: return
        val ref = delivery.reference ?: return
        if (!ref.startsWith("sos:") || !ref.contains(":relay")) return
        if (delivery.status != "delivered" && delivery.ackStatus != "acked") return
        val startedAt = ref.removePrefix("sos:").substringBefore(':').toLongOrNull() ?: return
        mutex.withLock {
            updateRun(startedAt) { if (it.relayAckAtMs == null) it.copy(relayAckAtMs = clock()) else it }
        }
    }

    /** The latest position, at most two minutes old, or [fallback]. */
    suspend fun requestLocation(fallback: GpsFix?): GpsFix? =
        acquireFix(this, fallback, 0L, null, 1, 120_000L) ?: fallback

    /** Whether the relay job may stop for [run]: nothing waiting or sending. */
    suspend fun hasPendingDeliveries(run: SosState): Boolean {
        if (needsDelivery(run)) return true
        val rows = database.messageDeliveryDao().getByRefPrefix(run.refPrefix())
        return DeliveryTracker.track(run, rows).any { it.state == DeliveryState.Waiting || it.state == DeliveryState.Sending }
    }

    /** Whether [run] (the active run when null) still has work: the relay loop's test. */
    suspend fun poll(run: SosState?): Boolean = (run ?: handle.value)?.let { hasPendingDeliveries(it) } ?: false

    /** Whether v2 SOS events are announced in the Hub's caps. */
    suspend fun eventsEnabled(): Boolean = store.hubCaps.first().contains("sos_event")

    /** Applies [update] to the active run or the earlier run started at [startedAtMs]; holds [mutex]. */
    suspend fun updateRun(startedAtMs: Long, update: (SosState) -> SosState) {
        val current = handle.value
        if (current != null && current.startedAtMs == startedAtMs) {
            saveRun(update(current))
            return
        }
        val i = nodes.indexOfFirst { it.startedAtMs == startedAtMs }
        if (i >= 0) {
            nodes[i] = update(nodes[i])
            flush()
        }
    }

    /** Makes [run] the active run and stores it; holds [mutex]. */
    suspend fun saveRun(run: SosState) = sync(run)

    suspend fun sync(run: SosState?) {
        handle.value = run
        store.saveRun(run)
    }

    /** Stores the earlier runs; holds [mutex]. */
    suspend fun flush() = store.saveNodes(nodes)

    /** Ends a test run; holds [mutex]. */
    suspend fun completeTest(run: SosState) = saveRun(run.copy(endedAtMs = clock(), alarmSounding = false))

    /** Publishes pending Hub status of [run] (its cancellation). */
    suspend fun reportStatus(run: SosState, hub: HubReporter?) = sync(this, run, hub)

    /** One mesh relay try of [run] when its backoff has passed; the new (attempts, last try) or null. */
    suspend fun retryMeshRelay(run: SosState, now: Long, hub: HubReporter?, attempts: Int, lastRelayMs: Long): Pair<Int, Long>? =
        deliver(this, run, now, hub, attempts, lastRelayMs)

    /** Starts the relay job of [run] unless it runs already, and the loop over earlier runs. */
    fun startTracking(run: SosState) {
        synchronized(jobs) {
            if (jobs[run.startedAtMs]?.isActive == true) return
            jobs[run.startedAtMs] = scope.launch {
                // The notification follows the run while it is the active one.
                val notification = launch { PrefixSyncJob(run, this@SosManager).run() }
                SosRelayJob(run, this@SosManager).invoke(this)
                notification.cancel()
            }
        }
        publish()
    }

    /** Starts the loop over the earlier runs unless it runs already. */
    fun publish() {
        synchronized(jobs) {
            if (syncJob?.isActive == true) return
            syncJob = scope.launch { RouteSyncLoop(this@SosManager).run(this) }
        }
    }

    /** The dead-man switch: checks every [periodMs] whether the timeout passed unanswered. */
    suspend fun runTimer(periodMs: Long, switch: PositionCache?) {
        val sw = switch ?: deadManSwitch
        while (scope.isActive) {
            if (store.deadManEnabled.first() && !sw.pending.get()) {
                sw.refreshIntervalSec = (store.deadManTimeoutMin.first().toLongOrNull() ?: 60L).coerceAtLeast(1L) * 60L
                if (clock() / 1000 - sw.lastRefreshSec.get() >= sw.refreshIntervalSec && sw.pending.compareAndSet(false, true)) {
                    Log.w(TAG, "dead-man switch: no activity for ${sw.refreshIntervalSec / 60} min, raising SOS")
                    route("deadman", true)
                }
            }
            delay(periodMs)
        }
    }

    companion object {
        private const val TAG = "SosManager"

        /** The active run (null when none); the notification and the screens follow it. */
        @JvmField val handle = MutableStateFlow<SosState?>(null)

        /** The same flow under the name the relay job uses. */
        @JvmStatic val activeRun: MutableStateFlow<SosState?> get() = handle

        @JvmStatic fun isActive(run: SosState): Boolean = run.isActive()

        /** Hub messages still owed: the alert, or the cancellation and "safe" messages. */
        @JvmStatic
        fun needsDelivery(run: SosState): Boolean =
            (run.hubEnabled && !run.testMode && (run.hubPublishedAtMs == null ||
                (run.cancelledAt != null && run.hubCancelPublishedAtMs == null))) ||
                (run.cancelledAt != null && run.contacts.isNotEmpty() && run.cancelSentAtMs == null)

        /** Nothing left to do for [run]: over, Hub messages sent, relay acknowledged or given up. */
        @JvmStatic
        fun isSettled(run: SosState): Boolean =
            !run.isActive() && !needsDelivery(run) &&
                !(run.meshRelay && run.relayDestination != null && run.relayAckAtMs == null && !run.relayCancelled)

        /** A delivery row of a cancelled run is dropped unless it is a "safe" message. */
        @JvmStatic
        suspend fun process(owner: SosManager, delivery: MessageDeliveryEntity?, run: SosState?): Any {
            val ref = delivery?.reference ?: return true
            if (!ref.startsWith("sos:") || ref.contains(":cancel:")) return true
            val startedAt = ref.removePrefix("sos:").substringBefore(':').toLongOrNull() ?: return true
            val owning = run ?: owner.mutex.withLock {
                handle.value?.takeIf { it.startedAtMs == startedAt } ?: owner.nodes.firstOrNull { it.startedAtMs == startedAt }
            } ?: return true
            return owning.cancelledAt == null
        }

        /** The last known position if it is at most [maxAgeMs] old, else [previous]. */
        @JvmStatic
        suspend fun acquireFix(owner: SosManager, previous: GpsFix?, timeoutMs: Long, provider: String?, attempts: Int, maxAgeMs: Long): GpsFix? {
            repeat(attempts.coerceAtLeast(1)) { attempt ->
                val loc = GatewayService.currentLocation.value as Location?
                if (loc != null && (provider == null || provider == loc.provider) && owner.clock() - loc.time <= maxAgeMs) {
                    return GpsFix(loc.latitude, loc.longitude, if (loc.hasAccuracy()) loc.accuracy else null, loc.time)
                }
                if (attempt + 1 < attempts && timeoutMs > 0) delay(timeoutMs / attempts)
            }
            return previous
        }

        /** Publishes the Hub cancellation of [run] once it is cancelled. */
        @JvmStatic
        suspend fun sync(owner: SosManager, run: SosState, hub: HubReporter?) {
            if (hub == null || !run.hubEnabled || run.testMode || run.cancelledAt == null) return
            if (run.hubCancelPublishedAtMs != null || !hub.isConnected()) return
            val json = JSONObject()
            json.put("v", 2).put("kind", "cancel").put("sos_id", run.sosId).put("run_start_ms", run.startedAtMs)
            if (run.deviceId.isNotEmpty()) json.put("device_id", run.deviceId)
            json.put("timestamp", run.cancelledAt / 1000)
            val sent = if (run.sosId.isNotEmpty() && owner.eventsEnabled()) {
                hub.publishSosEvent(json)
            } else {
                hub.publishSos(run.deviceId, run.deviceName, "SOS cancelled", false, "cancelled", null, null, false)
            }
            if (sent) {
                val now = owner.clock()
                owner.mutex.withLock { owner.updateRun(run.startedAtMs) { it.copy(hubCancelPublishedAtMs = now) } }
            }
        }

        /** One relay try over the mesh to the relay destination: backoff 15 s doubling to 10 min, 10 tries. */
        @JvmStatic
        suspend fun deliver(owner: SosManager, run: SosState, now: Long, hub: HubReporter?, attempts: Int, lastTryMs: Long): Pair<Int, Long>? {
            val dest = run.relayDestination ?: return null
            if (!run.meshRelay || run.relayAckAtMs != null || run.relayCancelled) return null
            if (attempts >= 10) {
                owner.mutex.withLock { owner.updateRun(run.startedAtMs) { it.copy(relayCancelled = true) } }
                return null
            }
            val backoffMs = (15_000L shl attempts.coerceAtMost(6)).coerceAtMost(600_000L)
            if (attempts > 0 && now - lastTryMs < backoffMs) return null
            val text = if (run.cancelledAt != null) "SOS cancelled" else SosText.format(run.message, run.location, run.startedAtMs)
            owner.database.messageDeliveryDao().insert(
                MessageDeliveryEntity(
                    0L, run.refPrefix() + (if (run.cancelledAt != null) "cancel:relay:" else "relay:") + attempts, null, "mesh_0", "queued", 0,
                    text.toByteArray(Charsets.UTF_8), text, 0, 1, null, "", "[]", 3_600, null, 1, null, 0L,
                    null, null, now, now, null, null, null, dest, "", "sos",
                )
            )
            if (run.relaySentAtMs == null) {
                owner.mutex.withLock { owner.updateRun(run.startedAtMs) { it.copy(relaySentAtMs = now) } }
            }
            return (attempts + 1) to now
        }
    }
}
