package app.ui2

import android.bluetooth.BluetoothDevice
import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.ble.BleNodeManager
import app.gateway.runBlock
import kotlinx.coroutines.CoroutineScope
import net.talrofen.android.data.AccessRuleEntity
import net.talrofen.android.data.AppDatabase
import net.talrofen.android.data.ContactEntity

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
