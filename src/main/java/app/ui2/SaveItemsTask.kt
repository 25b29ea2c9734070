/*
 * Stores an outcome's entries through setEntries. An Outcome that is not an EntryList makes the
 * cast throw.
 */
package app.ui2

import app.store.EntryList
import app.store.PreferenceKeys
import app.util3.Outcome

internal suspend fun saveItems(
    preferences: PreferenceKeys,
    taskHandler: Outcome,
) {
    val entries = (taskHandler as EntryList).entries
    preferences.setEntries(entries)
}
