/*
 * Writes includeNewest into the context's DataStore by applying a SetBooleanPref transform inside
 * one suspending DataStore edit.
 */
package app.ui2

import androidx.datastore.preferences.core.edit
import app.store.PreferenceKeys
import app.store.SetBooleanPref
import app.store.dataStore

internal suspend fun setFlagPref(
    settingsHandler: PreferenceKeys,
    includeNewest: Boolean,
) {
    settingsHandler.context.dataStore.edit(SetBooleanPref(includeNewest))
}
