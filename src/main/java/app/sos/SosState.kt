package app.sos

import app.store.StoreEntry
import org.json.JSONArray
import org.json.JSONObject

/** The same run under the name some callers use. */
typealias Settings2 = SosState

/**
 * One SOS run (the active one in [SosManager.handle], earlier ones in [SosManager.nodes]). A run
 * is identified by [startedAtMs]; its delivery rows carry references starting with [refPrefix].
 * The parameter order is the one the Java callers' copy masks give (bit i = parameter i).
 */
data class SosState(
    /** 0: name-based UUID of the run once a Hub bridge id is known ("" until then). */
    @JvmField val sosId: String = "",
    /** 1: device id reported to the Hub (the bridge id when none is set). */
    @JvmField val deviceId: String = "",
    /** 2: the SOS name shown to receivers. */
    @JvmField val deviceName: String = "",
    /** 3: the SOS text. */
    @JvmField val message: String = "",
    /** 4: what raised it: "button", "manual", "deadman", "test". */
    @JvmField val trigger: String = "",
    /** 5: an alarm test: nothing is raised, it ends by itself. */
    @JvmField val testMode: Boolean = false,
    /** 6: publish on the Hub. */
    @JvmField val hubEnabled: Boolean = false,
    /** 7: relay over the mesh to [relayDestination]. */
    @JvmField val meshRelay: Boolean = false,
    /** 8: SMS contacts at the start of the run. */
    @JvmField val contacts: List<StoreEntry> = emptyList(),
    /** 9: mesh destination of the relay. */
    @JvmField val relayDestination: String? = null,
    /** 10: start time; the run's id. */
    @JvmField val startedAtMs: Long = 0L,
    /** 11: end time of a test run. */
    @JvmField val endedAtMs: Long? = null,
    /** 12: when the user cancelled it. */
    @JvmField val cancelledAt: Long? = null,
    /** 13: when the "safe" messages were queued. */
    @JvmField val cancelSentAtMs: Long? = null,
    /** 14: when the cancellation went to the Hub. */
    @JvmField val hubCancelPublishedAtMs: Long? = null,
    /** 15: last status report to the Hub. */
    @JvmField val lastStatusAtMs: Long? = null,
    /** 16: first mesh relay send. */
    @JvmField val relaySentAtMs: Long? = null,
    /** 17: the local alarm is sounding. */
    @JvmField val alarmSounding: Boolean = false,
    /** 18: when the alert went to the Hub. */
    @JvmField val hubPublishedAtMs: Long? = null,
    /** 19: position at the start (or the last one known). */
    @JvmField val location: GpsFix? = null,
    /** 20: a real alarm was raised; stays true once set. */
    @JvmField val alarmRaised: Boolean = false,
    /** 21: first successful v2 start event on the Hub. */
    @JvmField val eventSentAtMs: Long? = null,
    /** 22: when the mesh relay was acknowledged. */
    @JvmField val relayAckAtMs: Long? = null,
    /** 23: the v2 start event has been attempted. */
    @JvmField val eventStarted: Boolean = false,
    /** 24: the mesh relay was given up. */
    @JvmField val relayCancelled: Boolean = false,
) {
    /** Running: neither ended nor cancelled. */
    fun isActive(): Boolean = endedAtMs == null && cancelledAt == null

    fun isOngoing(): Boolean = isActive()

    /** Reference prefix of this run's delivery rows. */
    fun refPrefix(): String = "sos:$startedAtMs:"

    val isTest: Boolean get() = testMode
    val id: Long get() = startedAtMs
    val local: Boolean get() = testMode
    val uuid: String get() = sosId
    val prefix: String get() = deviceId
    val routed: Boolean get() = meshRelay
    val route: String? get() = relayDestination
    val pending: Long? get() = relayAckAtMs
    val blocked: Boolean get() = relayCancelled

    /** JSON form kept under sos_run / in sos_prev_runs. */
    fun encode(): String = toJson().toString()

    fun toJson(): JSONObject {
        val o = JSONObject()
        o.put("sos_id", sosId).put("device_id", deviceId).put("device_name", deviceName)
        o.put("message", message).put("trigger", trigger).put("test", testMode)
        o.put("hub", hubEnabled).put("mesh_relay", meshRelay)
        val c = JSONArray()
        for (e in contacts) c.put(JSONObject().put("label", e.key).put("number", e.value))
        o.put("contacts", c)
        o.put("relay_dest", relayDestination).put("started_at", startedAtMs)
        o.put("ended_at", endedAtMs).put("cancelled_at", cancelledAt).put("cancel_sent_at", cancelSentAtMs)
        o.put("hub_cancel_at", hubCancelPublishedAtMs).put("status_at", lastStatusAtMs)
        o.put("relay_sent_at", relaySentAtMs).put("alarm_sounding", alarmSounding)
        o.put("hub_published_at", hubPublishedAtMs)
        location?.let {
            o.put("lat", it.latitude).put("lon", it.longitude).put("fix_time", it.timeMs)
            it.accuracyM?.let { a -> o.put("acc", a.toDouble()) }
        }
        o.put("alarm_raised", alarmRaised).put("event_sent_at", eventSentAtMs)
        o.put("relay_ack_at", relayAckAtMs).put("event_started", eventStarted)
        o.put("relay_cancelled", relayCancelled)
        return o
    }

    companion object {
        /** Slot of the Java copy form that carries parameter i (-1: not settable that way). */
        private val SLOT = intArrayOf(
            -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
            0, 1, 2, 3, 4, 5, -1, 8, 6, 7, 8, 9, 10, 8, 8,
        )

        /**
         * The copy form the Java callers use: each cleared bit i of [mask] (25 bits) replaces
         * parameter i; slot 8 carries the boolean for the boolean parameters 17, 20, 23 and 24.
         */
        @JvmStatic
        fun copy(
            s: SosState, a0: Long?, a1: Long?, a2: Long?, a3: Long?, a4: Long?, a5: Long?,
            a6: Long?, a7: Any?, a8: Boolean, a9: Long?, a10: Long?, mask: Int,
        ): SosState {
            val slots = arrayOf<Any?>(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10)
            fun given(i: Int) = mask and (1 shl i) == 0
            fun v(i: Int): Any? {
                require(SLOT[i] >= 0) { "parameter $i can't be set through the mask form" }
                return slots[SLOT[i]]
            }
            for (i in 0 until 10) if (given(i)) v(i)
            if (given(16)) v(16)
            return s.copy(
                startedAtMs = if (given(10)) v(10) as Long else s.startedAtMs,
                endedAtMs = if (given(11)) v(11) as Long? else s.endedAtMs,
                cancelledAt = if (given(12)) v(12) as Long? else s.cancelledAt,
                cancelSentAtMs = if (given(13)) v(13) as Long? else s.cancelSentAtMs,
                hubCancelPublishedAtMs = if (given(14)) v(14) as Long? else s.hubCancelPublishedAtMs,
                lastStatusAtMs = if (given(15)) v(15) as Long? else s.lastStatusAtMs,
                alarmSounding = if (given(17)) a8 else s.alarmSounding,
                hubPublishedAtMs = if (given(18)) v(18) as Long? else s.hubPublishedAtMs,
                location = if (given(19)) v(19) as GpsFix? else s.location,
                alarmRaised = if (given(20)) a8 else s.alarmRaised,
                eventSentAtMs = if (given(21)) v(21) as Long? else s.eventSentAtMs,
                relayAckAtMs = if (given(22)) v(22) as Long? else s.relayAckAtMs,
                eventStarted = if (given(23)) a8 else s.eventStarted,
                relayCancelled = if (given(24)) a8 else s.relayCancelled,
            )
        }

        /** Reads [encode]'s form; null for blank or malformed text. */
        @JvmStatic
        fun parse(text: String?): SosState? {
            if (text.isNullOrBlank()) return null
            return try {
                val o = JSONObject(text)
                fun optLong(k: String): Long? = if (o.has(k) && !o.isNull(k)) o.getLong(k) else null
                fun optStr(k: String): String? = if (o.has(k) && !o.isNull(k)) o.getString(k) else null
                val c = o.optJSONArray("contacts") ?: JSONArray()
                val contacts = (0 until c.length()).map {
                    val e = c.getJSONObject(it)
                    StoreEntry(e.optString("label"), e.optString("number"))
                }
                val location = if (o.has("lat") && o.has("lon")) {
                    GpsFix(
                        o.getDouble("lat"), o.getDouble("lon"),
                        if (o.has("acc")) o.getDouble("acc").toFloat() else null, o.optLong("fix_time"),
                    )
                } else null
                SosState(
                    o.optString("sos_id"), o.optString("device_id"), o.optString("device_name"),
                    o.optString("message"), o.optString("trigger"), o.optBoolean("test"),
                    o.optBoolean("hub"), o.optBoolean("mesh_relay"), contacts, optStr("relay_dest"),
                    o.getLong("started_at"), optLong("ended_at"), optLong("cancelled_at"),
                    optLong("cancel_sent_at"), optLong("hub_cancel_at"), optLong("status_at"),
                    optLong("relay_sent_at"), o.optBoolean("alarm_sounding"), optLong("hub_published_at"),
                    location, o.optBoolean("alarm_raised"), optLong("event_sent_at"),
                    optLong("relay_ack_at"), o.optBoolean("event_started"), o.optBoolean("relay_cancelled"),
                )
            } catch (e: Exception) {
                null
            }
        }
    }
}

/** The fix's coordinates under the names the relay job reads. */
val GpsFix.lat: Double get() = latitude
val GpsFix.lon: Double get() = longitude
