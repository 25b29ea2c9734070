package app.ui2

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

suspend fun timeTicker(clockState: MutableLongState) {
    while (true) {
        // The delay comes first, so the first update lands one second in.
        delay(1000L)
        clockState.value = System.currentTimeMillis()
    }
}
