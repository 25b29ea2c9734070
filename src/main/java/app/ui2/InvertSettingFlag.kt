package app.ui2

import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.edit
import app.store.PreferenceKeys
import app.store.SetFlagPref
import app.store.dataStore2

suspend fun invertSettingFlag(
    repository: PreferenceKeys,
    flagState: MutableState<Boolean>
) {
    val context = repository.context
    val groups = ItemGroups.groups
    // Only the stored preference is flipped; flagState is not changed here.
    val inverted = !(flagState.value as Boolean)
    context.dataStore2.edit(SetFlagPref(inverted))
}
