package app.ui2

import android.content.Context
import android.widget.Toast
import app.ble.BleNodeManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// A launch block (TileLayerEffect hands it to launch with a null completion, which it ignores).
internal class ShowLogFollowResult(private val logService: BleNodeManager, private val context: Context, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val error = logService.requestRead(true)
        // A nonzero result from requestRead(true) is an error code shown to the user.
        if (error != 0) {
            Toast.makeText(context, "The node's log could not be followed: ${error}.", Toast.LENGTH_LONG).show()
        }
    }

}
