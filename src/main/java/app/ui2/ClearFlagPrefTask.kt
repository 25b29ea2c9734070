/*
 * Applies a RemovePref("is") transform to the store context's DataStore as one suspending edit.
 */
package app.ui2

import androidx.datastore.preferences.core.edit
import app.store.PreferenceKeys
import app.store.RemovePref
import app.store.dataStore

private suspend fun clearFlagPref(store: PreferenceKeys) {
    store.context.dataStore.edit(RemovePref("is"))
}
