/*
 * Sets the transport state to false in the settings store.
 */
package app.ui2

import app.store.PreferenceKeys

suspend fun resetTransportStateTask(settingsStore: PreferenceKeys) {
    settingsStore.setTransportState(false)
}
