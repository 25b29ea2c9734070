package app.ui2

import androidx.datastore.preferences.core.edit
import app.store.PreferenceKeys
import app.store.SetDashboardCardOrder
import app.store.dataStore2

suspend fun saveContactList(repository: PreferenceKeys, names: List<String>) {
    // ["a", "b"] is stored as "a,b"; a name containing a comma will not split back cleanly.
    val mergedString = names.joinToString(",")
    repository.context.dataStore2.edit(SetDashboardCardOrder(mergedString))
}
