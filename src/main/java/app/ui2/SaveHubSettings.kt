package app.ui2

import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.edit
import app.store.PreferenceKeys
import app.store.SetLabelPref
import app.store.SetLabelPreferenceTask
import app.store.SetNamePreference
import app.store.SetStringPrefAlt
import app.store.dataStore2

suspend fun saveHubSettings(
    repository: PreferenceKeys,
    hostState: MutableState<String>,
    portState: MutableState<String>,
    userState: MutableState<String>,
    tokenState: MutableState<String>,
    passwordState: MutableState<String>,
    keyState: MutableState<String>,
    nameState: MutableState<String>,
    labelState: MutableState<String>
) {
    val context = repository.context
    // Each save and edit below commits on its own, so a failure partway leaves the earlier values
    // stored.
    repository.saveHost(hostState.value)
    repository.savePort(portState.value)
    context.dataStore2.edit(SetStringPrefAlt(userState.value))
    repository.saveToken(tokenState.value)
    // The password goes into hubSecrets, not the preference store.
    repository.hubSecrets["hub_password"] = passwordState.value
    context.dataStore2.edit(SetLabelPreferenceTask(keyState.value))
    context.dataStore2.edit(SetNamePreference(nameState.value))
    context.dataStore2.edit(SetLabelPref(labelState.value))
}
