/*
 * Stores flag 2 as the inverse of the enabled value.
 */
package app.ui2

import app.ble.ClientSession

suspend fun IndexedFlagSetter(store: ClientSession, enabled: Boolean) {
    store.setFlag(2, !enabled)
}
