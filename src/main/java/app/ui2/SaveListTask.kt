/*
 * Saves the state's list with the scanner entry appended at the end. The state's value itself is
 * left unchanged.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.store.PreferenceKeys
import app.store.StoreEntry

private suspend fun saveList(
    store: PreferenceKeys,
    scanner: StoreEntry,
    prefsInstance: MutableState<List<StoreEntry>>,
) {
    val redemptionList = prefsInstance.value + scanner
    store.setEntries(redemptionList)
}
