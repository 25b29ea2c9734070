package app.ui2

import android.content.Context
import android.widget.Toast
import app.ble.BleNodeManager

internal class ShowLogFollowResult(private val logService: BleNodeManager, private val context: Context) {

    suspend fun execute() {
        val error = logService.requestRead(true)
        // A nonzero result from requestRead(true) is an error code shown to the user.
        if (error != 0) {
            Toast.makeText(context, "The node's log could not be followed: ${error}.", Toast.LENGTH_LONG).show()
        }
    }

}
