package app.ui2

import android.content.Context
import android.widget.Toast
import kotlin.coroutines.cancellation.CancellationException
import net.talrofen.android.data.AppDatabase

suspend fun showDeliveryError(
    database: AppDatabase,
    req: DeliveryResult,
    clipboard: Context,
) {
    // Any exception other than cancellation becomes the toast text instead of propagating; a null message shows "unknown
    // error".
    val statusMsg = try {
        deliverMessage(database.messageDeliveryDao(), req)
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        "That did not work: ${ex.message ?: "unknown error"}"
    }
    Toast.makeText(clipboard, statusMsg, Toast.LENGTH_SHORT).show()
}
