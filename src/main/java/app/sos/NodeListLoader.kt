/*
 * Restores the SOS state and the node list from the owner's store, then puts the nodes into the
 * owner's list under its mutex and publishes them when there are any. A non-local SOS record with
 * an empty uuid gets a name-based id from the bridge id, and the updated record is written back.
 * The record is then set on the shared handle, and tracking starts when the record is ongoing,
 * needs delivery, or is routed and awaiting delivery.
 */
package app.sos

import androidx.datastore.preferences.core.edit
import app.settings.SOS_STATE
import app.settings.dataStore
import app.relay.Uuids
import kotlinx.coroutines.flow.first
import net.talrofen.android.service.GatewayService
import org.json.JSONArray
import java.security.MessageDigest

internal class NodeListLoader(private val owner: SosManager) {
    suspend fun run() {
        var sos = Settings2.parse(owner.store.sosKey.first())
        // Any failure while reading or parsing the list gives an empty list. Entries that parse to
        // null are dropped.
        val loaded: List<Settings2> = try {
            val obj = owner.store.nodesKey.first()
            ((if (obj.isBlank()) "[]" else obj.toString()).let { raw ->
                JSONArray(raw)
                    .let { json ->
                        (0 until json.length()).mapNotNull { index ->
                            Settings2.parse(json.getJSONObject(index).toString())
                        }
                    }
            })
        } catch (_: Exception) {
            emptyList()
        }
        // The list is swapped under the mutex, so a reader that takes the lock never sees a partly
        // filled list.
        owner.mutex.lock()
        try {
            owner.nodes.clear()
            owner.nodes.addAll(loaded)
        } finally {
            owner.mutex.unlock()
        }
        if (loaded.isNotEmpty()) owner.publish()
        val hub = GatewayService.hub
        val bridgeId = hub?.getBridgeId().orEmpty()
        if (sos != null && !sos.local && sos.uuid.isEmpty() && bridgeId.isNotEmpty()) {
            // Name-based (version 5, SHA-1) UUID from the bridge id and the SOS id.
            val name = "${bridgeId}:${sos.id}"
            val digest = MessageDigest.getInstance("SHA-1")
            digest.update(requireNotNull(Uuids.parseUuid("a389cf74-e475-53d9-b656-d994a485fe0a")))
            digest.update(name.toByteArray(Charsets.UTF_8))
            // SHA-1 gives 20 bytes and a UUID takes the first 16. The next two lines set the
            // version nibble to 5 and the variant bits to 10. For example, byte 6 with value 0xA3
            // becomes 0x53.
            val hash = digest.digest().copyOf(16)
            hash[6] = (hash[6].toInt() and 0x0f or 0x50).toByte()
            hash[8] = (hash[8].toInt() and 0x3f or 0x80).toByte()
            val uuid = Uuids.formatUuid(hash)
            sos = sos.copy(sosId = uuid, deviceId = sos.prefix.ifEmpty { bridgeId })
            val encoded = sos.encode()
            owner.store.context.dataStore.edit { prefs -> prefs[SOS_STATE] = encoded }
        }
        // The handle is set even when the record is null.
        SosManager.handle.value = sos
        // The routed clause matches the delivery condition in RouteSyncLoop.
        if (sos != null &&
            (sos.isOngoing() || SosManager.needsDelivery(sos) ||
                sos.routed && sos.route != null && sos.pending == null && !sos.blocked)
        ) {
            owner.startTracking(sos)
        }
    }
}
