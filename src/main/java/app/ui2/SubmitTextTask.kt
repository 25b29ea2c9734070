/*
 * Runs fetchJob on the trimmed token text on the IO dispatcher, stores its result in
 * resultListener and then sets executor to false.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.model.FetchResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun submitText(
    token: MutableState<String>,
    errorHandler: MutableState<String?>,
    resultListener: MutableState<FetchResult>,
    executor: MutableState<Boolean>,
) {
    val input = token.value.trim()
    resultListener.value = withContext(Dispatchers.IO) { fetchJob(input, errorHandler) }
    // If fetchJob throws, this line is never reached and executor keeps its old value.
    executor.value = false
}
