package app.ui2

import L.b0_2
import X2.e
import app.ble.TransmitState

suspend fun StatusPollingTask(mode: TransmitState, indicatorVisible: b0_2) {
    // Reset first so the indicator stays hidden whenever mode is not On.
    indicatorVisible.value = false
    if (mode != TransmitState.On) return
    // Blink while on: shown for 500 ms, hidden for 2500 ms.
    indicatorVisible.value = true
    e(500)
    while (true) {
        indicatorVisible.value = false
        e(2500)
        indicatorVisible.value = true
        e(500)
    }
}
