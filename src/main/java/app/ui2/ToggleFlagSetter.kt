/*
 * Stores flag 1 as the inverse of the enabled value.
 */
package app.ui2

import app.ble.ClientSession

suspend fun ToggleFlagSetter(store: ClientSession, enabled: Boolean) {
    store.setFlag(1, !enabled)
}
