package app.ui2

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.model.FetchResult
import app.store.ChannelHandler
import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ble.BleNodeManager
import app.gateway.runBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import net.talrofen.android.data.AccessRuleEntity
import net.talrofen.android.data.AppDatabase
import net.talrofen.android.data.ContactEntity
import net.talrofen.android.data.MessageDeliveryDao
import net.talrofen.android.crypto.SecureKeyStore

/*
 * The launch blocks DeferredAction builds (`X2.y_2.q(scope, null, new X(args..., null), 3)`), each
 * running one suspend function of this package in the coroutine it is started in. The completion
 * argument is the one the Java caller passes (always null); the coroutine's own continuation comes
 * as the second argument of invoke.
 */

/** DeferredAction branch 1: stores the contact ([upsertContactTask]). */
class UpsertContactTask(
    private val database: AppDatabase,
    private val contact: ContactEntity,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        runBlock(p2) { upsertContactTask(database, contact) }
}

/** DeferredAction branch 5: deletes the access rule and reloads the rules ([deleteAccessRuleAction]). */
class DeleteAccessRuleAction(
    private val database: AppDatabase,
    private val rule: AccessRuleEntity,
    private val scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        runBlock(p2) { deleteAccessRuleAction(database, rule, scope) }
}

/** DeferredAction branch 6: pins the bridge's new key ([repinBridgeKeyTask]). */
class RepinBridgeKeyTask(
    private val bridgeId: String,
    private val context: Context,
    private val kitLabel: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        runBlock(p2) { repinBridgeKeyTask(bridgeId, context, kitLabel) }
}

/**
 * DeferredAction branch 7 (the radio screen's BLE scan): collects the devices the node manager's
 * scan finds into the list while the scan runs ([scheduleBridgeSync], as NavActionHandler's scan).
 */
class GatewayStartTask(
    private val manager: BleNodeManager,
    private val devices: V.t_2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        runBlock(p2) { scheduleBridgeSync(manager, devices as SnapshotStateList<BluetoothDevice>) }
}

/** DeferredAction branch 2 (a delivery's confirmation): its outcome as a toast ([showDeliveryError]). */
class ShowDeliveryErrorTask(
    private val database: AppDatabase,
    private val status: MessageDeliveryStatus,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        runBlock(p2) { showDeliveryError(database, status as? DeliveryResult ?: DeliveryResult(status.delivery, status.pending), context) }
}

/** DeferredAction branch 4: fetches what the entered token opens ([submitText]). */
@Suppress("UNCHECKED_CAST")
class SubmitTextTask(
    private val token: L.b0_2,
    private val address: L.b0_2,
    private val result: L.b0_2,
    private val busy: L.b0_2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runBlock(p2) {
        submitText(token as MutableState<String>, address as MutableState<String?>, result as MutableState<FetchResult>, busy as MutableState<Boolean>)
    }
}

/**
 * What a delivery's confirmation does: a pending one (its "Not now" dialog) is sent again now, with
 * the other waiting retries of its channel; any other is cancelled ("Keep it" keeps it). The text
 * says what came of it.
 */
suspend fun deliverMessage(dao: MessageDeliveryDao, req: DeliveryResult): String {
    val row = req.delivery
    val now = System.currentTimeMillis()
    return if (req.pending) {
        if (dao.retryNowForChannel(row.channel, now) as Int > 0) "Sending again now" else "Nothing to send again: it is ${row.status}"
    } else {
        if (dao.dropWaiting(row.id, "dead", "cancelled", now) as Int > 0) "Cancelled" else "Not cancelled: it is ${row.status}"
    }
}

/** A kit's status as FetchJob fetches it: [token] sent to the kit at the address [address] holds. */
@Suppress("UNCHECKED_CAST")
suspend fun fetchJob(token: String, address: MutableState<String?>): FetchResult =
    coroutineScope { (FetchJob(token, address as Any as L.b0_2, null) as Any as suspend CoroutineScope.() -> Any?).invoke(this) } as FetchResult

/* MapScreenLambda's launch blocks (kinds 1 and 3). */

/**
 * MapScreenLambda kind 1: a kit's key bundle picked as a file, imported as a scanned one is
 * ([importKeyBundle]): the file holds its talrofen://key/ link, or the bundle's own bytes.
 */
class ImportFromUri(
    private val context: Context,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") database: AppDatabase,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runBlock(p2) {
        val bytes = withContext(Dispatchers.IO) { context.contentResolver.openInputStream(uri)?.use { it.readBytes() } } ?: ByteArray(0)
        val text = String(bytes, Charsets.UTF_8).trim()
        val link = if (text.startsWith("talrofen://key/")) text else "talrofen://key/" + Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
        importKeyBundle(link, context, mutableStateOf(null))
    }
}

/** MapScreenLambda kind 3: a conversation's key, stored ([storeConversationKey]). */
class StoreConversationKey(
    private val store: ChannelHandler,
    private val conversationId: String,
    private val key: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runBlock(p2) { storeConversationKey(store, conversationId, key) }
}

/**
 * ModemStatusContent's key check (an effect keyed on the satellite chain): the satellite chain's
 * shared key (iridium:shared, as SatelliteChain loads it) read into [check] as its check value, the
 * first 8 hex digits of the SHA-256 of its hex text; "" when there is none.
 */
@Suppress("UNCHECKED_CAST")
class FetchStringTask(
    private val context: Context,
    private val check: Any,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runBlock(p2) {
        val key = withContext(Dispatchers.IO) {
            val keys = ChannelHandler(AppDatabase.getInstance(context).conversationKeyDao(), SecureKeyStore.getInstance(context))
            app.dispatch.SatelliteChain.loadSharedKey { id -> keys.findKey(id)?.hexKey }
        }
        (check as MutableState<String?>).value = key?.let {
            java.security.MessageDigest.getInstance("SHA-256").digest(it.toByteArray()).take(4).joinToString("") { b -> "%02x".format(b) }
        } ?: ""
    }
}
