package app.ui2

import app.gateway.runBlock
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.ble.BleNodeManager
import app.directory.RnsStack
import app.store.PreferenceKeys
import net.talrofen.android.data.AppDatabase
import net.talrofen.android.data.ContactEntity
import net.talrofen.android.data.WarningEntity
import net.talrofen.android.hub.HubReporter

/*
 * The launch blocks ActionLambda and NavActionHandler build (`BuildersKt.launch(scope, ..., new X(args..., null))`),
 * each running one suspend function of this package in the coroutine it is started in. The
 * completion argument is the one the Java caller passes (always null); the coroutine's own
 * continuation comes as the second argument of invoke.
 */

/** ActionLambda kind 4: deletes [contact] ([deleteContactTask]). */
class DeleteContactTask(
    private val database: AppDatabase,
    private val contact: ContactEntity,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        runBlock(p2) { deleteContactTask(database, contact) }
}

/** ActionLambda kind 14: pings the Hub and shows the round trip ([pingProbeTask]). */
class PingProbeTask(
    private val reporter: HubReporter,
    private val latencyResult: MutableState<String>,
    private val finishedFlag: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        runBlock(p2) { pingProbeTask(reporter, latencyResult, finishedFlag) }
}

/** NavActionHandler: stores the new order of the home cards ([saveContactList]). */
class SaveContactList(
    private val repository: PreferenceKeys,
    private val names: List<String>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        runBlock(p2) { saveContactList(repository, names) }
}

/** NavActionHandler: reads the picture at [imageUri], made small enough for a message ([resizeImageTask]). */
class ResizeImageTask(
    private val context: Context,
    private val imageBytesHolder: MutableState<ByteArray?>,
    private val imageUri: Uri,
    private val resultHolder: MutableState<ByteArray?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        runBlock(p2) { resizeImageTask(context, imageBytesHolder, imageUri, resultHolder) }
}

/** NavActionHandler: collects the BLE scan's devices into the list while the scan runs ([scheduleBridgeSync]). */
class ScheduleBridgeSync(
    private val service: BleNodeManager,
    private val devices: V.t_2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        runBlock(p2) { scheduleBridgeSync(service, devices as SnapshotStateList<BluetoothDevice>) }
}

/** NavActionHandler: saves the announce interval and restarts the periodic announce ([applyIntervalTask]). */
class ApplyIntervalTask(
    private val repository: PreferenceKeys,
    private val key: String,
    private val callback: RnsStack?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        runBlock(p2) { applyIntervalTask(repository, key, callback) }
}

/** ActionLambda kind 5: flips the home card's stored flag ([invertSettingFlag]). */
class InvertSettingFlag(
    private val repository: PreferenceKeys,
    private val flagState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        runBlock(p2) { invertSettingFlag(repository, flagState) }
}

/** ActionLambda kind 16: makes the support bundle and offers it to share ([shareDebugZipTask]). */
class ShareDebugZipTask(
    private val context: Context,
    private val sharing: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        runBlock(p2) { shareDebugZipTask(context, sharing) }
}

/** ActionLambda kinds above 17: stamps [warning] as acknowledged ([acknowledgeWarningTask]). */
class AcknowledgeWarningTask(
    private val database: AppDatabase,
    private val warning: WarningEntity,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        runBlock(p2) { acknowledgeWarningTask(database, warning) }
}
