/*
 * Reads the picked file's bytes off the main thread and decodes them. It then publishes either the
 * text or an error message into two Compose states and leaves the other state null. FileLoader
 * wraps the same load as a two-argument function object that passes p2 and the load to
 * app.gateway.runBlock.
 */
package app.ui2

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import importer.decodeImport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.ImportError
import model.ImportSuccess

internal suspend fun fileLoader(
    autoDetect: Boolean,
    charset: String,
    context: Context,
    uri: Uri,
    contentState: MutableState<String?>,
    errorState: MutableState<String?>,
) {
    // Any exception while opening or reading the stream, or a null stream from the resolver,
    // leaves bytes null, and that later shows as the read error.
    val bytes = withContext(Dispatchers.IO) {
        runCatching {
            context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
        }.getOrNull()
    }
    // Both states are cleared after the read finishes, so the earlier result stays visible while
    // the file is being read.
    contentState.value = null
    errorState.value = null
    val result = bytes?.let {
        if (!autoDetect && charset.isBlank())
            decodeImport(it, "", false)
        else
            decodeImport(it, charset, autoDetect)
    }
    when (result) {
        null -> errorState.value = "The file could not be read."
        is ImportError -> errorState.value = result.message
        is ImportSuccess -> contentState.value = result.value
    }
}

/** UriPickHandler's load of the picked file, launched on its scope ([fileLoader]). */
class FileLoader(
    private val autoDetect: Boolean,
    private val charset: String,
    private val context: Context,
    private val uri: Uri,
    private val contentState: Any,
    private val errorState: Any,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = app.gateway.runBlock(p2) {
        fileLoader(autoDetect, charset, context, uri, contentState as MutableState<String?>, errorState as MutableState<String?>)
    }
}
