/*
 * Applies a RemovePref("kiss") transform to the DataStore of the given PreferenceKeys' context in
 * one suspending edit.
 */
package app.ui2

import androidx.datastore.preferences.core.edit
import app.store.PreferenceKeys
import app.store.RemovePref
import app.store.dataStore

private suspend fun removeKissPref(applicationContext: PreferenceKeys) {
    applicationContext.context.dataStore.edit(RemovePref("kiss"))
}
