package app.ui2

import app.ble.BleNodeManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// A launch block (LaunchIfSetCallback hands it to launch with a null completion, which it ignores):
// when the node log screen leaves, the node's log is no longer followed (the notifications
// ShowLogFollowResult switched on are switched off again). A failure to switch them off is not
// shown: the screen is already gone.
internal class ReleaseNodeTask(private val logService: BleNodeManager, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        logService.requestRead(false)
    }
}
