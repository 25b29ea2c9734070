/*
 * Carries out one command received from the hub, choosing a branch by the command name, and
 * reports the outcome through the hub reporter when one is set. Each reply is a CommandResponse
 * carrying the command's requestId and name. The branches cover several jobs: relaying text,
 * sending a raw satellite message over one of two links, flushing a pending batch, writing
 * settings, storing or deleting credentials, storing a rotated key, and scheduling a restart. run
 * wraps handle, so any exception thrown by a branch becomes an "error" reply instead of escaping.
 * Payloads are JSON text, and each branch parses only the fields it needs.
 */
package app.gateway

import android.util.Base64
import android.util.Log

import androidx.datastore.preferences.core.edit

import app.routing.Envelope
import app.routing.send

import talrofen.hub.CommandResponse
import talrofen.hub.HubCommand

import net.talrofen.android.crypto.SecureKeyStore
import net.talrofen.android.data.AppDatabase
import net.talrofen.android.data.ConversationKey
import net.talrofen.android.data.ProviderCredential
import net.talrofen.android.service.GatewayService

import app.transport.spp.ConnectionState
import app.transport.spp.LinkState
import app.store.ChannelHandler
import app.store.PreferenceKeys
import app.store.dataStore

import org.json.JSONObject

/**
 * Holds the command to execute and the service whose dispatcher, settings and context the branches
 * use.
 */
