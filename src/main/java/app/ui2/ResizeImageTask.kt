/*
 * Loads the image at the URI on the IO dispatcher within the byte budget, storing the result or
 * showing a toast on failure.
 */
package app.ui2

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun resizeImageTask(context: Context, imageBytesHolder: MutableState<ByteArray?>, imageUri: Uri, resultHolder: MutableState<ByteArray?>) {
    // room left within the 65536-byte limit after the bytes already held
    val budgetBytes = 65536 - (imageBytesHolder.value?.size ?: 0)
    @Suppress("UNCHECKED_CAST")
    val resizedImage = withContext(
        Dispatchers.IO,
        LoadScaledImage(context, imageUri, budgetBytes, null) as suspend CoroutineScope.() -> ByteArray?,
    )
    // On null, resultHolder keeps its previous value.
    if (resizedImage == null) {
        Toast.makeText(context, "That picture could not be read or made small enough.", Toast.LENGTH_LONG).show()
        return
    }
    resultHolder.value = resizedImage
}