class SendFrameTask(
    private val cmd: HubCommand,
    private val svc: GatewayService
) : L2.e_2 {
    /** The launch-block form GatewayDispatch (kind 4) builds; the completion is always null. */
    constructor(cmd: HubCommand, svc: GatewayService, completion: Any?) : this(cmd, svc)

    /**
     * The first argument is ignored. The second is passed to runBlock together with run as the
     * block.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = runBlock(p2) { run() }

    /**
     * Exceptions from handle, such as a JSONException from a malformed payload or an
     * IllegalArgumentException from bad Base64, end up here. They become an error reply, and a
     * null message is sent as "unknown error".
     */
    suspend fun run() {
        try {
            handle()
        } catch (e: Exception) {
            Log.e("TalroFen", "Hub command handling failed: ${e.message}")
            GatewayService.hubReporter?.publishCommandResponse(
                CommandResponse(
                    cmd.requestId,
                    cmd.cmd,
                    "error",
                    e.message ?: "unknown error"
                )
            )
        }
    }

    private suspend fun handle() {
        when (cmd.cmd) {
            "send_text" -> {
                val json = JSONObject(cmd.payload)
                val text = json.optString("text", "")
                // Blank text is not dispatched, but the short-form reply is still published below.
                if (text.isNotBlank()) {
                    val envelope = Envelope(text, "hub", setOf("hub_reporter"))
                    svc.dispatcher?.send("hub_reporter", envelope, text.toByteArray())
                }
                GatewayService.hubReporter?.publishCommandResponse(CommandResponse(cmd.requestId, cmd.cmd))
            }

            "send_mt" -> {
                val json = JSONObject(cmd.payload)
                val text = json.optString("text", "")
                val dataB64 = json.optString("data", "")
                // A missing target_device defaults to "iridium_spp_0", which routes to the
                // serial-link branch. Any name containing "9704" or "imt" goes to the modem link
                // instead.
                val targetDevice = json.optString("target_device", "iridium_spp_0")
                var errorMsg: String? = null

                if (targetDevice.contains("9704") || targetDevice.contains("imt")) {
                    val transport9704 = GatewayService.modemLink
                    if (transport9704 == null || transport9704.state.value != ConnectionState.Ready) {
                        errorMsg = "iridium 9704 not connected"
                    } else {
                        // Non-blank Base64 data takes precedence over text. The text is sent as
                        // bytes only when data is blank.
                        val payload = if (dataB64.isNotBlank()) Base64.decode(dataB64, Base64.DEFAULT) else text.toByteArray()
                        val status = transport9704.send(payload, 244)
                        // Only "mo_ack_received" counts as success. A null status is reported as a
                        // timeout, and any other status string is reported verbatim, e.g. "not
                        // sent: busy".
                        if (status != "mo_ack_received") {
                            errorMsg = if (status == null) "send timed out" else "not sent: $status"
                        }
                    }
                } else {
                    val transport = GatewayService.destination
                    if (transport == null || transport.state.value != LinkState.Connected) {
                        errorMsg = "iridium spp not connected"
                    } else {
                        val payload = if (dataB64.isNotBlank()) Base64.decode(dataB64, Base64.DEFAULT) else text.toByteArray()
                        // The raw buffer must be written before the SBDIX session is started. If
                        // the write fails, no session is attempted.
                        if (!transport.sendRaw(payload)) {
                            errorMsg = "failed to write MO buffer"
                        } else {
                            val result = transport.sbdixSession()
                            // MO status 0..4 means the message was sent
                            if (result == null || result.moStatus !in 0..4) {
                                // A null result is reported as "moStatus=null". A status outside
                                // the sent range, e.g. 32, gives "SBDIX failed: moStatus=32".
                                errorMsg = "SBDIX failed: moStatus=${result?.moStatus}"
                            }
                        }
                    }
                }

                // A null errorMsg means success and is sent as "ok" with empty detail. Otherwise
                // the reply is "error" with the message.
                GatewayService.hubReporter?.publishCommandResponse(
                    CommandResponse(
                        cmd.requestId,
                        cmd.cmd,
                        if (errorMsg == null) "ok" else "error",
                        errorMsg ?: ""
                    )
                )
            }

            "flush_burst" -> {
                // If there is no holder or nothing is pending, the pair falls back to null and 0.
                // In that case nothing is dispatched, but an "ok" reply is still sent and the log
                // reports 0 messages.
                val (batchData, batchCount) = GatewayService.hubDaoHolder?.takePending()?.let { it.c as ByteArray? to it.d as Int } ?: (null to 0)
                if (batchData != null && batchCount > 0) {
                    // The burst id embeds the current time in milliseconds, e.g.
                    // "burst:1700000000000", so flushes in different milliseconds get different
                    // ids.
                    svc.dispatcher?.dispatchBurst("iridium_0", batchData, "Batch of $batchCount messages", "burst:${System.currentTimeMillis()}")
                }

                GatewayService.hubReporter?.publishCommandResponse(
                    CommandResponse(cmd.requestId, cmd.cmd, "ok", "")
                )
                Log.i("TalroFen", "Hub flush_burst: flushed $batchCount messages")
            }

            "config_update" -> {
                val json = JSONObject(cmd.payload)
                // updated counts how many of the three known keys were present. Unknown keys are
                // ignored silently.
                var updated = 0

                if (json.has("health_interval")) {
                    // The interval is stored as a string, e.g. 300 becomes "300". A non-integer
                    // value throws before its edit runs, yet any earlier edits stay saved because
                    // each key is written in its own edit call.
                    val interval = json.getInt("health_interval").toString()
                    svc.settings.context.dataStore.edit { it[PreferenceKeys.HEALTH_INTERVAL] = interval }
                    updated++
                }
                if (json.has("deadman_enabled")) {
                    // deadman_enabled is stored as a boolean. A value that is not a boolean throws
                    // here.
                    val enabled = json.getBoolean("deadman_enabled")
                    svc.settings.context.dataStore.edit { it[PreferenceKeys.DEADMAN_ENABLED] = enabled }
                    updated++
                }
                if (json.has("deadman_timeout_min")) {
                    val timeout = json.getInt("deadman_timeout_min").toString()
                    svc.settings.context.dataStore.edit { it[PreferenceKeys.DEADMAN_TIMEOUT_MIN] = timeout }
                    updated++
                }

                GatewayService.hubReporter?.publishCommandResponse(
                    CommandResponse(cmd.requestId, cmd.cmd, "ok", "")
                )
                Log.i("TalroFen", "Hub config_update: updated $updated keys")
            }

            "credential_push" -> {
                val json = JSONObject(cmd.payload)
                val credId = json.optString("credential_id", "")
                val provider = json.optString("provider", "")
                val name = json.optString("name", "")
                val credType = json.optString("cred_type", "")
                // version defaults to 1 when absent. A blank cert_not_after is stored as null
                // rather than blank text.
                val version = json.optInt("version", 1)
                val dataB64 = json.optString("data", "")
                val certNotAfter = json.optString("cert_not_after", "")
                val fingerprint = json.optString("cert_fingerprint", "")

                val dataBytes = Base64.decode(dataB64, Base64.DEFAULT)
                val dao = AppDatabase.getInstance(svc).providerCredentialDao()
                // The record is tagged with source "hub". upsert is keyed by the credential id
                // taken from the payload.
                dao.upsert(
                    ProviderCredential(
                        id = credId,
                        provider = provider,
                        name = name,
                        credType = credType,
                        data = dataBytes,
                        certExpires = certNotAfter.ifBlank { null },
                        certFingerprint = fingerprint,
                        version = version,
                        source = "hub"
                    )
                )

                Log.i("TalroFen", "Credential received from Hub: $credId ($provider)")
                GatewayService.hubReporter?.publishCommandResponse(CommandResponse(cmd.requestId, cmd.cmd))
            }

            "key_rotate" -> {
                val json = JSONObject(cmd.payload)
                val channelType = json.optString("channel_type", "")
                val address = json.optString("address", "")
                val keyHex = json.optString("key_hex", "")
                val version = json.optInt("version", 1)

                val store = SecureKeyStore.getInstance(svc)
                // The key is always stored under "hub_key:<channel_type>:<address>". For example,
                // channel "lora" and address "A1" give "hub_key:lora:A1".
                store.set("hub_key:$channelType:$address", keyHex)

                // Only a non-blank address also refreshes the conversation key. The key text goes
                // into the secure store under "convkey:<address>", and the database row points to
                // that name.
                if (address.isNotBlank()) {
                    val dao = ChannelHandler.Keys(AppDatabase.getInstance(svc).conversationKeyDao())
                    val keyRef = "convkey:$address"
                    store.get(keyRef)
                    store.set(keyRef, keyHex)
                    // The row's label records the version, e.g. version 3 gives "hub-rotated-v3".
                    dao.upsert(ConversationKey(address, keyRef, "hub-rotated-v$version"))
                }

                Log.i("TalroFen", "Key rotated from Hub: $channelType:$address v$version")
                GatewayService.hubReporter?.publishCommandResponse(CommandResponse(cmd.requestId, cmd.cmd))
            }

            "credential_revoke" -> {
                val json = JSONObject(cmd.payload)
                val credId = json.optString("credential_id", "")

                val dao = AppDatabase.getInstance(svc).providerCredentialDao()
                // The reply below is published after this call returns. Nothing here checks
                // whether a row was actually removed.
                dao.deleteById(credId)

                Log.i("TalroFen", "Credential revoked by Hub: $credId")
                GatewayService.hubReporter?.publishCommandResponse(CommandResponse(cmd.requestId, cmd.cmd))
            }

            "reboot" -> {
                // The reply is published before the restart is scheduled, so the reply goes out
                // before the restart request is made.
                GatewayService.hubReporter?.publishCommandResponse(CommandResponse(cmd.requestId, cmd.cmd, "ok", ""))
                Log.i("TalroFen", "Hub reboot command received, scheduling restart")
                GatewayService.scheduleRestart(svc)
            }

            else -> {
                // Any unrecognised command name gets an error reply that names the command, e.g.
                // "unsupported command: ping".
                GatewayService.hubReporter?.publishCommandResponse(
                    CommandResponse(
                        cmd.requestId,
                        cmd.cmd,
                        "error",
                        "unsupported command: ${cmd.cmd}"
                    )
                )
            }
        }
    }
}
